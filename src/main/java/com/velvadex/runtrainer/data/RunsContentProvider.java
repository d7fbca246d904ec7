package com.velvadex.runtrainer.data;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;
import android.support.annotation.NonNull;

import com.velvadex.runtrainer.RunTrainerApp;
import com.velvadex.runtrainer.domain.entity.Run;

import javax.inject.Inject;

import nl.qbusict.cupboard.Cupboard;
import nl.qbusict.cupboard.CupboardFactory;

/**
 * Provider for the single run table. It handles run and run/#, and every write notifies RUNS_URI.
 * Writes to run/# add its path id to the selection.
 */
public class RunsContentProvider extends ContentProvider {

    //Provider For App
    public static String AUTHORITY = "com.velvadex.runtrainer.provider";

    //URI for App
    public static final Uri RUNS_URI = Uri.parse("content://" + RunsContentProvider.AUTHORITY + "/run");

    // UriMatcher used to recognize URIs.
    private static UriMatcher sMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * 0 = For querying one run by its database id.
     * 1 = For querying all runs.
     */
    static {
        // # matches only digits, so a matched run/# always has a numeric last segment for parseId.
        sMatcher.addURI(AUTHORITY, "run/#", 0);
        sMatcher.addURI(AUTHORITY, "run", 1);
    }

    /**
     * Cupboard is the library used for reducing SQL statement code
     */
    @Inject Context databaseContext;
    @Inject Cupboard cupboard;
    private RunTrainerDbHelper mHelper;

    /**
     * uses Cupboard library to register its Entity classes in the content provider.
     * This method is required to return true for the content provider to get initialized.
     *
     * @return boolean to represent success.
     */
    @Override
    public boolean onCreate() {
        // register our one and only Entity class
        CupboardFactory.cupboard().register(Run.class);
        // Injection has not happened yet, so the registration above goes to the CupboardFactory
        // instance. The injected fields are set on first database access.
        return true;
    }

    /**
     * Gets writeable database
     * @return SQLiteDatabase
     */
    @NonNull
    private SQLiteDatabase getWritableDatabase() {
        initHelperIfNeeded();
        return mHelper.getWritableDatabase();
    }

    /**
     * Gets readable database
     * @return SQLiteDatabase
     */
    @NonNull
    private SQLiteDatabase getReadableDatabase() {
        initHelperIfNeeded();
        return mHelper.getReadableDatabase();
    }

    /**
     * Injects dependencies and creates the database helper on first use
     */
    private synchronized void initHelperIfNeeded() {
        // Synchronized so concurrent first calls inject and create the helper once. Providers are
        // created before Application.onCreate, so the component is reached lazily here.
        if (mHelper == null) {
            ((RunTrainerApp) getContext().getApplicationContext()).getComponent().inject(this);
            mHelper = new RunTrainerDbHelper(databaseContext);
        }
    }

    /**
     * Provides type of Uri as String; always null.
     * @param uri The uri supplied as a query.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Deletes the runs matching the selection and notifies observers.
     *
     * @param uri Given Uri to access the table.
     * @param where Selection of rows to delete
     * @param selectionArgs Arguments for the selection
     */
    @Override
    public int delete(Uri uri, String where, String[] selectionArgs) {
        SQLiteDatabase db = getWritableDatabase();
        switch (sMatcher.match(uri)) {
            case 0:
                where = DatabaseUtils.concatenateWhere(where, BaseColumns._ID + " = ?");
                selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
            case 1:
                int count = cupboard.withDatabase(db).delete(Run.class, where, selectionArgs);
                getContext().getContentResolver().notifyChange(RUNS_URI, null, false); //Sync with Loader callback
                return count;
            default:
                throw new IllegalArgumentException("Invalid URI: " + uri);
        }
    }

    /**
     * Stores a run and notifies observers.
     *
     * @param uri Given Uri to access a row in table.
     * @param values Values to be stored
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = getWritableDatabase();
        switch (sMatcher.match(uri)) {
            case 0:
            case 1:
                // The path id is ignored, and the returned URI is built from the row id Cupboard
                // reports.
                long rowID = cupboard.withDatabase(db).put(Run.class, values);
                getContext().getContentResolver().notifyChange(RUNS_URI, null, false); //Sync with Loader callback
                return Uri.parse(String.format("%s/%d", RUNS_URI, rowID));
            default:
                throw new IllegalArgumentException("Invalid URI: " + uri);
        }
    }

	/**
     * Queries one run by id or all runs matching the selection.
     * Throws IllegalArgumentException for an unknown uri.
     *
     * @param uri Given Uri to access a row in table.
     * @param projection Columns to return
     * @param where Deciding row to be selected
     * @param selectionArgs Arguments for the selection
     * @param sortOrder Query to definitively sort returned array
     * @return Cursor that was read and stored from SQLiteDatabase
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String where,
                        String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor c;
        switch (sMatcher.match(uri)) {
            case 0:
                // Single-run queries ignore projection, selection and sort order.
                c = cupboard.withDatabase(db).query(Run.class).byId(ContentUris.parseId(uri)).getCursor();
                c.setNotificationUri(getContext().getContentResolver(), uri);
                break;
            case 1:
                // Registered on the queried URI. For RUNS_URI that is the URI every write
                // notifies, so these cursors see each change.
                c = cupboard.withDatabase(db).query(Run.class).withProjection(projection).withSelection(where, selectionArgs).orderBy(sortOrder).getCursor();
                c.setNotificationUri(getContext().getContentResolver(), uri);
                break;
            default:
                throw new IllegalArgumentException("Invalid URI: " + uri);
        }

        return c;
    }

    /**
     * Updates the runs matching the selection and notifies observers.
     *
     * @param uri Given Uri to access a row in table.
     * @param values Writing values to be added to uri
     * @param where Deciding row to have values added to
     * @param selectionArgs Arguments for the selection
     */
    @Override
    public int update(Uri uri, ContentValues values, String where, String[] selectionArgs) {
        SQLiteDatabase db = getWritableDatabase();
        switch (sMatcher.match(uri)) {
            case 0:
                where = DatabaseUtils.concatenateWhere(where, BaseColumns._ID + " = ?");
                selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
            case 1:
                int count = cupboard.withDatabase(db).update(Run.class, values, where, selectionArgs);
                getContext().getContentResolver().notifyChange(RUNS_URI, null, false); //Sync with Loader callback
                return count;
            default:
                throw new IllegalArgumentException("Invalid URI: " + uri);
        }
    }
}
