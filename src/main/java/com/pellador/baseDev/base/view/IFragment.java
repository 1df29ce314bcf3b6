package com.pellador.baseDev.base.view;

import android.os.Bundle;

/**
 * Hooks a base fragment offers its subclasses.
 */
public interface IFragment {
    /**
     * 处理传入的参数
     */
    void onInitArguments(Bundle arguments);

    /**
     * 是否缓存根布局
     */
    boolean isCacheEnabled();

    /**
     * 恢复保存的状态
     */
    void onRestoreState(Bundle savedInstanceState);
}
