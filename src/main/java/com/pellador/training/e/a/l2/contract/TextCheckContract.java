package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * practiceFinish and getPracticeType take the same single String argument.
 */
public interface TextCheckContract extends RemoteApi {

    Observable practiceFinish(String text);

    Observable getPracticeType(String text);
}
