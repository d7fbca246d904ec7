package com.velvadex.runtrainer;

import android.content.ContentValues;
import android.provider.CalendarContract;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import host.calendar.CalendarProviderStandIn;

/** The host part of the start: registers the device stand-ins that Robolectric lacks. */
public final class HostStandIns {
    private HostStandIns() {
    }

    /** Registers the calendar provider stand-in with one local calendar in it. */
    public static void register() {
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY);
        ContentValues calendar = new ContentValues();
        calendar.put(CalendarContract.Calendars.ACCOUNT_NAME, "local");
        calendar.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "Personal");
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(CalendarContract.Calendars.CONTENT_URI, calendar);
    }
}
