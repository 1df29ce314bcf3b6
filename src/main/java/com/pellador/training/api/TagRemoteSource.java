package com.pellador.training.api;

import com.pellador.training.mvp.model.contract.TagDataSource;

/**
 * Declares no members, so it compiles only while TagDataSource has no abstract methods.
 */
public class TagRemoteSource implements TagDataSource {


}
