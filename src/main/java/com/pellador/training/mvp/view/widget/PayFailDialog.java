/*
 * Pay-failure dialog built on the prompt_dialog layout, with a fixed title and two buttons. Each
 * click passes the tapped button's current text to the listener given in the constructor. Neither
 * button dismisses, so closing is left to the listener. The listener is held only in a field and
 * is not stored in the fragment's arguments.
 */
package com.pellador.training.mvp.view.widget;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pellador.training.R;

/**
 * 支付失败的提示：重新支付，或查看订单。两个按钮都交给构造时传入的监听，由监听决定何时关闭对话框
 */
@SuppressLint("ValidFragment")
public class PayFailDialog extends DialogFragment {

    public interface OnDialogClickListener {
        /**
         * 重新支付，msg为按钮文字
         */
        void onPayReady(String msg);

        /**
         * 查看订单，orderNo为按钮文字；订单由监听方自己保存
         */
        void openOrderDetail(String orderNo);
    }

    /**
     * Set only by the constructor; nothing else assigns it.
     */
    private OnDialogClickListener listener;

    public PayFailDialog(OnDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // A window feature request has to come before the content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.prompt_dialog, container, false);
        TextView title = view.findViewById(R.id.dialog_title);
        final TextView orderDetail = view.findViewById(R.id.left_info);
        final TextView payAgain = view.findViewById(R.id.right_info);
        title.setText("支付失败");
        orderDetail.setText("查看订单");
        payAgain.setText("重新支付");
        orderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, so if the label is changed after inflation, the
                // listener receives the changed label.
                listener.openOrderDetail(orderDetail.getText().toString());
            }
        });
        payAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPayReady(payAgain.getText().toString());
            }
        });
        return view;
    }
}
