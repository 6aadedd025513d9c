/*
 * Drives the app under Robolectric against the served test data: the launch path through the
 * splash, the four bottom tabs, the lineup screens reached from fixtures, birth dates under
 * another locale, the drawer items and the back-button rating flow. Fragments are reached through
 * MainActivity's static fields. Because started intents are only recorded, tests take them with
 * nextStarted and start them explicitly. Some tests change the served data with serve and then
 * wait until the screen shows it.
 */
package com.belvavio.livecricketscores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.app.AlertDialog;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belvavio.livecricketscores.livecricketmatchesinfo.Global;
import com.belvavio.sharedPreference.SharedPref;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import launcher.Host;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class MainActivityTest extends AppTestBase {

    /**
     * An explicit intent with no extras, unlike the one the splash sends with INDEX and
     * FROM_NOTIF.
     */
    private MainActivity startMain() throws Exception {
        return start(intentFor(MainActivity.class));
    }

    /**
     * Setting the selected id runs the view's selection listener, as a tap would.
     */
    private static void select(MainActivity activity, int item) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(item);
    }

    /** Waits for the drawer's closing slide, drawing its frames as the screen would. */
    private static void waitForClosed(DrawerLayout drawer) throws InterruptedException {
        waitFor(() -> {
            drawer.computeScroll();
            return !drawer.isDrawerOpen(GravityCompat.START);
        });
    }

    @Test
    public void launcherIntentGoesThroughSplashToTheLiveScoreTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest must name Global as the application class.
        assertTrue(app instanceof Global);
        Host.createProcessLifecycle();
        // Resolving the launcher intent through the package manager checks that the manifest's
        // launcher entry is the splash screen.
        SplashActivity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        // No interstitial fills, so the splash gives up waiting and opens the main screen.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The defaults -1 and true make a missing extra fail too; INDEX 0 is what ends on
        // nav_scores below.
        assertEquals(0, main.getIntExtra("INDEX", -1));
        assertFalse(main.getBooleanExtra("FROM_NOTIF", true));
        assertTrue(splash.isFinishing());

        // Robolectric only records a started intent, so the test starts MainActivity from it
        // itself.
        MainActivity activity = start(main);
        waitFor(() -> MainActivity.scoresFragment.isVisible());
        assertEquals(R.id.nav_scores, ((BottomNavigationView) activity.findViewById(R.id.navigation)).getSelectedItemId());
    }

    @Test
    public void liveScoreTabShowsTheMatchInProgress() throws Exception {
        MainActivity activity = startMain();
        View tab = activity.findViewById(R.id.frame_container);
        // The progress indicator going away marks the end of loading, before any text is read.
        waitFor(() -> tab.findViewById(R.id.progressIndicator).getVisibility() == View.GONE);

        assertEquals("England v India", text(tab, R.id.tvSeriesName));
        assertEquals("India need 71 runs from 62 balls", text(tab, R.id.tvWinningStatus));
        assertEquals("80/0", text(tab, R.id.tv_totalscroew));
        // The leading space and the parentheses are part of the expected text.
        assertEquals(" (9.4 overs)", text(tab, R.id.tv_totalover));
        assertEquals("Arjun Mehta", text(tab, R.id.tvplayername));
        assertEquals("40", text(tab, R.id.playerscore));
        assertEquals("Rohan Iyer", text(tab, R.id.player2));
        assertEquals("35", text(tab, R.id.player2score));
        assertEquals(View.GONE, tab.findViewById(R.id.tvNotFound).getVisibility());

        RecyclerView innings = tab.findViewById(R.id.rvItems);
        assertEquals(2, rows(innings));
        // Row 0 is India's innings, the side still batting, so the latest innings lists first.
        View latest = row(innings, 0);
        assertEquals("India Innings", text(latest, R.id.tvName));
        // Batters sit in a nested list inside each innings row, reached the same way.
        View batsman = row(latest.findViewById(R.id.rv_data), 0);
        assertEquals("Arjun Mehta", text(batsman, R.id.tvName));
        assertEquals("40", text(batsman, R.id.tvBRuns));
    }

    @Test
    public void liveScoreTabSaysSoWhenNoMatchIsInProgress() throws Exception {
        JSONObject data = testData();
        JSONArray fixtures = data.getJSONArray("fixtures");
        // Walks backwards so remove(i) only shifts entries already checked; going forwards,
        // removing index 2 would move the old index 3 to 2 and skip it.
        for (int i = fixtures.length() - 1; i >= 0; i--) {
            if (fixtures.getJSONObject(i).getString("status").equals("Live")) {
                fixtures.remove(i);
            }
        }
        serve(data);

        MainActivity activity = startMain();
        View tab = activity.findViewById(R.id.frame_container);
        // Waits on the message itself; the indicator check below then confirms loading ended.
        waitFor(() -> tab.findViewById(R.id.tvNotFound).getVisibility() == View.VISIBLE);
        assertEquals("No Live Match Found", text(tab, R.id.tvNotFound));
        assertEquals(View.GONE, tab.findViewById(R.id.progressIndicator).getVisibility());
        // None of the score views may show beside the message.
        for (int id : new int[]{R.id.tvSeriesName, R.id.tvWinningStatus, R.id.tv_totalscroew, R.id.ll_scorestat, R.id.rvItems}) {
            assertEquals(View.GONE, tab.findViewById(id).getVisibility());
        }
    }

    @Test
    public void matchesTabSplitsUpcomingAndCompletedAndReloads() throws Exception {
        // A fixed zone keeps the expected start time the same on any machine: 09:30 UTC plus 5:30
        // is 3:00 PM.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        MainActivity activity = startMain();
        select(activity, R.id.nav_home);
        waitFor(() -> MainActivity.homeFragment.isVisible());
        View tab = MainActivity.homeFragment.getView();
        RecyclerView upcoming = tab.findViewById(R.id.rvItems);
        RecyclerView completed = tab.findViewById(R.id.rvItems_completed);
        // Two fixtures in the data are upcoming; completed ones go to the second list.
        waitFor(() -> rows(upcoming) == 2);

        assertEquals("England", text(row(upcoming, 0), R.id.tv_fromcountry));
        assertEquals("Upcoming", text(row(upcoming, 0), R.id.tvSeriesStatus));
        // 09:30 UTC in the device's zone.
        assertEquals("Start Date time Dec 20, 2026 03:00 PM +0530", text(row(upcoming, 0), R.id.tvStartTime));
        assertEquals(View.GONE, completed.getVisibility());
        // Choosing the completed view hides the upcoming list and shows the other; tv_fixture
        // below switches back.
        tab.findViewById(R.id.tv_complete).performClick();
        assertEquals(View.VISIBLE, completed.getVisibility());
        assertEquals(View.GONE, upcoming.getVisibility());
        // Completed fixtures come in reverse order: 104 before 103.
        assertEquals(2, rows(completed));
        assertEquals("India won by 4 wickets", text(row(completed, 0), R.id.tv_result));
        tab.findViewById(R.id.tv_fixture).performClick();
        assertEquals(View.VISIBLE, upcoming.getVisibility());

        row(upcoming, 0).findViewById(R.id.llItem).performClick();
        Intent scorecard = nextStarted();
        assertEquals(MatchDetailActivity.class.getName(), scorecard.getComponent().getClassName());
        // The first upcoming row carries fixture id 101 and the status Fixture to the scorecard.
        assertEquals("101", scorecard.getStringExtra(Constants.KEY_UNIQUE_ID));
        assertEquals("Fixture", scorecard.getStringExtra(Constants.KEY_MATCH_STATUS));

        JSONObject data = testData();
        // remove(4) drops the fifth fixture, one of the upcoming two, so a refresh should leave
        // one row.
        data.getJSONArray("fixtures").remove(4);
        serve(data);
        // clickMenuItem returns true only if the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.nav_refresh));
        waitFor(() -> rows(upcoming) == 1);
    }

    @Test
    public void matchesTabRefreshKeepsTheChosenTabAndTheShownRowsAndComesBack() throws Exception {
        MainActivity activity = startMain();
        select(activity, R.id.nav_home);
        waitFor(() -> MainActivity.homeFragment.isVisible());
        HomeFragment home = MainActivity.homeFragment;
        RecyclerView upcoming = home.getView().findViewById(R.id.rvItems);
        RecyclerView completed = home.getView().findViewById(R.id.rvItems_completed);
        // The fragment's menu must exist too, as the refresh below goes through it.
        waitFor(() -> rows(upcoming) == 2 && home.menu != null);

        // The completed view is chosen first, to check that the refresh keeps it.
        home.getView().findViewById(R.id.tv_complete).performClick();
        JSONObject data = testData();
        data.getJSONArray("fixtures").remove(4);
        serve(data);
        home.menu.performIdentifierAction(R.id.nav_refresh, 0);
        // The refresh item hides while the fetch runs.
        assertFalse(home.menu.findItem(R.id.nav_refresh).isVisible());
        // The fetch is done, its results not yet applied: the list shown still has its rows.
        home.myTask.get(20, TimeUnit.SECONDS);
        assertEquals(2, rows(upcoming));
        // Once applied, the upcoming list drops to one row even though it is hidden.
        waitFor(() -> rows(upcoming) == 1);
        // The completed view stays chosen across the refresh.
        assertEquals(View.VISIBLE, completed.getVisibility());
        assertEquals(View.GONE, upcoming.getVisibility());
        assertTrue(home.menu.findItem(R.id.nav_refresh).isVisible());

        // Completed fixtures alone still show, and the refresh item comes back.
        data.getJSONArray("fixtures").remove(3);
        // With the original fourth fixture also gone, no upcoming fixtures remain.
        serve(data);
        home.menu.performIdentifierAction(R.id.nav_refresh, 0);
        waitFor(() -> home.menu.findItem(R.id.nav_refresh).isVisible());
        assertEquals(View.VISIBLE, completed.getVisibility());
        assertEquals(2, rows(completed));
        // An empty upcoming list must not raise the no-matches toast while completed fixtures
        // exist.
        assertNotEquals("No Matches Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seriesTabListsUpcomingFixturesAfterAnInterstitialTry() throws Exception {
        MainActivity activity = startMain();
        // Leaving the first tab once makes the series switch the second tab change.
        select(activity, R.id.nav_home);
        // The second switch goes through the interstitial, which does not fill.
        select(activity, R.id.nav_series);
        waitFor(() -> MainActivity.seriesFragment.isVisible());
        RecyclerView list = MainActivity.seriesFragment.getView().findViewById(R.id.rvItems);
        waitFor(() -> rows(list) == 2);

        // Row 1 is fixture 102; series 894 travels with it to the scorecard.
        row(list, 1).findViewById(R.id.llItem).performClick();
        Intent scorecard = nextStarted();
        assertEquals(MatchDetailActivity.class.getName(), scorecard.getComponent().getClassName());
        assertEquals("102", scorecard.getStringExtra(Constants.KEY_UNIQUE_ID));
        assertEquals("894", scorecard.getStringExtra(Constants.KEY_SERIES_ID));
    }

    @Test
    public void lineupsLeadFromAFixtureToItsTeamsPlayersAndAPlayer() throws Exception {
        MainActivity activity = startMain();
        // This tab always goes through the interstitial, which does not fill.
        select(activity, R.id.nav_points);
        waitFor(() -> MainActivity.pointsFragment.isVisible());
        RecyclerView fixtures = MainActivity.pointsFragment.getView().findViewById(R.id.rvItems);
        waitFor(() -> rows(fixtures) == 5);
        // Opening a fixture starts the teams screen for its series.
        row(fixtures, 0).findViewById(R.id.llItem).performClick();
        Intent series = nextStarted();
        assertEquals("894", series.getStringExtra("series_id"));

        // Starting the recorded intent checks that it targets the teams screen, since the result
        // is typed TeamsBySeriesActivity.
        TeamsBySeriesActivity teams = start(series);
        RecyclerView teamList = teams.findViewById(R.id.rvItems);
        waitFor(() -> rows(teamList) == 2);
        assertEquals("England", text(row(teamList, 0), R.id.tvTeamName));
        // No interstitial fills before the players screen either; it still opens.
        row(teamList, 0).findViewById(R.id.llItem).performClick();
        Intent team = nextStarted();
        // England, the first team row, passes team id 1 to the players screen.
        assertEquals("1", team.getStringExtra("team_id"));

        PlayersActivity players = start(team);
        RecyclerView playerList = players.findViewById(R.id.rvItems);
        waitFor(() -> rows(playerList) == 2);
        row(playerList, 0).findViewById(R.id.llItem).performClick();
        // Player screens are activities, so their texts are read from the window's decor view.
        View player = start(nextStarted()).getWindow().getDecorView();
        assertEquals("Tom Ashby", text(player, R.id.tvPlayerName));
        assertEquals("Opener from Leeds", text(player, R.id.tvPlayerBio));
        // Only the year and its slash are checked, since day order and time depend on the default
        // locale and zone.
        assertTrue(text(player, R.id.tvPlayerDob).contains("/1990 "));

        // The second player has no bio or birth date, so fallback texts show.
        row(playerList, 1).findViewById(R.id.llItem).performClick();
        View noDetails = start(nextStarted()).getWindow().getDecorView();
        assertEquals("James Whitmore", text(noDetails, R.id.tvPlayerName));
        assertEquals("Player Bio Not Available", text(noDetails, R.id.tvPlayerBio));
        assertEquals("DOB: N/A", text(noDetails, R.id.tvPlayerDob));
    }

    @Test
    public void aPlayersDateOfBirthShowsInAnyLocaleOrAsSent() throws Exception {
        // AppTestBase restores both defaults after the test.
        Locale.setDefault(Locale.FRANCE);
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Intent player = intentFor(PlayerDetailActivity.class).putExtra("player_name", "Tom Ashby")
                .putExtra("player_bio", "").putExtra("player_url", "").putExtra("player_dob", "1990-01-05T00:00:00Z");
        // Midnight UTC on 5 January shows day first under the French locale.
        assertTrue(text(start(player).getWindow().getDecorView(), R.id.tvPlayerDob).contains(" 05/01/1990 12:00 "));
        // The same intent is reused; a birth date not in the ISO form is shown exactly as sent.
        player.putExtra("player_dob", "5 January 1990");
        assertEquals("5 January 1990", text(start(player).getWindow().getDecorView(), R.id.tvPlayerDob));
    }

    @Test
    public void drawerItemsShareRateShowMoreAppsAndAboutThenTheDrawerCloses() throws Exception {
        MainActivity activity = startMain();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Menu items = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();

        // Opened without animation so the drawer is open before the first item is chosen.
        drawer.openDrawer(GravityCompat.START, false);
        items.performIdentifierAction(R.id.nav_share, 0);
        // Sharing goes through a chooser that wraps the ACTION_SEND intent.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(Constants.shareSubject, share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(Constants.shareMessage, share.getStringExtra(Intent.EXTRA_TEXT));
        waitForClosed(drawer);

        items.performIdentifierAction(R.id.nav_about, 0);
        AboutActivity about = start(nextStarted());
        assertEquals("About", ((Toolbar) about.findViewById(R.id.toolbar)).getTitle().toString());

        // Before onlyBrowserInstalled, unresolvable intents are only recorded, so the first link
        // is what starts.
        items.performIdentifierAction(R.id.nav_rate, 0);
        assertEquals(Constants.marketLink1, nextStarted().getDataString());
        onlyBrowserInstalled();
        items.performIdentifierAction(R.id.nav_rate, 0);
        // The first link now has no handler, so the app moves on to the second one.
        assertEquals(Constants.marketLink2, nextStarted().getDataString());
        items.performIdentifierAction(R.id.nav_more, 0);
        assertEquals(Constants.moreAppsLink, nextStarted().getDataString());
    }

    @Test
    public void backClosesTheDrawerFirstThenAsksForARatingAndExitFinishes() throws Exception {
        MainActivity activity = startMain();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back only closes it and shows no dialog.
        activity.onBackPressed();
        waitForClosed(drawer);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A second back, with the drawer closed, asks for a rating instead of finishing.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rating & Feedback", shadowOf(dialog).getTitle().toString());
        assertFalse(activity.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs work queued on the main looper by the click before the check.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateUsIsRememberedSoBackThenFinishesAtOnce() throws Exception {
        MainActivity activity = startMain();
        activity.onBackPressed();
        // The positive choice stores the flag and opens the first market link without finishing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // SharedPref.getInstance uses the application context, so this reads the same preferences
        // file the activity wrote.
        assertTrue(SharedPref.getInstance(activity).getBooleanPref("is_rateus_shown", false));
        assertEquals(Constants.marketLink1, nextStarted().getDataString());
        assertFalse(activity.isFinishing());

        // With the flag set, back finishes at once without a dialog.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
