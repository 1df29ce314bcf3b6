package com.pellador.training.view.contract;

import com.pellador.training.e.c.b.i2.EmptyMarker;

/**
 * View of the about-us screen; ConfigPresenter calls nothing on it, so it declares no members.
 */
public interface ExamView extends EmptyMarker {
}
