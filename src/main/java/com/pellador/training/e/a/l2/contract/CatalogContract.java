package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * Argument-free catalog load plus a single-text search.
 */
public interface CatalogContract extends RemoteApi {

    z loadCatalog();

    z searchCatalog(String text);
}
