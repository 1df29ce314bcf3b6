/*
 * Tracks the app's open activities in one static Stack, shared by every caller. Activities are
 * pushed in order and can be finished from the top, by exact class, or in bulk. getInstance is a
 * lazy singleton whose instance methods all act on that static stack. The static getters read the
 * top entry under a lock on the stack. isAppAlive separately asks ActivityManager whether a named
 * process is running.
 */
package com.example.weblibrary.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * @description: Activity栈管理类
 */
public class ActivityStack {

    private volatile static ActivityStack instance = null;
    private static final Stack<Activity> activities = new Stack<>();

    /**
     * Double-checked locking. The volatile field ensures another thread never sees a half-built
     * instance.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null)
                    instance = new ActivityStack();
            }
        }
        return instance;
    }

    public static Activity getTopActivity() {
        synchronized (activities) {
            int size = activities.size();
            if (size > 0) {
                // The top of the stack is the last element, so it is the most recently pushed
                // activity.
                return activities.get(size - 1);
            }
            return null;
        }
    }

    public static String getTopActivityName() {
        synchronized (activities) {
            int size = activities.size();
            if (size > 0) {
                return activities.get(size - 1).getClass().getName();
            }
            return null;
        }
    }

    /**
     * 当前对应进程名的进程是否有任务在运行
     *
     * @param context     上下文
     * @param processName 进程名
     * @return 是否在线
     */
    public static boolean isAppAlive(Context context, String processName) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos
                = activityManager.getRunningAppProcesses();
        // Process names must match exactly. The result is logged through Logger, which prints only
        // in debug mode.
        for (int i = 0; i < processInfos.size(); i++) {
            if (processInfos.get(i).processName.equals(processName)) {
                Logger.info("NotificationLaunch: " + String.format("the %s is running, isAppAlive return true", processName));
                return true;
            }
        }
        Logger.info("NotificationLaunch: " + String.format("the %s is not running, isAppAlive return false", processName));
        return false;
    }

    /**
     * 添加Activity
     */
    public void push(Activity activity) {
        activities.add(activity);
    }

    /**
     * 结束上一个Activity
     */
    public void finishTop() {
        // The stack must not be empty here, because Stack.lastElement throws
        // NoSuchElementException when it is.
        finishActivity(activities.lastElement());
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // The activity is removed before finish is called, so later lookups no longer see it.
            activities.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivityOfClass(Class<?> cls) {
        if (activities != null) {
            Activity actView = null;
            if (activities.size() > 0) {
                // Iteration runs from the bottom of the stack, so the oldest activity of exactly
                // this class is chosen. Subclasses do not match. If nothing matches, actView stays
                // null and finishActivity does nothing.
                for (Activity activity : activities) {
                    if (activity.getClass().equals(cls)) {
                        actView = activity;
                        break;
                    }
                }
            }
            finishActivity(actView);
        }
    }


    /**
     * 结束所有Activity
     */
    public void finishAll() {
        // Each activity is finished in place, and the stack is cleared afterwards, so indexes stay
        // valid during the loop.
        for (int i = 0; i < activities.size(); i++) {
            if (null != activities.get(i)) {
                activities.get(i).finish();
            }
        }
        activities.clear();
    }

    /**
     * 结束所有Activity，排除指定Activity
     */
    public void finishAllExcept(Class<?> cls) {
        if (activities.size() == 0) return;
        for (int i = 0; i < activities.size(); i++) {
            if (null != activities.get(i) && !activities.get(i).getClass().equals(cls)) {
                // The i-- keeps the index on the element that slid into the removed slot. For
                // example, with [A, B, C] and B excluded, A is removed and i returns to 0, B is
                // kept, and then C is removed at index 1. Null entries are left in place.
                activities.remove(i--).finish();
            }
        }
    }

    /**
     * 结束指定类名的所有Activity
     */
    public void finishAllOfClass(Class<?> cls) {
        List<Activity> list = new ArrayList<>();

        if (activities != null && activities.size() > 0) {
            for (Activity activity : activities) {
                if (activity.getClass().equals(cls)) {
                    list.add(activity);
                }
            }
            // 复制一份再逐个结束
            List<Activity> needFinishList = new LinkedList<>(list);
            if (needFinishList.size() > 0) {
                for (Activity activity : needFinishList) {
                    finishActivity(activity);
                }
            }
        }
    }

    /**
     * 判断Activity是否存在
     */
    public boolean hasActivity(Class<?> cls) {
        // The class must match exactly, so a subclass instance does not count.
        if (activities != null && activities.size() > 0) {
            for (Activity activity : activities) {
                if (activity.getClass().equals(cls)) {
                    return true;
                }
            }
        }
        return false;
    }


}
