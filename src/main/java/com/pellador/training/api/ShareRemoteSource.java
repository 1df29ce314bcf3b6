package com.pellador.training.api;

import com.pellador.training.mvp.model.contract.ShareDataSource;

/**
 * Declares no members, so it compiles only while ShareDataSource has no abstract methods.
 */
public class ShareRemoteSource implements ShareDataSource {

}
