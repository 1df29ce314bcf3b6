/*
 * Centred notice dialog on the sure_dialog layout, with an optional title, a content text and one
 * confirm button. All texts and the callback come through the constructor into fields.
 * onCreateView hides the left button, and hides the title when it is empty. Confirm calls
 * onConfirm(true) without closing the dialog. onStart turns cancelling off and sizes the window.
 */
package com.pellador.training.mvp.view.widget;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pellador.training.R;

/**
 * 提示对话框：标题（为空时不显示）、内容和一个确认按钮，点击确认后回调TipsCallback.onConfirm(true)
 * 不能用返回键或点击外部关闭
 */
@SuppressLint("ValidFragment")
public class TipsDialogFragment extends DialogFragment {
    private String title;
    private String content;
    private String confirmText;
    private TipsCallback callback;

    public interface TipsCallback {
        /**
         * 点击了确认按钮
         */
        void onConfirm(boolean isConfirm);

        /**
         * 对话框返回的确认结果
         */
        void onConfirmResult(boolean result);
    }

    /**
     * @param title       标题，为空时不显示
     * @param content     提示内容
     * @param confirmText 确认按钮文字
     * @param callback    确认回调
     */
    public TipsDialogFragment(String title, String content, String confirmText, TipsCallback callback) {
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.callback = callback;
    }

    /**
     * Leaves every field null; onCreate relies on the null callback to detect this case.
     */
    public TipsDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 重建后恢复的实例没有内容和回调，直接关闭
        if (callback == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.sure_dialog, container, false);
        TextView titleView = view.findViewById(R.id.sure_dialog_title);
        TextView contentView = view.findViewById(R.id.dialog_title);
        TextView cancelView = view.findViewById(R.id.left_info);
        TextView confirmView = view.findViewById(R.id.right_info);
        // isEmpty covers both null and the empty string, so either one hides the title view rather
        // than leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        contentView.setText(content);
        // The shared layout's left button is hidden. Together with setCancelable(false) in
        // onStart, this leaves confirm as the only way out through the UI.
        cancelView.setVisibility(View.GONE);
        confirmView.setText(confirmText);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is not dismissed here; the callback has to close it, since back and
                // outside taps are disabled.
                callback.onConfirm(true);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied again on every start, so it overrides any setCancelable call made before the
        // dialog was shown.
        setCancelable(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The width below is 80 percent of this pixel width, truncated; 1080 px gives 864.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // 宽度为屏幕宽度的80%
        params.width = (int) ((double) displayMetrics.widthPixels * 0.8);
        params.windowAnimations = R.style.PopupAnimation;
        window.setAttributes(params);
    }
}
