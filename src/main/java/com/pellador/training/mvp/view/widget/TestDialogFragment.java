/*
 * Centred dialog asking whether to start a practice, built on the sure_dialog layout. The
 * constructor stores the paper id and the callback in fields. The start button passes the stored
 * id to the callback without dismissing, while the left button only dismisses. onStart makes the
 * dialog cancelable and sizes the window to 80 percent of the display width.
 */
package com.pellador.training.mvp.view.widget;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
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
 * 课堂练习提示对话框：评价提交后提示开始本节课的练习，点击开始后回调TestCallback
 */
@SuppressLint("ValidFragment")
public class TestDialogFragment extends DialogFragment {

    /**
     * 练习试卷id，原样回传给onStartTest
     */
    private String examPaperId;
    /**
     * Held only in this field and not in the arguments, so an instance made through the
     * no-argument constructor has none.
     */
    private TestCallback callback;

    public interface TestCallback {
        /**
         * 开始练习
         *
         * @param examPaperId 练习试卷id
         */
        void onStartTest(String examPaperId);
    }

    public TestDialogFragment(String examPaperId, TestCallback callback) {
        this.examPaperId = examPaperId;
        this.callback = callback;
    }

    /**
     * Leaves both fields null; onCreate checks callback for exactly this case.
     */
    public TestDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 重建后恢复的实例没有试卷id和回调，直接关闭
        if (callback == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.sure_dialog, container, false);
        TextView title = view.findViewById(R.id.sure_dialog_title);
        TextView content = view.findViewById(R.id.dialog_title);
        TextView cancel = view.findViewById(R.id.left_info);
        TextView start = view.findViewById(R.id.right_info);
        // The title comes from a string resource, while the other texts are literals.
        title.setText(getString(R.string.classroom_practice));
        content.setText("本节课有课堂练习，是否开始练习？");
        cancel.setText("稍后再练");
        start.setText("开始练习");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open after this call; the callback decides whether to close it.
                callback.onStartTest(examPaperId);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start, so back and outside taps close the dialog whatever was set
        // before it started.
        setCancelable(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The width below is 80 percent of this pixel width, truncated; a 720 px display gives
        // 576.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // 宽度为屏幕宽度的80%
        params.width = (int) ((double) displayMetrics.widthPixels * 0.8);
        params.windowAnimations = R.style.PopupAnimation;
        window.setAttributes(params);
    }
}
