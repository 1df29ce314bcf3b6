/*
 * Holds one app-wide loading dialog in a static field. dismiss hides the dialog if it is still
 * showing and always clears the reference.
 */
package com.pellador.training.util;

import android.app.Dialog;

/**
 * 全局加载框
 */
public class LoadingDialogUtil {
    /**
     * 正在显示的加载框
     */
    private static Dialog loadingDialog;

    /**
     * 关闭正在显示的加载框，没有时不做任何事
     */
    public static void dismiss() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
}
