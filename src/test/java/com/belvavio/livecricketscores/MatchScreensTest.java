/*
 * Drives the scorecard and series screens end to end against served test data and checks what
 * their views show. Each test starts an activity from an explicit intent and runs the main looper
 * until a view's text settles, then compares texts, row counts and visibilities. Tests that need
 * other data edit a copy from testData() and pass it to serve() before the screen fetches. The
 * scorecard tests also advance the main looper by two minutes, which fires the screen's repeating
 * reload and makes it fetch again.
 */
package com.belvavio.livecricketscores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class MatchScreensTest extends AppTestBase {

    /**
     * Starts MatchDetailActivity with the match id, series id and status extras and returns the
     * window's decor view, so any view on the screen can be found by id.
     */
    private View scorecard(String matchId, String seriesId, String status) throws Exception {
        return start(intentFor(MatchDetailActivity.class)
                .putExtra(Constants.KEY_UNIQUE_ID, matchId)
                .putExtra(Constants.KEY_SERIES_ID, seriesId)
                .putExtra(Constants.KEY_MATCH_STATUS, status)).getWindow().getDecorView();
    }

    /**
     * Sets the status in the first "matches" record's live_details.match_summary and serves the
     * edited data. The scorecard's tvWinningStatus follows this field, so new text proves that the
     * screen fetched again.
     */
    private void serveResult(String result) throws Exception {
        JSONObject data = testData();
        data.getJSONArray("matches").getJSONObject(0).getJSONObject("live_details")
                .getJSONObject("match_summary").put("status", result);
        serve(data);
    }

    @Test
    public void scorecardShowsTheMatchAndItsInnings() throws Exception {
        // Fixes the zone so that the formatted start time is the same on every machine.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        View screen = scorecard("103", "894", "Complete");
        // Waits on the series name so the assertions below run only after the first load has
        // filled the screen.
        waitFor(() -> text(screen, R.id.tvSeriesName).equals("England v Australia"));

        // 09:30 UTC in the device's zone.
        assertEquals("Start time Nov 10, 2026 03:00 PM +0530", text(screen, R.id.tvStartTime));
        assertEquals("England", text(screen, R.id.tvTeamHome));
        assertEquals("Australia", text(screen, R.id.tvteamAway));
        assertEquals("180/1 (20 ov)", text(screen, R.id.tvTotalScoresHome));
        assertEquals("160/0 (20 ov)", text(screen, R.id.tvTotalScoresAway));
        assertEquals("England won by 20 runs", text(screen, R.id.tvWinningStatus));
        assertEquals("Liam Prescott", text(screen, R.id.tvplayername));
        assertEquals("64", text(screen, R.id.playerscore));
        assertEquals("Josh Marlowe", text(screen, R.id.player2));
        assertEquals("85", text(screen, R.id.player2score));

        RecyclerView innings = screen.findViewById(R.id.rvItems);
        // Two rows, one for each innings.
        assertEquals(2, rows(innings));
        // The screen fetches twice as it opens (its load and the timer's first tick), both
        // reversing one shared list, so either innings may come first.
        View australia = row(innings, 0);
        if (!text(australia, R.id.tvName).equals("Australia Innings")) {
            australia = row(innings, 1);
        }
        assertEquals("Australia Innings", text(australia, R.id.tvName));
        // Australia's 160/0 means no Australian batter is out, so this row reads "not out".
        View batsman = row(australia.findViewById(R.id.rv_data), 1);
        assertEquals("Josh Marlowe", text(batsman, R.id.tvName));
        assertEquals("85", text(batsman, R.id.tvBRuns));
        assertEquals("62", text(batsman, R.id.tvbBalls));
        assertEquals("not out", text(batsman, R.id.tvHowOut));
        // A bowling row's five figures: overs, runs conceded, economy, maidens, wickets.
        View bowler = row(australia.findViewById(R.id.rvItemsBowlers), 0);
        assertEquals("Jack Linley", text(bowler, R.id.tvName));
        assertEquals("4", text(bowler, R.id.tvBRuns));
        assertEquals("31", text(bowler, R.id.tvbBalls));
        // Economy is runs per over: 31 / 4 = 7.75.
        assertEquals("7.75", text(bowler, R.id.tvbRate));
        assertEquals("0", text(bowler, R.id.tvbFours));
        assertEquals("0", text(bowler, R.id.tvbSixes));

        View batsmenList = screen.findViewById(R.id.llBatsmenRecycler);
        // Each tap flips the batsmen list's visibility. The second tap shows that the tab toggles
        // rather than only hiding the list.
        screen.findViewById(R.id.llBatsmenTab).performClick();
        assertEquals(View.GONE, batsmenList.getVisibility());
        screen.findViewById(R.id.llBatsmenTab).performClick();
        assertEquals(View.VISIBLE, batsmenList.getVisibility());
    }

    @Test
    public void completeScorecardReloadsOnRefreshAndEveryTwoMinutes() throws Exception {
        View screen = scorecard("103", "894", "Complete");
        waitFor(() -> text(screen, R.id.tvWinningStatus).equals("England won by 20 runs"));

        // Serves the new status before the tap, so the fetch that the refresh starts reads it.
        serveResult("Result confirmed");
        screen.findViewById(R.id.img_refresh).performClick();
        // Checked straight after the click, before any looper run, so the refresh must show the
        // indicator at once, ahead of its fetch.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progressIndicator).getVisibility());
        waitFor(() -> text(screen, R.id.tvWinningStatus).equals("Result confirmed"));

        serveResult("Result after review");
        // Moves the main looper's clock two minutes ahead so the screen's repeating timer fires
        // and fetches again. "Result after review" can only come from that fetch.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        waitFor(() -> text(screen, R.id.tvWinningStatus).equals("Result after review"));
    }

    @Test
    public void liveScorecardPollsTheMatchDetailEveryTwoMinutes() throws Exception {
        // The French locale and UTC fix the date as day/month/year with a 24-hour time, which is
        // what the assertion on the start time looks for.
        Locale.setDefault(Locale.FRANCE);
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        View screen = scorecard("12", "2514", "LIVE");
        // The assertion only needs the text to be present after the two-minute tick has run.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        waitFor(() -> text(screen, R.id.tvWinningStatus).equals("Afghanistan chose to bat"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llLive).getVisibility());
        assertEquals("Tri-Nation T20 Series 2026", text(screen, R.id.tvSeriesName));
        // The batting side comes first.
        assertEquals("AFG", text(screen, R.id.tvTeamHome));
        assertEquals("95/2", text(screen, R.id.tvTotalScoresHome));
        // The overs text keeps its leading space on this screen, unlike the series row's "(11.2
        // overs)".
        assertEquals(" (11.2 overs)", text(screen, R.id.tvOvers));
        // Only the date and time part is fixed; the text around it is not checked.
        assertTrue(text(screen, R.id.tvStartTime).contains(" 20/12/2026 09:30 "));
    }

    @Test
    public void matchesOfASeriesComeInIdOrderWithScoresAndLiveBatters() throws Exception {
        MatchesBySeriesActivity activity = start(intentFor(MatchesBySeriesActivity.class).putExtra("series_id", "2514"));
        RecyclerView list = activity.findViewById(R.id.rvItems);
        // Waits until all three matches of series 2514 are bound.
        waitFor(() -> rows(list) == 3);
        assertEquals("Afghanistan won by 9 runs", text(row(list, 0), R.id.tvWinningStatus));
        // The score text ends in two spaces.
        assertEquals("171/8  ", text(row(list, 0), R.id.tvTotalScoresHome));
        assertEquals("Unknown", text(row(list, 2), R.id.tvWinningStatus));
        // With neither side batting, the home team comes first whatever the row before it had.
        assertEquals("England", text(row(list, 2), R.id.tvTeamHome));

        // Match 12 is live with the away side batting first: it takes the first slot with its
        // score, and the other slot is blank.
        View live = row(list, 1);
        assertEquals("Afghanistan chose to bat", text(live, R.id.tvWinningStatus));
        assertEquals("Afghanistan", text(live, R.id.tvTeamHome));
        assertEquals("95/2  ", text(live, R.id.tvTotalScoresHome));
        assertEquals("(11.2 overs)", text(live, R.id.tvOvers));
        assertEquals("England", text(live, R.id.tvteamAway));
        assertEquals("", text(live, R.id.tvTotalScoresAway));
        assertEquals("", text(live, R.id.tvOversAway));
        // The live batters come from a separate fetch for each row, so they are waited for instead
        // of read at once.
        waitFor(() -> text(live, R.id.tvCurrentBatsmanName).equals("Batting: Karim Safi"));
        assertEquals("41 Runs of 29 balls", text(live, R.id.tvCurrentBatsmanScore));
        assertEquals("Batting: Rahim Zadran", text(live, R.id.tvCurrentBatsmanName2));
        assertEquals("30 Runs of 25 balls", text(live, R.id.tvCurrentBatsmanScore2));

        // Tapping the live row opens its scorecard, carrying the same ids and the LIVE status.
        live.findViewById(R.id.llItem).performClick();
        Intent scorecard = nextStarted();
        assertEquals(MatchDetailActivity.class.getName(), scorecard.getComponent().getClassName());
        assertEquals("12", scorecard.getStringExtra(Constants.KEY_UNIQUE_ID));
        assertEquals("2514", scorecard.getStringExtra(Constants.KEY_SERIES_ID));
        assertEquals("LIVE", scorecard.getStringExtra(Constants.KEY_MATCH_STATUS));
        // The order that this row was bound with, not the one of the row bound last.
        assertTrue(scorecard.getBooleanExtra(Constants.KEY_REVERSED, false));
    }

    @Test
    public void eachLiveRowOfASeriesShowsItsOwnBattersOrNone() throws Exception {
        Locale.setDefault(Locale.FRANCE);
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        JSONObject data = testData();
        JSONArray matches = data.getJSONArray("matchList");
        // Match 15 is live too, but the match-detail service has nothing for it.
        matches.put(new JSONObject(matches.getJSONObject(0).toString()).put("id", "15"));
        serve(data);

        MatchesBySeriesActivity activity = start(intentFor(MatchesBySeriesActivity.class).putExtra("series_id", "2514"));
        RecyclerView list = activity.findViewById(R.id.rvItems);
        waitFor(() -> rows(list) == 4);
        // Row 1 is match 12, which the match-detail data holds; row 2 is match 15, whose batters
        // fetch finds nothing.
        View live = row(list, 1), failed = row(list, 2);
        // The French locale and UTC give the date as day/month/year.
        assertTrue(text(live, R.id.tvDate).contains(" 20/12/2026 "));
        waitFor(() -> text(live, R.id.tvCurrentBatsmanName).equals("Batting: Karim Safi"));
        // Once every row's fetch has ended, the row whose fetch failed shows no batters.
        CountDownLatch fetched = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs its tasks one at a time in the order given, so this countdown runs
        // only after the tasks queued before it on that executor.
        AsyncTask.SERIAL_EXECUTOR.execute(fetched::countDown);
        assertTrue(fetched.await(20, TimeUnit.SECONDS));
        // Runs the results that the ended fetches posted to the main thread, so the failed row has
        // had its chance to bind.
        ShadowLooper.idleMainLooper();
        assertEquals("", text(failed, R.id.tvCurrentBatsmanName));
    }

    @Test
    public void aSeriesOrTeamThatTheDataDoesNotHoldEndsInNotFound() throws Exception {
        // Series 999 and team 99 are ids that no record in the data holds, so each screen gets
        // nothing back and ends in its toast.
        start(intentFor(TeamsBySeriesActivity.class).putExtra("series_id", "999"));
        waitFor(() -> "No Matches Found".equals(ShadowToast.getTextOfLatestToast()));
        start(intentFor(PlayersActivity.class).putExtra("team_id", "99"));
        waitFor(() -> "No Player Found".equals(ShadowToast.getTextOfLatestToast()));
    }
}
