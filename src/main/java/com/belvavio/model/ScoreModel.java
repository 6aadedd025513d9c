/*
 * Holds one match's scorecard data: header details such as ids, title, venue, team names, result,
 * toss, both teams' score text and start date, plus a list of ScoreModelSco entries, a separate
 * single ScoreModelSco slot and a nested statsModel. statsModel in turn holds run-rate and
 * partnership text and a list of Last_18_ballsModel entries, each describing one delivery with a
 * runs string and boolean flags. scorecardList and mLast_18_ballsModellist start as empty lists,
 * while mstatsModel and mScoreModelSco1 start null until their setters run. Objects passed to
 * setters are stored by reference.
 */
package com.belvavio.model;

import java.util.ArrayList;

/**
 * No constructor is declared, so the default no-argument one is used and every String field starts
 * null.
 */
public class ScoreModel {

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    String start_date;

    /**
     * Returns null unless setMstatsModel has been called, since the field has no initializer;
     * check before reading stats from it.
     */
    public statsModel getMstatsModel() {
        return mstatsModel;
    }

    public void setMstatsModel(statsModel mstatsModel) {
        this.mstatsModel = mstatsModel;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this model directly.
     */
    public ArrayList<ScoreModelSco> getScorecardList() {
        return scorecardList;
    }

    /**
     * Replaces the list reference; passing null makes later getScorecardList calls return null
     * instead of the initial empty list.
     */
    public void setScorecardList(ArrayList<ScoreModelSco> scorecardList) {
        this.scorecardList = scorecardList;
    }

    /**
     * mScoreModelSco1 is held apart from scorecardList; nothing here adds it to the list, so the
     * two can hold different entries.
     */
    public ScoreModelSco getmScoreModelSco1() {
        return mScoreModelSco1;
    }

    statsModel mstatsModel;
    ArrayList<ScoreModelSco> scorecardList = new ArrayList<>();

    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    String series_id;
    String match_title;
    String venue;
    String home_name;
    String away_name;
    String match_result;
    String toss;
    String home_scores;
    String away_scores;

    public String getMatch_title() {
        return match_title;
    }

    public void setMatch_title(String match_title) {
        this.match_title = match_title;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getHome_name() {
        return home_name;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    public String getAway_name() {
        return away_name;
    }

    public void setAway_name(String away_name) {
        this.away_name = away_name;
    }

    public String getMatch_result() {
        return match_result;
    }

    public void setMatch_result(String match_result) {
        this.match_result = match_result;
    }

    public String getToss() {
        return toss;
    }

    public void setToss(String toss) {
        this.toss = toss;
    }

    public String getHome_scores() {
        return home_scores;
    }

    public void setHome_scores(String home_scores) {
        this.home_scores = home_scores;
    }

    public String getAway_scores() {
        return away_scores;
    }

    public void setAway_scores(String away_scores) {
        this.away_scores = away_scores;
    }

    public void setmScoreModelSco1(ScoreModelSco mScoreModelSco1) {
        this.mScoreModelSco1 = mScoreModelSco1;
    }

    ScoreModelSco mScoreModelSco1;

    /**
     * Static nested class, so it can be built as new ScoreModel.statsModel() without any
     * ScoreModel instance and attached later with setMstatsModel.
     */
    public static class statsModel {

        /**
         * All statistics are Strings, including runs, balls and overs, so arithmetic on them needs
         * parsing by the caller; partnership data covers exactly two players, each with name, runs
         * and balls.
         */
        String current_run_rate, min_remaining_overs, partnership_player_1, partnership_player_1_runs,
                partnership_player_1_balls, partnership_player_2, partnership_player_2_runs,
                partnership_player_2_balls, partnership_run_rate, partnership_overs, partnership_runs;
        /**
         * Starts empty rather than null; its name points to 18 balls but nothing here limits how
         * many entries it holds.
         */
        ArrayList<Last_18_ballsModel> mLast_18_ballsModellist = new ArrayList<>();

        public String getCurrent_run_rate() {
            return current_run_rate;
        }

        public void setCurrent_run_rate(String current_run_rate) {
            this.current_run_rate = current_run_rate;
        }

        public String getMin_remaining_overs() {
            return min_remaining_overs;
        }

        public void setMin_remaining_overs(String min_remaining_overs) {
            this.min_remaining_overs = min_remaining_overs;
        }

        public String getPartnership_player_1() {
            return partnership_player_1;
        }

        public void setPartnership_player_1(String partnership_player_1) {
            this.partnership_player_1 = partnership_player_1;
        }

        public String getPartnership_player_1_runs() {
            return partnership_player_1_runs;
        }

        public void setPartnership_player_1_runs(String partnership_player_1_runs) {
            this.partnership_player_1_runs = partnership_player_1_runs;
        }

        public String getPartnership_player_1_balls() {
            return partnership_player_1_balls;
        }

        public void setPartnership_player_1_balls(String partnership_player_1_balls) {
            this.partnership_player_1_balls = partnership_player_1_balls;
        }

        public String getPartnership_player_2() {
            return partnership_player_2;
        }

        public void setPartnership_player_2(String partnership_player_2) {
            this.partnership_player_2 = partnership_player_2;
        }

        public String getPartnership_player_2_runs() {
            return partnership_player_2_runs;
        }

        public void setPartnership_player_2_runs(String partnership_player_2_runs) {
            this.partnership_player_2_runs = partnership_player_2_runs;
        }

        public String getPartnership_player_2_balls() {
            return partnership_player_2_balls;
        }

        public void setPartnership_player_2_balls(String partnership_player_2_balls) {
            this.partnership_player_2_balls = partnership_player_2_balls;
        }

        public String getPartnership_run_rate() {
            return partnership_run_rate;
        }

        public void setPartnership_run_rate(String partnership_run_rate) {
            this.partnership_run_rate = partnership_run_rate;
        }

        public String getPartnership_overs() {
            return partnership_overs;
        }

        public void setPartnership_overs(String partnership_overs) {
            this.partnership_overs = partnership_overs;
        }

        public String getPartnership_runs() {
            return partnership_runs;
        }

        public void setPartnership_runs(String partnership_runs) {
            this.partnership_runs = partnership_runs;
        }

        public ArrayList<Last_18_ballsModel> getmLast_18_ballsModellist() {
            return mLast_18_ballsModellist;
        }

        /**
         * Stores the given list by reference, the same as the outer scorecard setter, so later
         * changes by the caller show through.
         */
        public void setmLast_18_ballsModellist(ArrayList<Last_18_ballsModel> mLast_18_ballsModellist) {
            this.mLast_18_ballsModellist = mLast_18_ballsModellist;
        }

    }

    /**
     * Each flag is an independent boolean defaulting to false, so a new instance describes a
     * delivery with no event marked; nothing stops several flags, such as wide and noBall, from
     * being true together.
     */
    public static class Last_18_ballsModel {
        /**
         * currentOver and currentOverBall are separate Strings set independently; this class does
         * not derive one from the other.
         */
        String currentOver;
        String runs;

        public boolean isDismissal() {
            return isDismissal;
        }

        public void setDismissal(boolean dismissal) {
            isDismissal = dismissal;
        }

        boolean isDismissal;

        public boolean isBoundary() {
            return isBoundary;
        }

        public void setBoundary(boolean boundary) {
            isBoundary = boundary;
        }

        boolean isBoundary;

        public boolean isWide() {
            return isWide;
        }

        public void setWide(boolean wide) {
            isWide = wide;
        }

        boolean isWide;

        public boolean isMaiden() {
            return isMaiden;
        }

        public void setMaiden(boolean maiden) {
            isMaiden = maiden;
        }

        boolean isMaiden;

        public boolean isNoBall() {
            return isNoBall;
        }

        public void setNoBall(boolean noBall) {
            isNoBall = noBall;
        }

        boolean isNoBall;

        public boolean isBye() {
            return isBye;
        }

        public void setBye(boolean bye) {
            isBye = bye;
        }

        boolean isBye;

        /**
         * isOverEnd is computed nowhere here; it is true only if whoever builds the list sets it.
         */
        public boolean isOverEnd() {
            return isOverEnd;
        }

        public void setOverEnd(boolean overEnd) {
            isOverEnd = overEnd;
        }

        boolean isOverEnd;

        public String getCurrentOver() {
            return currentOver;
        }

        public void setCurrentOver(String currentOver) {
            this.currentOver = currentOver;
        }

        /**
         * runs is text and kept as given, with no check that it is numeric.
         */
        public String getRuns() {
            return runs;
        }

        public void setRuns(String runs) {
            this.runs = runs;
        }

        /**
         * isLegBye is declared apart from isBye and has its own accessor pair; both can be set
         * independently.
         */
        public boolean isLegBye() {
            return isLegBye;
        }

        public void setLegBye(boolean legBye) {
            isLegBye = legBye;
        }

        boolean isLegBye;

        public String getCurrentOverBall() {
            return currentOverBall;
        }

        public void setCurrentOverBall(String currentOverBall) {
            this.currentOverBall = currentOverBall;
        }

        String currentOverBall;
    }
}
