package com.belvavio.model;

/**
 * One row of a points table. Every value is a String, as the rows are shown as text.
 */
public class PointsModel {

    String shortName;
    String groupName;
    String position;
    String played;
    String won;
    String lost;
    String tied;
    String noResult;
    String points;
    String netRunRate;

    public String getShortName() {
        return shortName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPosition() {
        return position;
    }

    public String getPlayed() {
        return played;
    }

    public String getWon() {
        return won;
    }

    public String getLost() {
        return lost;
    }

    public String getTied() {
        return tied;
    }

    public String getNoResult() {
        return noResult;
    }

    public String getPoints() {
        return points;
    }

    public String getNetRunRate() {
        return netRunRate;
    }
}
