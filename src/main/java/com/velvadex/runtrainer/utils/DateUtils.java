package com.velvadex.runtrainer.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers for the plan wizard.
 */
public class DateUtils {

    /**
     * The event time used for a chosen day: 13:00:00.000 local time of that day.
     */
    public static Date getEventTime(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 13);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }
}
