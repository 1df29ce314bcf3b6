package com.pellador.training.api;

import com.pellador.training.mvp.model.contract.NoticeDataSource;

/**
 * Declares no members, so it compiles only while NoticeDataSource has no abstract methods.
 */
public class NoticeRemoteSource implements NoticeDataSource {

}
