/*
 * Callback fired on every entry to the loading state, before the animation starts.
 */
package com.pellador.training.mvp.view.widget.loadlayout;

/**
 * 加载监听
 */

public interface LoadListener {

    void onLoadStart();

}
