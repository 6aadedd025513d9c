/*
 * Holds one match's live summary for display: team names and logos, series, three status flags,
 * run rates, batting score and summary text, two batters, the current bowler, overs and start
 * time. Every value except the three flags is a String kept as given, so no parsing, rounding or
 * validation happens here. The full constructor fills everything but teamId, and each plain getter
 * and setter reads or replaces a single field with no side effects.
 */
package com.belvavio.model;

/**
 * Fields have package-private access, so classes in com.belvavio.model can read and write them
 * directly, bypassing the setters.
 */
public class LiveMatchModel
{
    /**
     * Logo values are stored as plain strings; this class does not load or check them.
     */
    String homeTeamLogo;
    String awayTeamLogo;
    String seriesName;
    boolean hasCompleted;
    boolean isBatting;
    boolean isInningsDeclared;
    /**
     * Run rates are text rather than numbers; a value like "7.25" stays exactly as the caller
     * formatted it, and null is stored without complaint.
     */
    String curRunRate;
    String currentBatterName2;
    String currentBatterRuns2;

    public String getHomeTeamLogo() {
        return homeTeamLogo;
    }

    public void setHomeTeamLogo(String homeTeamLogo) {
        this.homeTeamLogo = homeTeamLogo;
    }

    public String getAwayTeamLogo() {
        return awayTeamLogo;
    }

    public void setAwayTeamLogo(String awayTeamLogo) {
        this.awayTeamLogo = awayTeamLogo;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    /**
     * Boolean getters use the is prefix: hasCompleted becomes isHasCompleted, while fields already
     * starting with is, like isBatting, keep the field name as the getter and drop is from the
     * setter name.
     */
    public boolean isHasCompleted() {
        return hasCompleted;
    }

    public void setHasCompleted(boolean hasCompleted) {
        this.hasCompleted = hasCompleted;
    }

    public boolean isBatting() {
        return isBatting;
    }

    public void setBatting(boolean batting) {
        isBatting = batting;
    }

    public boolean isInningsDeclared() {
        return isInningsDeclared;
    }

    public void setInningsDeclared(boolean inningsDeclared) {
        isInningsDeclared = inningsDeclared;
    }

    public String getReqRunRate() {
        return reqRunRate;
    }

    public void setReqRunRate(String reqRunRate) {
        this.reqRunRate = reqRunRate;
    }

    public String getCurRunRate() {
        return curRunRate;
    }

    public void setCurRunRate(String curRunRate) {
        this.curRunRate = curRunRate;
    }

    /**
     * Java allows fields to be declared after the methods that use them, so reqRunRate being down
     * here does not affect initialization.
     */
    String reqRunRate;

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    /**
     * teamId is not among the constructor parameters, so it stays null until setTeamId is called,
     * and no getter in this class reads it back.
     */
    String teamId;

    public String getCurrentBatterName() {
        return currentBatterName;
    }

    public void setCurrentBatterName(String currentBatterName) {
        this.currentBatterName = currentBatterName;
    }

    public String getCurrentBatterRuns() {
        return currentBatterRuns;
    }

    public void setCurrentBatterRuns(String currentBatterRuns) {
        this.currentBatterRuns = currentBatterRuns;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getBowlerName() {
        return bowlerName;
    }

    public void setBowlerName(String bowlerName) {
        this.bowlerName = bowlerName;
    }

    public String getBowlerWickets() {
        return bowlerWickets;
    }

    public void setBowlerWickets(String bowlerWickets) {
        this.bowlerWickets = bowlerWickets;
    }

    public String getOvers() {
        return overs;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    String currentBatterName;
    String currentBatterRuns;
    String startDateTime;
    String bowlerName;
    String bowlerWickets;
    String overs;
    /**
     * The balls-faced slots are numbered 1 and 2 while batter name and runs use an unsuffixed and
     * a 2-suffixed pair; nothing in this class ties them together, so callers must keep the
     * matching consistent.
     */
    String ballsFaced1;
    String ballsFaced2;

    public String getScoreTeamBatting() {
        return scoreTeamBatting;
    }

    public void setScoreTeamBatting(String scoreTeamBatting) {
        this.scoreTeamBatting = scoreTeamBatting;
    }

    public String getMatchSummaryText() {
        return matchSummaryText;
    }

    public void setMatchSummaryText(String matchSummaryText) {
        this.matchSummaryText = matchSummaryText;
    }

    String scoreTeamBatting;
    String matchSummaryText;

    public String getTeamNameHome() {
        return teamNameHome;
    }

    public void setTeamNameHome(String teamNameHome) {
        this.teamNameHome = teamNameHome;
    }

    public String getTeamNameAway() {
        return teamNameAway;
    }

    public void setTeamNameAway(String teamNameAway) {
        this.teamNameAway = teamNameAway;
    }

    String teamNameHome;
    String teamNameAway;

    public String getCurrentBatterName2() {
        return currentBatterName2;
    }

    public void setCurrentBatterName2(String currentBatterName2) {
        this.currentBatterName2 = currentBatterName2;
    }

    public String getCurrentBatterRuns2() {
        return currentBatterRuns2;
    }

    public void setCurrentBatterRuns2(String currentBatterRuns2) {
        this.currentBatterRuns2 = currentBatterRuns2;
    }

    public String getBallsFaced1() {
        return ballsFaced1;
    }

    public void setBallsFaced1(String ballsFaced1) {
        this.ballsFaced1 = ballsFaced1;
    }

    public String getBallsFaced2() {
        return ballsFaced2;
    }

    public void setBallsFaced2(String ballsFaced2) {
        this.ballsFaced2 = ballsFaced2;
    }

    /**
     * Takes 22 positional arguments in an order unlike the field order, with long runs of Strings;
     * swapping two adjacent String arguments still compiles but stores data in the wrong field, so
     * callers must follow this exact order.
     */
    public LiveMatchModel(String ballsFaced1,String ballsFaced2,String homeTeamLogo,String awayTeamLogo,String teamNameHome,String teamNameAway,boolean hasCompleted, boolean isBatting,
                          boolean isInningsDeclared, String reqRunRate, String curRunRate,String scoreTeamBatting,String matchSummaryText,
                          String currentBatterName,String currentBatterRuns,String currentBatterName2,String currentBatterRuns2,String startDateTime,
                          String bowlerName,String bowlerWickets,String overs,String seriesName) {
        this.ballsFaced1 = ballsFaced1;
        this.ballsFaced2 = ballsFaced2;
        this.teamNameHome = teamNameHome;
        this.teamNameAway = teamNameAway;
        this.homeTeamLogo = homeTeamLogo;
        this.awayTeamLogo = awayTeamLogo;
        this.hasCompleted = hasCompleted;
        this.isBatting = isBatting;
        this.isInningsDeclared = isInningsDeclared;
        this.reqRunRate = reqRunRate;
        this.curRunRate = curRunRate;
        this.scoreTeamBatting=scoreTeamBatting;
        this.matchSummaryText = matchSummaryText;
        this.teamId = teamId;
        this.currentBatterName = currentBatterName;
        this.currentBatterRuns = currentBatterRuns;
        this.currentBatterName2 = currentBatterName2;
        this.currentBatterRuns2 = currentBatterRuns2;
        this.startDateTime = startDateTime;
        this.bowlerName = bowlerName;
        this.bowlerWickets = bowlerWickets;
        this.overs = overs;
        this.seriesName = seriesName;

    }
}
