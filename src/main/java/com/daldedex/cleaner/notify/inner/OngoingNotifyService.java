/*
 * A started service that builds the ongoing notification and runs in the foreground with it. On
 * destroy it unregisters NotifyController's receiver and removes the notification.
 */
package com.daldedex.cleaner.notify.inner;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.notify.NotifyController;
import app.notify.OngoingNotification;

/**
 * 常驻通知栏服务: holds the ongoing notification (id 17) as a foreground service while the switch
 * is on; stopping it removes the notification.
 */
public class OngoingNotifyService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = OngoingNotification.getInstance(this).buildNotification();
        // Each start command rebuilds the notification and posts it under the same id, replacing
        // the one already shown.
        startForeground(17, notification);
        // Not restarted by the system: the app start posts it again while the switch is on.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        NotifyController.receiver.unregister(getApplicationContext());
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
