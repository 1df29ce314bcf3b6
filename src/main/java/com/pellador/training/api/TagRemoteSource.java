/*
 * Declares a StudyModel implementation with no members of its own.
 */
package com.pellador.training.api;

import com.pellador.training.core.api.contract.StudyModel;

public class TagRemoteSource implements StudyModel {


}
