// The start: launches the app as Android's launcher does, on Robolectric, against the data services'
// replacement serving stubs/data/sample.json, then prints what the screen shows.
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belvavio.livecricketscores.MainActivity;
import com.belvavio.livecricketscores.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import cricketdata.CricketDataServer;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs as one Robolectric test: the splash activity's first started intent becomes the main
 * activity, whose frame container is polled until loading ends, then the toolbar title, bottom
 * menu and visible texts are written out before the activity and server shut down.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        CricketDataServer server = Host.serve(Files.readString(Paths.get("stubs/data/sample.json")));
        Host.createProcessLifecycle();
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric records the intents an activity starts instead of opening them, so the next
        // screen is taken from that record and started by hand.
        ActivityController<Activity> splash = Host.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // peekNextStartedActivity leaves the intent recorded, so getNextStartedActivity below can
        // still take it.
        Host.runUntil(() -> shadowOf(splash.get()).peekNextStartedActivity() != null, 30);
        ActivityController<MainActivity> main = Host.start(shadowOf(splash.get()).getNextStartedActivity());
        View tab = main.get().findViewById(R.id.frame_container);
        // Loading counts as done once the tab's progress indicator is GONE, waiting at most 30
        // seconds of real time.
        Host.runUntil(() -> tab.findViewById(R.id.progressIndicator).getVisibility() == View.GONE, 30);

        System.out.println("== " + ((Toolbar) main.get().findViewById(R.id.toolbar)).getTitle());
        Menu items = ((BottomNavigationView) main.get().findViewById(R.id.navigation)).getMenu();
        StringBuilder bottom = new StringBuilder("bottom:");
        for (int i = 0; i < items.size(); i++) {
            // With "Home" checked and "Series" not, the line grows from "bottom:" to "bottom:
            // [Home]" and then "bottom: [Home]  Series".
            bottom.append(items.getItem(i).isChecked() ? " [" : "  ").append(items.getItem(i).getTitle()).append(items.getItem(i).isChecked() ? "]" : "");
        }
        System.out.println(bottom);
        print(tab);
        main.pause().stop().destroy();
        server.stop();
    }

    /** Prints the shown texts under a view in layout order, a row of plain views to a line. */
    private static void print(View view) {
        // A hidden view hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            StringBuilder row = new StringBuilder();
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof ViewGroup) {
                    flush(row);
                    print(child);
                } else if (child instanceof TextView && child.getVisibility() == View.VISIBLE) {
                    // Visible text children of one group are joined into a row; "A" then "B" print
                    // as "  A | B". A nested group first flushes the row, so output keeps layout
                    // order.
                    row.append(row.length() > 0 ? " | " : "").append(((TextView) child).getText());
                }
            }
            flush(row);
        }
    }

    private static void flush(StringBuilder row) {
        if (row.length() > 0) {
            System.out.println("  " + row);
            row.setLength(0);
        }
    }
}
