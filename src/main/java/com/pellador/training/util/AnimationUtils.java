/*
 * Plays a stamp effect on an ImageView: it shrinks from twice its size to normal while fading in
 * from invisible, with all three animations running together for 300 ms.
 */
package com.pellador.training.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.ImageView;

/**
 * 答题对错标记的盖章动画：由大到原始大小并淡入
 */
public class AnimationUtils {
    private static final long DURATION = 300;

    public static void startAnimation(ImageView imageView) {
        AnimatorSet set = new AnimatorSet();
        // Putting the three animators in one set makes them start and end together.
        set.playTogether(
                ObjectAnimator.ofFloat(imageView, "scaleX", 2f, 1f),
                ObjectAnimator.ofFloat(imageView, "scaleY", 2f, 1f),
                ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f));
        set.setDuration(DURATION);
        set.start();
    }

    /**
     * 同startAnimation
     */
    public static void playAnimation(ImageView imageView) {
        startAnimation(imageView);
    }
}
