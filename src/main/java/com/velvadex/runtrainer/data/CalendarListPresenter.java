package com.velvadex.runtrainer.data;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import javax.inject.Inject;

/**
 * Lists the device's calendars that events can be added to, for CalendarListDialogFragment.
 */
public class CalendarListPresenter {

  /** Column 0 is the calendar id, 1 its display name, 2 its account name. */
  static final String[] PROJECTION = new String[] {
      CalendarContract.Calendars._ID,
      CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
      CalendarContract.Calendars.ACCOUNT_NAME
  };

  @Inject
  Context persistenceContext;

  public Cursor queryCalendars() {
    return persistenceContext.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, PROJECTION,
        CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ?",
        new String[] { String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR) },
        CalendarContract.Calendars.CALENDAR_DISPLAY_NAME + " ASC");
  }
}
