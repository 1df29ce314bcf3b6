/*
 * Defines the four integer states that BaseLoadLayout.setLayoutState switches on.
 */
package com.pellador.training.mvp.view.widget.loadlayout;

public interface LoadState {

    int LOADING = 1;
    int CONTENT = 2;
    int FAILED = 3;
    int NO_DATA = 4;

}
