package com.pellador.training.mvp.view.widget;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * 显示一条提示文字的加载框
 * This class uses the framework android.app.DialogFragment, like AgreementDialog.
 */
public class LoadingDialog extends DialogFragment {
    private static final String ARG_MESSAGE = "LoadingDialog";

    /**
     * The text travels in the arguments bundle, so it survives when the system recreates the
     * fragment.
     */
    public static LoadingDialog newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        LoadingDialog fragment = new LoadingDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getArguments() != null ? getArguments().getString(ARG_MESSAGE) : null);
        return dialog;
    }
}
