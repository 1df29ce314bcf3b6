/*
 * Turns system screen broadcasts into listener callbacks: screen on, screen off (reported as
 * locked) and user present (reported as unlocked). The first setListener call registers the
 * receiver and release unregisters it. A non-null listener is the only record that the receiver is
 * registered, so the calls must be paired, and setListener must be called again after release to
 * resume.
 */
package com.pellador.training.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 屏幕状态监听：亮屏、锁屏、解锁
 * setListener时注册广播，release时注销
 */
public class ScreenStateHelper {
    private final Context context;
    private ScreenStateListener listener;

    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (listener == null) {
                return;
            }
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                listener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                listener.onScreenLocked();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                listener.onScreenUnlocked();
            }
        }
    };

    /**
     * 只保存context，可以在Activity的字段初始化时创建
     */
    public ScreenStateHelper(Context context) {
        this.context = context;
    }

    /**
     * 设置监听并注册屏幕广播，需在onCreate之后调用
     */
    public void setListener(ScreenStateListener listener) {
        // Registering only while no listener is set keeps a listener swap from registering the
        // same receiver twice.
        if (this.listener == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            context.registerReceiver(screenReceiver, filter);
        }
        this.listener = listener;
    }

    /**
     * 注销屏幕广播
     */
    public void release() {
        // The null check stops a second release, or a release without setListener, from
        // unregistering a receiver that is not registered, which throws IllegalArgumentException.
        if (listener != null) {
            context.unregisterReceiver(screenReceiver);
            listener = null;
        }
    }

    public interface ScreenStateListener {
        /**
         * 屏幕点亮
         */
        void onScreenOn();

        /**
         * 屏幕锁定
         */
        void onScreenLocked();

        /**
         * 屏幕解锁
         */
        void onScreenUnlocked();
    }
}
