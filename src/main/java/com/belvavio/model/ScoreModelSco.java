/*
 * Holds one innings as text totals plus an int innings number and a current flag, with batter and
 * bowler lists that callers fill. Both lists start as empty ArrayLists, so their getters return a
 * usable list until a setter stores another one.
 */
package com.belvavio.model;

import java.util.ArrayList;

/**
 * One innings of a scorecard: its totals as received plus the batting and bowling lists, which
 * start empty.
 */
public class ScoreModelSco {

    String title;
    int innings_number;
    boolean current;
    String overs;
    String runs;
    String wickets;
    String extras;
    String extras_detail;
    String fow;
    /**
     * The getter hands out this same list, so rows added through getMbattingModelList land in this
     * innings directly.
     */
    ArrayList<battingModel> mbattingModelList = new ArrayList<>();
    ArrayList<bowlingModel> bowlingList = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setInnings_number(int innings_number) {
        this.innings_number = innings_number;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public String getOvers() {
        return overs;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public String getRuns() {
        return runs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public String getWickets() {
        return wickets;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setExtras_detail(String extras_detail) {
        this.extras_detail = extras_detail;
    }

    public void setFow(String fow) {
        this.fow = fow;
    }

    public ArrayList<battingModel> getMbattingModelList() {
        return mbattingModelList;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes the caller makes to that
     * list show here too.
     */
    public void setMbattingModelList(ArrayList<battingModel> mbattingModelList) {
        this.mbattingModelList = mbattingModelList;
    }

    public ArrayList<bowlingModel> getBowlingList() {
        return bowlingList;
    }

    public void setBowlingList(ArrayList<bowlingModel> bowlingList) {
        this.bowlingList = bowlingList;
    }
}
