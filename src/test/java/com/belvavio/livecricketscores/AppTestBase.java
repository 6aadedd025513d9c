/*
 * Gives each test the JSON read from testdata.json served through Host.serve, and lets a test
 * switch to other data mid-test with serve. Activities opened by launch or start are recorded and
 * closed after the test, then the server stops and the default Locale and TimeZone captured at
 * construction come back. Static helpers wait on conditions, take started intents, read view text
 * and reach list rows after scrolling.
 */
package com.belvavio.livecricketscores;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cricketdata.CricketDataServer;
import launcher.Host;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Serves the test data for each test, ends the activities that the test started and gives back the
 * default locale and time zone that a test may set.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Only one server runs at a time: serve stops the previous one before starting the next.
     */
    private CricketDataServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();
    private final Locale locale = Locale.getDefault();
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void serveTestData() throws IOException {
        serve(testData());
    }

    @After
    public void endActivitiesAndServer() {
        for (ActivityController<?> controller : started) {
            controller.close();
        }
        server.stop();
        Locale.setDefault(locale);
        TimeZone.setDefault(zone);
    }

    /**
     * The path is relative to the working directory, so tests must run from the module root. JSON
     * syntax errors are wrapped so callers handle one checked exception.
     */
    static JSONObject testData() throws IOException {
        try {
            return new JSONObject(Files.readString(Paths.get("src/test/resources/testdata.json")));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }

    /** Serves other data from now on. */
    void serve(JSONObject data) throws IOException {
        if (server != null) {
            server.stop();
        }
        server = Host.serve(data.toString());
    }

    <T extends Activity> ActivityController<T> launch(Intent intent) throws ClassNotFoundException {
        ActivityController<T> controller = Host.start(intent);
        // Recorded here so endActivitiesAndServer closes it even when the test fails.
        started.add(controller);
        return controller;
    }

    <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        // Goes through launch, so activities from start are closed after the test as well.
        return this.<T>launch(intent).get();
    }

    /** Lets a browser handle web links, and makes a link that nothing handles fail. */
    static void onlyBrowserInstalled() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        // With checking on, startActivity throws ActivityNotFoundException for an intent that no
        // declared activity resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    static Intent intentFor(Class<?> activity) {
        return new Intent(RuntimeEnvironment.getApplication(), activity);
    }

    /** The intent that the app started last, taken off the list. */
    static Intent nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return intent;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A false result from Host.runUntil, given the limit 20, fails the test with that message.
        assertTrue("timed out", Host.runUntil(condition, 20));
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The view of a list's row, once the list has scrolled to it and laid it out. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        // Holders exist only after layout has run for the scrolled position, so the lookup on the
        // next line relies on this wait.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int rows(RecyclerView list) {
        // A list with no adapter yet counts as empty, so conditions can poll rows before the
        // adapter is set.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
