/*
 * Stand-in for the device's calendar provider (android.provider.CalendarContract, authority
 * "com.android.calendar"), which a host without a calendar app (Robolectric) lacks. It keeps
 * calendars, events and reminders in an in-memory SQLite database: calendars/, events/ and
 * reminders/ with their /# forms, for query, insert (the new id ends the returned URI), update and
 * delete; deleting an event deletes its reminders. The host registers it:
 *   Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY);
 * Columns: Calendars _id, account_name, account_type, calendar_displayName, calendar_access_level
 * (default CAL_ACCESS_OWNER); Events _id, calendar_id, title, description, dtstart,
 * dtend, allDay, eventTimezone; Reminders _id, event_id, minutes, method.
 */
package host.calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

public class CalendarProviderStandIn extends ContentProvider {

  private static final String[] TABLES = {"Calendars", "Events", "Reminders"};

  /** Match codes: 2 * table index for the table, plus 1 for one row by id. */
  private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

  static {
    String[] paths = {"calendars", "events", "reminders"};
    for (int i = 0; i < paths.length; i++) {
      MATCHER.addURI(CalendarContract.AUTHORITY, paths[i], 2 * i);
      MATCHER.addURI(CalendarContract.AUTHORITY, paths[i] + "/#", 2 * i + 1);
    }
  }

  private SQLiteDatabase db;

  @Override
  public boolean onCreate() {
    db = SQLiteDatabase.create(null);
    db.execSQL("CREATE TABLE Calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_name TEXT,"
        + " account_type TEXT, calendar_displayName TEXT, calendar_access_level INTEGER DEFAULT " + CalendarContract.Calendars.CAL_ACCESS_OWNER + ")");
    db.execSQL("CREATE TABLE Events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER,"
        + " title TEXT, description TEXT, dtstart INTEGER, dtend INTEGER, allDay INTEGER, eventTimezone TEXT)");
    db.execSQL("CREATE TABLE Reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER,"
        + " minutes INTEGER, method INTEGER)");
    db.execSQL("CREATE TRIGGER event_reminders DELETE ON Events BEGIN"
        + " DELETE FROM Reminders WHERE event_id = old._id; END");
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    int match = match(uri);
    return db.query(TABLES[match / 2], projection, selection(match, selection),
        selectionArgs(match, uri, selectionArgs), null, null, sortOrder);
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    int match = match(uri);
    if (match % 2 == 1) {
      throw new IllegalArgumentException("Cannot insert into " + uri);
    }
    return ContentUris.withAppendedId(uri, db.insertOrThrow(TABLES[match / 2], null, values));
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    int match = match(uri);
    return db.update(TABLES[match / 2], values, selection(match, selection), selectionArgs(match, uri, selectionArgs));
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    int match = match(uri);
    return db.delete(TABLES[match / 2], selection(match, selection), selectionArgs(match, uri, selectionArgs));
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  private static int match(Uri uri) {
    int match = MATCHER.match(uri);
    if (match == UriMatcher.NO_MATCH) {
      throw new IllegalArgumentException("Unknown URI " + uri);
    }
    return match;
  }

  /** A row URI narrows the selection to its id, which selectionArgs puts first. */
  private static String selection(int match, String selection) {
    if (match % 2 == 0) {
      return selection;
    }
    return TextUtils.isEmpty(selection) ? "_id = ?" : "_id = ? AND (" + selection + ")";
  }

  private static String[] selectionArgs(int match, Uri uri, String[] selectionArgs) {
    if (match % 2 == 0) {
      return selectionArgs;
    }
    int count = selectionArgs == null ? 0 : selectionArgs.length;
    String[] args = new String[count + 1];
    args[0] = uri.getLastPathSegment();
    if (count > 0) {
      System.arraycopy(selectionArgs, 0, args, 1, count);
    }
    return args;
  }
}
