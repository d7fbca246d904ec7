/*
 * Maps loader ids 0 to 3 onto CursorLoaders over RUNS_URI: today's runs, one run by id, all runs
 * sorted by date, and all runs unsorted. Each finished or reset cursor is routed to the matching
 * listener: ids 0 and 1 go to RunLoaderListener, and ids 2 and 3 go to RunListLoaderListener. Each
 * constructor sets only one listener, so driving a loader of the other kind throws
 * IllegalArgumentException. Loader 1 reads its row id from the bundle that createArguments builds.
 */
package com.velvadex.runtrainer.data;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import java.util.Calendar;

/**
 * LoaderManager with its separate thread for querying database allows CursorLoader to
 * complete reading from the SQLiteDatabase. Upon a successful database query, their listeners are notified
 * and the database cursor is captured.
 */
public class RunsLoaderCallback implements LoaderManager.LoaderCallbacks<Cursor> {

    private Context context;
    /**
     * At most one of these two listeners is set, depending on which constructor ran.
     */
    private RunLoaderListener runListener;
    private RunListLoaderListener runListListener;

    // Allows us to pass the ID in for querying before loading
    private long runId = -1L;

    /**
     * The only constructor that sets runId; pair it with loader 1 so createArguments has an id to
     * pass.
     */
    public RunsLoaderCallback(long runId, Context context, RunLoaderListener listener) {
        this.runId = runId;
        this.context = context;
        this.runListener = listener;
    }

    /**
     * runId stays -1 here, so createArguments returns null.
     */
    public RunsLoaderCallback(Context context, RunListLoaderListener listener) {
        super();
        this.context = context;
        this.runListListener = listener;
    }

    public RunsLoaderCallback(Context context, RunLoaderListener listener) {
        super();
        this.context = context;
        this.runListener = listener;
    }

    /**
     * Returns null unless runId is positive; loader 1 calls getLong on its bundle, so a null
     * bundle there throws NullPointerException.
     */
    public Bundle createArguments() {
        if (runId > 0) {
            Bundle args = new Bundle(1);
            args.putLong("id", runId);
            return args;
        }
        return null;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        switch (id) {
            case 0: // today
                // Bounds cover today from 00:00:00.000 to 23:59:59.999 local time, both inclusive
                // under SQL BETWEEN.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                long start = cal.getTimeInMillis();
                cal.set(Calendar.HOUR_OF_DAY, 23);
                cal.set(Calendar.MINUTE, 59);
                cal.set(Calendar.SECOND, 59);
                cal.set(Calendar.MILLISECOND, 999);
                long end = cal.getTimeInMillis();
                // The bounds are passed as millisecond strings and compared with the date column.
                return new CursorLoader(context, RunsContentProvider.RUNS_URI, null, "date between ? AND ?",
                        new String[]{String.valueOf(start), String.valueOf(end)}, null);
            case 1: // single run
                // getLong returns 0 when the key is absent, so a bundle without an id queries _id
                // = 0.
                long rowId = bundle.getLong("id");
                String selection = BaseColumns._ID + " = ?";
                return new CursorLoader(context, RunsContentProvider.RUNS_URI, null, selection,
                        new String[]{String.valueOf(rowId)}, null);
            case 2: // list sorted by date
                // Sorted in ascending order by the date column.
                return new CursorLoader(context, RunsContentProvider.RUNS_URI, null, null,
                        null, "date");
            case 3: // all runs
                return new CursorLoader(context, RunsContentProvider.RUNS_URI, null, null,
                        null, null);
            default:
                throw new IllegalArgumentException("Invalid loader ID, please use LOADER_ID_TODAY or LOADER_ID_LIST");
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Ids outside 0 to 3 fall through this switch and are ignored, whereas onCreateLoader
        // throws for them.
        switch (loader.getId()) {
            case 0:
            case 1:
                if (runListener != null) {
                    runListener.onRunLoaded(cursor);
                } else {
                    throw new IllegalArgumentException("Incorrect loader id: " + loader.getId() + ". Should be using LOADER_ID_TODAY or LOADER_ID_SINGLE.");
                }
                break;
            case 2:
            case 3:
                if (runListListener != null) {
                    runListListener.onListLoaded(cursor);
                } else {
                    throw new IllegalArgumentException("Incorrect loader id: " + loader.getId() + ". Should be using LOADER_ID_LIST or LOADER_ID_ALL.");
                }
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Follows the same id routing and the same exception rule as onLoadFinished.
        switch (loader.getId()) {
            case 0:
            case 1:
                if (runListener != null) {
                    runListener.onRunReset();
                } else {
                    throw new IllegalArgumentException("Incorrect loader id: " + loader.getId() + ". Should be using LOADER_ID_TODAY or LOADER_ID_SINGLE.");
                }
                break;
            case 2:
            case 3:
                if (runListListener != null) {
                    runListListener.onListReset();
                } else {
                    throw new IllegalArgumentException("Incorrect loader id: " + loader.getId() + ". Should be using LOADER_ID_LIST or LOADER_ID_ALL.");
                }
                break;
        }
    }

    /**
     * Receives the cursor from loaders 0 and 1; onRunReset signals that this cursor is being
     * released.
     */
    public interface RunLoaderListener {
        void onRunLoaded(Cursor cursor);

        void onRunReset();
    }

    /**
     * Receives the cursor from loaders 2 and 3; onListReset signals that this cursor is being
     * released.
     */
    public interface RunListLoaderListener {
        void onListLoaded(Cursor cursor);

        void onListReset();
    }
}
