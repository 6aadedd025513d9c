/*
 * Filled one setter at a time with no checks, so any setter left uncalled leaves its String null
 * and bat_order at 0. Getters return values unchanged; runs, balls and strike_rate are never
 * parsed or worked out here.
 */
package com.belvavio.model;

/**
 * One batter's line of an innings scorecard. Everything but the batting order is kept as the
 * String received.
 */
public class battingModel {

    /**
     * An int that defaults to 0 when never set, so an unset row cannot be told apart from one
     * given order 0.
     */
    int bat_order;
    String player_id;
    String player_name;
    String how_out;
    String minutes;
    String runs;
    String balls;
    String fours;
    String sixes;
    String strike_rate;

    public void setBat_order(int bat_order) {
        this.bat_order = bat_order;
    }

    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public String getHow_out() {
        return how_out;
    }

    public void setHow_out(String how_out) {
        this.how_out = how_out;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public String getRuns() {
        return runs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public String getBalls() {
        return balls;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public String getFours() {
        return fours;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public String getSixes() {
        return sixes;
    }

    public void setSixes(String sixes) {
        this.sixes = sixes;
    }

    public String getStrike_rate() {
        return strike_rate;
    }

    /**
     * Stored as given, not derived from runs and balls, so it can disagree with them if the source
     * does.
     */
    public void setStrike_rate(String strike_rate) {
        this.strike_rate = strike_rate;
    }
}
