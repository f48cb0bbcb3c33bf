/*
 * Checks local notifications: sendNotification schedules an alarm whose broadcast later posts the
 * notification, and a broadcast that arrives with no game instance posts nothing. The alarm's
 * PendingIntent is sent by hand, and the main looper is idled so the receiver runs.
 */
package com.welnotor.ldsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMsanguo.class)
public class NotificationServiceTest {

    @Test
    public void scheduledNotificationShowsAtItsTimeAndOpensTheGame() throws Exception {
        msanguo game = Robolectric.buildActivity(msanguo.class).setup().get();
        game.sendNotification(3, 1900000000, "title", "体力已满");

        AlarmManager alarms = (AlarmManager) game.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // The time argument is in seconds, so the alarm is expected at that value times 1000. The
        // product is computed as a long so that 1900000000 * 1000 does not overflow int.
        assertEquals(1900000000 * 1000L, alarm.getTriggerAtMs());
        alarm.operation.send();
        ShadowLooper.idleMainLooper();

        Notification shown = shadowOf(game.getNotificationManager()).getNotification(3);
        assertEquals("体力已满", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(shadowOf(shown.contentIntent).getSavedIntent().filterEquals(game.getIntent()));
    }

    @Test
    public void broadcastWithoutGameIsDropped() {
        // Clearing the private static sInstance makes this broadcast arrive with no live game.
        ReflectionHelpers.setStaticField(msanguo.class, "sInstance", null);
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("android.intent.action.START_MY_APP").putExtra("id", 3));
        ShadowLooper.idleMainLooper();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }
}
