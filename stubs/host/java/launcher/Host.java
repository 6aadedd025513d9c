// Does the host's part for the app on Robolectric, which stands in for Android here: serves the data
// services' replacement, creates the lifecycle-process provider that Robolectric registers but does not
// create, builds activities from the intents that the app starts, and lets the clock run.
package launcher;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.belvavio.livecricketscores.Constants;

import cricketdata.CricketDataServer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

public final class Host {
    private Host() {
    }

    /** Serves data and points both of the app's data-service links at it. */
    public static CricketDataServer serve(String dataJson) throws IOException {
        CricketDataServer server = CricketDataServer.start(dataJson);
        Constants.liveDataLink = server.baseUrl();
        Constants.liveScoresLink = server.baseUrl();
        return server;
    }

    public static void createProcessLifecycle() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.belvavio.livecricketscores.lifecycle-process");
    }

    /** Creates, starts and resumes the activity that an explicit intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> start(Intent intent) throws ClassNotFoundException {
        Class<T> activityClass = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent).setup();
    }

    /**
     * Runs the main looper, 100 ms of clock at a time while real time passes for background work,
     * until the condition holds or the seconds run out; returns whether it holds.
     */
    public static boolean runUntil(BooleanSupplier condition, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return true;
    }
}
