package com.belvavio.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Converts the services' ISO-8601 times to the device's time zone.
 */
public class MyTimeUtils {

    /**
     * Returns the moment of a UTC ISO-8601 time such as "2020-01-05T10:00:00Z" or
     * "2020-01-05T10:00:00+00:00" as Date.toString() writes it in the device's time zone, the form
     * "EEE MMM dd HH:mm:ss zzz yyyy". Input that does not parse is returned unchanged.
     */
    public static String getLocalTimeString(String isoTime) {
        if (isoTime == null) {
            return null;
        }
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = isoFormat.parse(isoTime);
            return date.toString();
        } catch (ParseException e) {
            return isoTime;
        }
    }
}
