/*
 * Wraps one AlertDialog created in the constructor. The setters pass straight through to it and
 * return this for chaining, and show and dismiss act on that same instance, so settings made
 * before show stay in effect.
 */
package com.pellador.training.mvp.view.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/**
 * 提示对话框
 * 设置方法返回自身，可以链式调用，如new CustomDialog(context).setCancelable(true).setTitle("提示")
 */
public class CustomDialog {
    private final Dialog dialog;

    public CustomDialog(Context context) {
        dialog = new AlertDialog.Builder(context).create();
    }

    /**
     * 是否可以用返回键或点击外部关闭
     */
    public CustomDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public CustomDialog setTitle(String title) {
        dialog.setTitle(title);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
