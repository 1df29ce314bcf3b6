package com.pellador.training.api;

import com.pellador.training.mvp.model.contract.NoopContract;

/**
 * Declares no members of its own beyond what NoopContract supplies.
 */
public class NoopRemote implements NoopContract {
}
