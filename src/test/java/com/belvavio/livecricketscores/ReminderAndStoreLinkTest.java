/*
 * Checks the daily reminder alarm and the screens that open the app's store page. Starting
 * MainActivity schedules or cancels an 8 pm repeating alarm according to the "is_daily"
 * preference. Firing that alarm posts a notification whose tap goes through AlarmNotification to
 * SplashActivity. A "LINK" extra makes PushNotification or SplashActivity open that package's
 * store page.
 */
package com.belvavio.livecricketscores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.belvavio.helper.AlarmReceiver;
import com.belvavio.sharedPreference.SharedPref;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

public class ReminderAndStoreLinkTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Robolectric's view of the system alarm service, used to read and fire what the app
     * scheduled.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void mainActivitySetsTheDailyAlarmAtEightPmOnlyWhileTheReminderIsOn() throws Exception {
        start(intentFor(MainActivity.class));
        assertEquals(1, alarms().getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // The alarm is set for 20:00 local time.
        assertEquals(20, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        long fromNow = alarm.getTriggerAtMs() - System.currentTimeMillis();
        // The gap must lie in (0, one day], so the alarm is the next 8 pm. At 21:00 it is
        // tomorrow's, 23 hours ahead; at 19:00 it is today's, one hour ahead.
        assertTrue(fromNow > 0 && fromNow <= AlarmManager.INTERVAL_DAY);
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // With the reminder off, the second start must remove the alarm that the first start set,
        // not only skip setting a new one.
        SharedPref.getInstance(app).savePref("is_daily", false);
        start(intentFor(MainActivity.class));
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void theAlarmPostsTheReminderWhoseTapOpensTheSplash() throws Exception {
        start(intentFor(MainActivity.class));
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        // Runs the main looper so the alarm's broadcast reaches the receiver, which posts the
        // notification.
        ShadowLooper.idleMainLooper();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(notifications.getNotificationChannel(Constants.CHANNEL_ID));
        Notification reminder = shadowOf(notifications).getNotification(Constants.Notif_Id);
        assertEquals(Constants.CHANNEL_ID, reminder.getChannelId());
        Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(AlarmNotification.class.getName(), tap.getComponent().getClassName());

        // Starting the tap's target forwards to the splash with INDEX 0 and FROM_NOTIF set, then
        // finishes.
        AlarmNotification forward = start(tap);
        Intent splash = nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(0, splash.getIntExtra("INDEX", -1));
        assertTrue(splash.getBooleanExtra("FROM_NOTIF", false));
        assertTrue(forward.isFinishing());
    }

    @Test
    public void aPushWithALinkOpensThatPackagesStorePageAndFinishesWhenLeft() throws Exception {
        ActivityController<PushNotification> push = launch(intentFor(PushNotification.class).putExtra("LINK", "org.example.game"));
        // The market: scheme is tried first.
        assertEquals("market://details?id=org.example.game", nextStarted().getDataString());
        // Leaving the screen finishes it.
        push.pause();
        assertTrue(push.get().isFinishing());

        onlyBrowserInstalled();
        start(intentFor(PushNotification.class).putExtra("LINK", "org.example.game"));
        // After onlyBrowserInstalled(), the same push opens the http form of the store page
        // instead.
        assertEquals("http://play.google.com/store/apps/details?id=org.example.game", nextStarted().getDataString());

        // Without a LINK extra, no activity is started.
        start(intentFor(PushNotification.class));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theSplashWithALinkOpensTheStorePageThenTheMainScreen() throws Exception {
        start(intentFor(SplashActivity.class).putExtra("LINK", "org.example.game"));
        assertEquals("market://details?id=org.example.game", nextStarted().getDataString());
        // The main screen starts some time after the store page, so the test waits for it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
