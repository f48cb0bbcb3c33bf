/*
 * Turns a broadcast carrying "content" and "id" extras, like those msanguo.sendNotification
 * schedules, into a status-bar notification. Tapping the notification reopens the game through
 * msanguo's launcher intent.
 */
package com.welnotor.ldsg;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.skhx.aowan.az.R;

public class NotificationService extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("this is NotificationService onReceive");
        // The running activity supplies the context, the tap intent and the notification manager,
        // so with no instance the broadcast is dropped.
        if (msanguo.getInstance() == null)
            return;// 如果没有调到程序这里直接return

        String content = intent.getStringExtra("content");
        // A missing id falls back to 0; the id is reused as the notify id, so a later alarm with
        // the same id replaces the shown notification.
        int id = intent.getIntExtra("id", 0);

        Notification notification = new Notification(R.drawable.icon, "通知",
                System.currentTimeMillis()); // 弹出到状态栏显示的"通知消息"
        notification.defaults = Notification.DEFAULT_ALL; // 使用默认声音、LED等
        // 点击通知时转移内容
        PendingIntent contentIntent = PendingIntent.getActivity(
                msanguo.getInstance(), 0, msanguo.getInstance().getIntent(), 0);
        // 在通知栏中显示消息的标题及内容
        notification.setLatestEventInfo(msanguo.getInstance(), "时空幻想", content,
                contentIntent);

        // The manager is fetched in msanguo.onCreate and is null only if the system service lookup
        // failed.
        if (msanguo.getInstance().getNotificationManager() != null)
            msanguo.getInstance().getNotificationManager().notify(id, notification);
    }

}
