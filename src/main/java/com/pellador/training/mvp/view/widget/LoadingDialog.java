/*
 * Shows a phone number under a fixed title, with cancel and call buttons. newInstance stores the
 * number in the arguments, and onCreateView reads it back, fills the shared sure_dialog layout and
 * wires the buttons. Cancel only dismisses; call dismisses and then opens the dialer with the
 * number.
 */
package com.pellador.training.mvp.view.widget;

import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pellador.training.R;

/**
 * 联系老师：显示老师的电话，点击呼叫后打开拨号盘（MyStudyActivity.callTeacher）
 * This class uses the framework android.app.DialogFragment, like AgreementDialog.
 */
public class LoadingDialog extends DialogFragment {
    /**
     * Bundle key under which newInstance stores the number and onCreateView reads it back.
     */
    private static final String ARG_MESSAGE = "LoadingDialog";

    /**
     * The phone travels in the arguments bundle, so it survives when the system recreates the
     * fragment.
     */
    public static LoadingDialog newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        LoadingDialog fragment = new LoadingDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A window feature request has to come before the dialog's content is set, which is why
        // this runs first. The layout carries its own title view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With no arguments, phone is null. That leaves the number view empty and makes the dial
        // URI read tel:null.
        final String phone = getArguments() != null ? getArguments().getString(ARG_MESSAGE) : null;
        View view = inflater.inflate(R.layout.sure_dialog, container, false);
        ((TextView) view.findViewById(R.id.sure_dialog_title)).setText("联系老师");
        ((TextView) view.findViewById(R.id.dialog_title)).setText(phone);
        TextView cancel = view.findViewById(R.id.left_info);
        TextView call = view.findViewById(R.id.right_info);
        cancel.setText("取消");
        call.setText("呼叫");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // ACTION_DIAL only fills in the number; the user places the call.
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        });
        return view;
    }
}
