package com.belvavio.model;

/**
 * One bowler's figures as shown by BowlersDataAdapter. Every value is a String, as it is shown as
 * text.
 */
public class BowlersModel {

    String name;
    String overs;
    String maidens;
    String runsConceded;
    String wickets;
    String economy;

    public String getName() {
        return name;
    }

    public String getOvers() {
        return overs;
    }

    public String getMaidens() {
        return maidens;
    }

    public String getRunsConceded() {
        return runsConceded;
    }

    public String getWickets() {
        return wickets;
    }

    public String getEconomy() {
        return economy;
    }
}
