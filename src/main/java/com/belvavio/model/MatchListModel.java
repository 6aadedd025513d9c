/*
 * Holds one match's data, filled entirely through a single constructor whose 23 arguments follow
 * the order of the fields. The class has no setters, and its getters return the stored values
 * unchanged. Team ids, names, logo links, scores, overs and innings state are kept as the Strings
 * received, beside two batting flags and the series identity.
 */
package com.belvavio.model;

/**
 * One match of a series as listed by the match-series service. Scores, overs and dates are kept as
 * the Strings received.
 */
public class MatchListModel {

    /**
     * The fields are package-private, so other classes in com.belvavio.model can read or change
     * them directly, not only through the getters.
     */
    String currentInningsId;
    String homeTeamId;
    String awayTeamId;
    String scoreHome;
    String scoreAway;
    String oversHome;
    String oversAway;
    String currentmatchState;
    String matchId;
    String venueName;
    String homeTeamName;
    String homeTeamShortName;
    String homeTeamLogoUrl;
    String awayTeamName;
    String awayTeamShortName;
    String awayTeamLogoUrl;
    String startDateTime;
    String endDateTime;
    String status;
    /**
     * Each side's batting flag is stored separately; nothing here ties one flag to the other.
     */
    boolean homeTeamIsBating;
    boolean awayTeamIsBating;
    String seriesName;
    String seriesId;

    /**
     * The arguments are positional and mostly Strings, so swapping two of them still compiles; for
     * example, passing awayTeamId before homeTeamId silently swaps the teams.
     */
    public MatchListModel(String currentInningsId, String homeTeamId, String awayTeamId, String scoreHome, String scoreAway,
                          String oversHome, String oversAway, String currentmatchState, String matchId, String venueName,
                          String homeTeamName, String homeTeamShortName, String homeTeamLogoUrl, String awayTeamName,
                          String awayTeamShortName, String awayTeamLogoUrl, String startDateTime, String endDateTime,
                          String status, boolean homeTeamIsBating, boolean awayTeamIsBating, String seriesName,
                          String seriesId) {
        // Each argument is stored exactly as given, null included, with no parsing, trimming or
        // checks.
        this.currentInningsId = currentInningsId;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        this.scoreHome = scoreHome;
        this.scoreAway = scoreAway;
        this.oversHome = oversHome;
        this.oversAway = oversAway;
        this.currentmatchState = currentmatchState;
        this.matchId = matchId;
        this.venueName = venueName;
        this.homeTeamName = homeTeamName;
        this.homeTeamShortName = homeTeamShortName;
        this.homeTeamLogoUrl = homeTeamLogoUrl;
        this.awayTeamName = awayTeamName;
        this.awayTeamShortName = awayTeamShortName;
        this.awayTeamLogoUrl = awayTeamLogoUrl;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.status = status;
        this.homeTeamIsBating = homeTeamIsBating;
        this.awayTeamIsBating = awayTeamIsBating;
        this.seriesName = seriesName;
        this.seriesId = seriesId;
    }

    /**
     * Each getter returns the stored value as is, so a null passed to the constructor comes back
     * as null.
     */
    public String getCurrentInningsId() {
        return currentInningsId;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public String getScoreHome() {
        return scoreHome;
    }

    public String getScoreAway() {
        return scoreAway;
    }

    public String getOversHome() {
        return oversHome;
    }

    public String getOversAway() {
        return oversAway;
    }

    public String getCurrentmatchState() {
        return currentmatchState;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getHomeTeamShortName() {
        return homeTeamShortName;
    }

    public String getHomeTeamLogoUrl() {
        return homeTeamLogoUrl;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getAwayTeamLogoUrl() {
        return awayTeamLogoUrl;
    }

    /**
     * The start time is returned as the raw String received, with no conversion to the device's
     * time zone.
     */
    public String getStartDateTime() {
        return startDateTime;
    }

    public String getStatus() {
        return status;
    }

    public boolean isHomeTeamIsBating() {
        return homeTeamIsBating;
    }

    public boolean isAwayTeamIsBating() {
        return awayTeamIsBating;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getSeriesId() {
        return seriesId;
    }
}
