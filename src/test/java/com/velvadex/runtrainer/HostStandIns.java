package com.velvadex.runtrainer;

import android.content.ContentValues;
import android.os.SystemClock;
import android.provider.CalendarContract;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import host.calendar.CalendarProviderStandIn;

/** The host part of the start: registers the device stand-ins that Robolectric lacks. */
public final class HostStandIns {
    private HostStandIns() {
    }

    /**
     * Sets the framework clock, which starts near 1970 under Robolectric and which
     * DateUtils.isToday reads, to today, and registers the calendar provider stand-in with one
     * local calendar in it.
     */
    public static void register() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY);
        ContentValues calendar = new ContentValues();
        calendar.put(CalendarContract.Calendars.ACCOUNT_NAME, "local");
        calendar.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "Personal");
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(CalendarContract.Calendars.CONTENT_URI, calendar);
    }
}
