/*
 * Holds app-wide values and static helpers: notification channel and IDs, data service base URLs,
 * store and share links, intent extra keys, and team codes with flags. The helpers open a store
 * page, check connectivity, show a centered toast, test whether a package is installed, and
 * schedule or cancel a daily evening alarm. The alarm broadcasts to AlarmReceiver.
 * setAlarmEveryDay and cancelAlarm must build equal PendingIntents so that a cancel can match the
 * scheduled alarm. Most fields are mutable statics shared across the app.
 */
package com.belvavio.livecricketscores;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.widget.Toast;

import com.belvavio.helper.AlarmReceiver;

import java.util.Calendar;

public class Constants {
    public static final String CHANNEL_ID = "tsa_channel";
    public static final String CHANNEL_NAME = "Cricket App Alarm";
    public static final String CHANNEL_DESCRIPTION = "Cricket App Alarm";

    public static final int REQ_CODE_SPEECH_INPUT = 1220;

    public static String MAIN_FOLDER = "Cricket Live";
    public static String unique_id = "";
    public static String subjectD = "";
    public static String moreAppsLink = "https://play.google.com/store/apps/developer?id=Sample+Studio";

    //data services: fixtures, matches and scorecards; series matches, teams and players
    public static String liveDataLink = "https://cricket-live-data.p.rapidapi.com";
    public static String liveScoresLink = "https://dev132-cricket-live-scores-v1.p.rapidapi.com";

    public static String NotifTitle = "Cricket Live Notification";
    public static String NotifMessage = "See Cricket Live Scores and Match Status";
    public static String notifDialogTitle = "Cricket Live Scores";
    public static int Notif_Id = 1212;
    /**
     * Alarm_Id is the PendingIntent request code used both when scheduling and when cancelling.
     * Changing it in only one place would leave an alarm that can't be cancelled.
     */
    public static int Alarm_Id = 1010;

    //market links
    public static String marketLink1 = "market://details?id=" + BuildConfig.APPLICATION_ID;
    public static String marketLink2 = "http://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;

    //share purpose
    public static String shareSubject = "Cricket Live";
    public static String shareMessage = "Cricket Live \nDownload Free Now\n" + "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;

    /**
     * Extra keys for the intent that opens MatchDetailActivity; HomeFragment's row tap fills them
     * from the tapped SeriesModel.
     */
    public static String KEY_UNIQUE_ID = "unique_id";
    public static String KEY_SERIES_ID = "series_id";
    public static String KEY_HOME_ID = "home_id";
    public static String KEY_AWAY_ID = "away_id";
    public static String KEY_MATCH_STATUS = "match_status";
    public static String KEY_CURRENT_INNINGS_ID = "c_innings_id";
    public static String KEY_REVERSED = "reversed";
    public static String dataProvider = "";

    public static String[] teamsNamesArray = {"ENG", "AUS", "BAN", "IND", "WI", "PAK", "SL", "SA", "NZ", "AFG", "WOR"};

    public static int[] flagsArray = {R.drawable.fl_england, R.drawable.fl_afghanistan, R.drawable.fl_england,
            R.drawable.fl_england, R.drawable.fl_england, R.drawable.fl_england,
            R.drawable.fl_england, R.drawable.fl_england, R.drawable.fl_england,
            R.drawable.fl_england};

    /**
     * Tries the market: URI first so an installed store app opens the page. If no activity handles
     * that URI, ActivityNotFoundException switches to the web URL, which a browser can open.
     */
    public static void openStore(Context context, String packageName) {
        String market = "market://details?id=" + packageName;
        String url = "http://play.google.com/store/apps/details?id=" + packageName;
        Intent intent1;
        try {
            intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(market));
            context.startActivity(intent1);
        } catch (ActivityNotFoundException ex) {
            intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent1);
        }
    }

    /**
     * Returns true only when a ConnectivityManager exists, it reports an active network, and that
     * network is connected. Any missing piece gives false.
     */
    public static boolean isNetworkConnected(Context ct) {
        ConnectivityManager cm =
                (ConnectivityManager) ct.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (cm != null) {
            networkInfo = cm.getActiveNetworkInfo();
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows a short toast centered on screen with no x or y offset.
     */
    public static void showToast(Context ct, String msg) {
        Toast toast = Toast.makeText(ct, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * The uri argument is used as a package name. A NameNotFoundException from getPackageInfo
     * means the package isn't installed, so the method returns false.
     */
    public static boolean appInstalledOrNot(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = true;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Builds the next 8 PM local time. HOUR 8 together with AM_PM set to PM gives 20:00 today, and
     * seconds and milliseconds are zeroed so the time is exact.
     */
    public static Calendar setAlarmTime() {

        Calendar calendar;

        int hour = 8;
        int minute = 0;

        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, Calendar.PM);
        // If 20:00 today has already passed, one day (86,400,000 ms) is added. At 21:30 the result
        // is 20:00 tomorrow; at 19:00 it stays 20:00 today.
        if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
            calendar.setTimeInMillis(calendar.getTimeInMillis() + 24 * 60 * 60 * 1000);
        }

        return calendar;
    }

    /**
     * Schedules a repeating RTC_WAKEUP alarm at the next 8 PM, then once every INTERVAL_DAY,
     * broadcasting to AlarmReceiver. The same request code with FLAG_UPDATE_CURRENT gives one
     * shared PendingIntent, so calling again replaces the earlier schedule rather than adding a
     * second alarm.
     */
    public static void setAlarmEveryDay(Context context) {

        Calendar calendar = setAlarmTime();

        //create pending intent
        Intent intent = new Intent(context, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                Constants.Alarm_Id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        //we have a AlarmManager
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Rebuilds a PendingIntent equal to the scheduled one (same receiver, request code and no
     * extras) so AlarmManager can match and remove the alarm. The PendingIntent is then cancelled
     * too, so it can no longer be sent.
     */
    public static void cancelAlarm(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, Constants.Alarm_Id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        pendingIntent.cancel();
    }
}
