/*
 * Android service that, on each start command, opens the socket connection on a new thread using
 * WebConfig.visitorUrl and then stops itself. The SocketClient singleton keeps the connection
 * after the service is gone. On Android 8.0 and later, onCreate first moves the service to the
 * foreground with a notification on the "service" channel.
 */
package com.example.weblibrary.SocketAndService;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.example.weblibrary.R;
import com.example.weblibrary.config.WebConfig;
import com.example.weblibrary.util.Logger;

public class SocketService extends Service {
    private void startForegroundNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // 8.0及以上版本需要使用NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            // 通道ID随便给，确保唯一即可
            String channelId = "service";
            // Looks the channel up first, so it is created only on the first run and reused after
            // that.
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);

            if (channel == null) {
                channel = new NotificationChannel(channelId, "服务通知", NotificationManager.IMPORTANCE_HIGH);
                // 设置指示灯
                channel.enableLights(true);
                // 设置点亮桌面icon的小红点
                channel.setShowBadge(true);
                channel.enableVibration(false);
                // Sound and vibration are off, so the high-importance notification shows without
                // alerting.
                channel.setSound(null, null);

                notificationManager.createNotificationChannel(channel);
            }
        }

        Notification.Builder builder = new Notification.Builder(this);
        // 设置标题
        builder.setContentTitle("服务正在运行");
        // 设置内容
        builder.setContentText("触控来获取更多信息或停止应用程序");
        // 设置小图标
        builder.setSmallIcon(R.mipmap.logo);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
           builder.setChannelId("service"); // 8.0以上需要特殊处理
        }

        // Uses notification id 1; build() exists from API 16, and older versions use
        // getNotification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startForeground(1, builder.build());
        } else {
            startForeground(1, builder.getNotification());
        }
    }

    @Override
    public void onCreate() {
        // Below API 26 the service runs without a foreground notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Logger.info("startForeground");
            startForegroundNotification();
        }

        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Logger.info("SocketService onDestroy");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.info("SocketService onStartCommand");

        new Thread(new Runnable() {
            @Override
            public void run() {
                // connect returns after starting the connection, so stopSelf runs straight away
                // while the socket keeps running in the singleton.
                SocketClient.getInstance().connect(WebConfig.visitorUrl);
                SocketService.this.stopSelf();
            }
        }).start();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }
}
