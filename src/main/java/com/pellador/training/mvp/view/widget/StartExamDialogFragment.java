/*
 * Runs a full-screen start screen for an exam, with a message, a start button and four corner
 * icons. Tapping start fades the start area out over 1000 ms, flies the four icons off-screen over
 * 3000 ms, disables the button, and posts a delayed callback on a Handler so the listener fires as
 * the scatter ends. onDestroyView clears the Handler so the callback cannot run after the view is
 * gone.
 */
package com.pellador.training.mvp.view.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pellador.training.R;

/**
 * 开始考试对话框：点击开始后播放四角图标散开动画，动画结束后回调监听器
 */

public class StartExamDialogFragment extends DialogFragment {
    /**
     * The four icons are assigned in onCreateView and read by playExitAnimation, which therefore
     * works only after the view exists.
     */
    private ImageView topLeftIcon;
    private ImageView topRightIcon;
    private ImageView bottomLeftIcon;
    private ImageView bottomRightIcon;
    private StartExamListener listener;
    private String content;
    /**
     * new Handler() binds to the Looper of the thread that constructs the fragment, so the delayed
     * callback runs on that thread.
     */
    private final Handler handler = new Handler();

    /**
     * @param content  提示内容
     * @param listener 动画结束后  开启考试监听器
     */
    public StartExamDialogFragment(String content, StartExamListener listener) {
        // Content and listener live only in fields, so they are not kept in a Bundle. An instance
        // the FragmentManager restores through the no-argument constructor has neither.
        this.listener = listener;
        this.content = content;
    }

    public StartExamDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance has no listener. The recreated activity shows a new dialog itself.
        if (listener == null) {
            dismiss();
        }
    }

    /**
     * Each icon's translation starts at its current on-screen coordinate and ends 1000 px out
     * toward its own corner: negative X for the left icons, positive X for the right, negative Y
     * for the top and positive Y for the bottom. The top icons' Y start is reduced by 220. One
     * location array is reused: each getLocationOnScreen overwrites both slots, and ofFloat takes
     * the floats by value before the next read.
     */
    private void playExitAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        int[] location = new int[2];
        topLeftIcon.getLocationOnScreen(location);
        ObjectAnimator left_icon_x = ObjectAnimator.ofFloat(topLeftIcon, "translationX", location[0], -1000);
        ObjectAnimator left_icon_y = ObjectAnimator.ofFloat(topLeftIcon, "translationY", location[1] - 220, -1000);

        topRightIcon.getLocationOnScreen(location);
        ObjectAnimator right_icon_x = ObjectAnimator.ofFloat(topRightIcon, "translationX", location[0], 1000);
        ObjectAnimator right_icon_y = ObjectAnimator.ofFloat(topRightIcon, "translationY", location[1] - 220, -1000);


        bottomLeftIcon.getLocationOnScreen(location);
        ObjectAnimator bottom_left_icon_x = ObjectAnimator.ofFloat(bottomLeftIcon, "translationX", location[0], -1000);
        ObjectAnimator bottom_left_icon_y = ObjectAnimator.ofFloat(bottomLeftIcon, "translationY", location[1], 1000);

        bottomRightIcon.getLocationOnScreen(location);
        ObjectAnimator bottom_right_icon_x = ObjectAnimator.ofFloat(bottomRightIcon, "translationX", location[0], 1000);
        ObjectAnimator bottom_right_icon_y = ObjectAnimator.ofFloat(bottomRightIcon, "translationY", location[1], 1000);

        animatorSet.playTogether(left_icon_x, left_icon_y, right_icon_x, right_icon_y, bottom_left_icon_x, bottom_left_icon_y, bottom_right_icon_x, bottom_right_icon_y);
        // Must match the 3000 ms delay in the click handler so the listener fires just as the
        // icons leave the screen.
        animatorSet.setDuration(3000);
        animatorSet.start();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_start_exam, container, false);
        LinearLayout startContainer = view.findViewById(R.id.start_container);
        TextView startExamView = view.findViewById(R.id.start_exam);
        TextView contentView = view.findViewById(R.id.content);
        topLeftIcon = view.findViewById(R.id.top_left_icon);
        topRightIcon = view.findViewById(R.id.top_right_icon);
        bottomLeftIcon = view.findViewById(R.id.bottom_left_icon);
        bottomRightIcon = view.findViewById(R.id.bottom_right_icon);

        contentView.setText(content);

        startExamView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //播放开始区域淡出动画
                ObjectAnimator bottomChildViewAnimator = ObjectAnimator.ofFloat(startContainer, "alpha", 1.0f, 0.0f);
                // The fade takes a third of the scatter time, so the start area is gone well
                // before the icons finish.
                bottomChildViewAnimator.setDuration(1000);
                bottomChildViewAnimator.start();

                //播放图片散开消失的动画
                playExitAnimation();
                // Disabling the button stops a second tap from starting another animation set and
                // posting a second callback.
                view.setEnabled(false);
                //散开动画播放完毕之后回调监听器
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This runs 3000 ms after the tap. It is cancelled in onDestroyView if the
                        // dialog is dismissed first, and listener must be non-null.
                        listener.onStartFinished();
                    }
                }, 3000);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A back press cannot dismiss the dialog while the 3000 ms sequence runs. A dismissal
        // would clear the pending callback in onDestroyView.
        setCancelable(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.windowAnimations = R.style.PopupAnimation;
        // With zero dimming and a MATCH_PARENT size, the start_exam_shape drawable set below forms
        // the whole visible backdrop.
        wlp.dimAmount = 0.0f;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.start_exam_shape));
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending Runnable and message on this handler, including the
        // listener callback.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * onStartFinished is called once per tap, and the start button disables itself after the first
     * tap.
     */
    public interface StartExamListener {
        void onStartFinished();
    }
}
