/*
 * Filled one setter at a time with no checks; any value never set stays null. The class does no
 * arithmetic, so figures such as overs or economy are shown exactly as the source wrote them.
 */
package com.belvavio.model;

/**
 * One bowler's line of an innings scorecard, every value kept as the String received.
 */
public class bowlingModel {

    String player_id;
    String player_name;
    /**
     * Kept as text, so a value with a fraction part passes through without parsing or rounding.
     */
    String overs;
    String maidens;
    String runs_conceded;
    String wickets;
    String economy;
    String dot_balls;
    String fours;
    String sixes;
    String extras;

    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public String getOvers() {
        return overs;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public String getMaidens() {
        return maidens;
    }

    public void setMaidens(String maidens) {
        this.maidens = maidens;
    }

    public String getRuns_conceded() {
        return runs_conceded;
    }

    /**
     * No check ties this to wickets or overs; each setter stands alone.
     */
    public void setRuns_conceded(String runs_conceded) {
        this.runs_conceded = runs_conceded;
    }

    public String getWickets() {
        return wickets;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

    public String getEconomy() {
        return economy;
    }

    /**
     * Economy is stored as given and not derived from runs_conceded and overs here.
     */
    public void setEconomy(String economy) {
        this.economy = economy;
    }

    public void setDot_balls(String dot_balls) {
        this.dot_balls = dot_balls;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public void setSixes(String sixes) {
        this.sixes = sixes;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }
}
