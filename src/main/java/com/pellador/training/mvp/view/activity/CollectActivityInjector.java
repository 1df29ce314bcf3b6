package com.pellador.training.mvp.view.activity;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Sets the grid layout manager of CollectActivity; CollectComponentImpl calls it after the
 * presenter is injected.
 */
public final class CollectActivityInjector {
  private CollectActivityInjector() {}

  /**
   * Writes the field directly, so it must stay visible within this package.
   */
  public static void injectManager(CollectActivity instance, GridLayoutManager manager) {
    instance.manager = manager;
  }
}
