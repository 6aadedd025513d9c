/*
 * Holds one fixture as nine Strings fixed by the constructor; with no setters, a changed value
 * needs a new instance.
 */
package com.belvavio.model;

/**
 * One fixture of a series as listed by the fixtures service. Every value is kept as the String
 * received.
 */
public class SeriesModel {

    String id;
    String series_id;
    String venue;
    String date;
    String status;
    String result;
    String match_title;
    String home_name;
    String away_name;

    /**
     * All nine parameters are Strings taken by position, so swapping two of them, such as
     * home_name and away_name, still compiles and mislabels the fixture; callers must keep this
     * exact order.
     */
    public SeriesModel(String id, String series_id, String venue, String date, String status, String result,
                       String match_title, String home_name, String away_name) {
        this.id = id;
        this.series_id = series_id;
        this.venue = venue;
        this.date = date;
        this.status = status;
        this.result = result;
        this.match_title = match_title;
        this.home_name = home_name;
        this.away_name = away_name;
    }

    public String getId() {
        return id;
    }

    public String getSeries_id() {
        return series_id;
    }

    public String getVenue() {
        return venue;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public String getHome_name() {
        return home_name;
    }

    public String getAway_name() {
        return away_name;
    }
}
