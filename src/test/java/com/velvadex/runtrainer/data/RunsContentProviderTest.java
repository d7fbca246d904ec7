/*
 * Exercises RunsContentProvider through the application's ContentResolver. Run entities go in as
 * ContentValues made by Cupboard, and cursors are read back into Runs. The first test registers an
 * observer on RUNS_URI and counts its notifications: each insert, update and delete adds exactly
 * one, and all of them name the base URI. The second test checks that a run/# URI with no
 * selection narrows update and delete to the single row it names.
 */
package com.velvadex.runtrainer.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import com.velvadex.runtrainer.domain.entity.Run;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nl.qbusict.cupboard.Cupboard;
import nl.qbusict.cupboard.CupboardFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The runs provider as the loaders and presenters reach it, through the content resolver. */
@RunWith(RobolectricTestRunner.class)
public class RunsContentProviderTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private final Cupboard cupboard = CupboardFactory.cupboard();
    /**
     * URIs passed to the observer. JUnit builds a new instance for each test, so the list starts
     * empty every time.
     */
    private final List<Uri> changes = new ArrayList<>();

    /**
     * Every run gets duration 30 and a date in milliseconds since the epoch. The returned URI is
     * RUNS_URI with the new row id appended, as the check below confirms.
     */
    private Uri insert(String type, long date) {
        Run run = new Run();
        run.setType(type);
        run.setDuration(30);
        run.setDate(new Date(date));
        return resolver.insert(RunsContentProvider.RUNS_URI, cupboard.withEntity(Run.class).toContentValues(run));
    }

    /**
     * Closes the cursor once its rows are read into Runs.
     */
    private List<Run> list(Cursor cursor) {
        List<Run> runs = cupboard.withCursor(cursor).list(Run.class);
        cursor.close();
        return runs;
    }

    /**
     * where, args and sort go straight to the provider; a null sort leaves the row order to the
     * provider.
     */
    private List<String> types(String where, String[] args, String sort) {
        List<String> types = new ArrayList<>();
        for (Run run : list(resolver.query(RunsContentProvider.RUNS_URI, null, where, args, sort))) {
            types.add(run.getType());
        }
        return types;
    }

    @Test
    public void queriesInsertsUpdatesAndDeletesRunsAndNotifiesEachWrite() {
        // A null handler makes onChange run on the notifying thread, so the list fills during each
        // write.
        resolver.registerContentObserver(RunsContentProvider.RUNS_URI, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                changes.add(uri);
            }
        });
        // The first query creates the provider, which registers Run with Cupboard.
        assertTrue(types(null, null, null).isEmpty());
        // The dates go in out of order (3000, 1000, 2000), so any sorted result differs from
        // insertion order.
        Uri easy = insert("Easy", 3000);
        Uri race = insert("Race", 1000);
        insert("Long", 2000);
        assertEquals(3, changes.size());
        assertEquals(RunsContentProvider.RUNS_URI + "/" + ContentUris.parseId(race), race.toString());

        // Ascending by date gives Race at 1000, Long at 2000 and Easy at 3000.
        assertEquals(List.of("Race", "Long", "Easy"), types(null, null, "date"));
        // date > 1500 keeps the runs at 2000 and 3000, and DESC puts Easy at 3000 first.
        assertEquals(List.of("Easy", "Long"), types("date > ?", new String[]{"1500"}, "date DESC"));

        List<Run> byId = list(resolver.query(race, null, null, null, null));
        assertEquals(1, byId.size());
        assertTrue(byId.get(0).isRaceDay());
        assertEquals(new Date(1000), byId.get(0).getDate());

        Run run = byId.get(0);
        run.setCompleted(true);
        ContentValues values = cupboard.withEntity(Run.class).toContentValues(run);
        // The values carry the run's own _id. The count of 1 here, and Easy still not completed
        // afterwards, show that only that row changed.
        assertEquals(1, cupboard.withContext(RuntimeEnvironment.getApplication()).update(RunsContentProvider.RUNS_URI, values));
        assertTrue(list(resolver.query(race, null, null, null, null)).get(0).isCompleted());
        assertFalse(list(resolver.query(easy, null, null, null, null)).get(0).isCompleted());
        // The update adds the fourth notification after the three inserts.
        assertEquals(4, changes.size());

        // Deletes by an _id selection against the base URI rather than a run/# URI.
        assertEquals(1, resolver.delete(RunsContentProvider.RUNS_URI, "_id = ?", new String[]{String.valueOf(ContentUris.parseId(easy))}));
        assertEquals(List.of("Race", "Long"), types(null, null, "date"));
        assertEquals(5, changes.size());
        for (Uri uri : changes) {
            assertEquals(RunsContentProvider.RUNS_URI, uri);
        }
    }

    /** run/# with no selection writes only the run it names. */
    @Test
    public void singleRunUriUpdatesAndDeletesOnlyThatRun() {
        // The result is ignored; the query is only there to create the provider.
        types(null, null, null); // creates the provider, which registers Run
        Uri race = insert("Race", 1000);
        Uri easy = insert("Easy", 2000);
        ContentValues values = new ContentValues();
        values.put("completed", true);
        // With a null selection, the run/# URI alone limits the update to Easy; the next line
        // shows Race untouched.
        assertEquals(1, resolver.update(easy, values, null, null));
        assertFalse(list(resolver.query(race, null, null, null, null)).get(0).isCompleted());

        // Deleting through Race's URI with no selection removes only Race, leaving Easy.
        assertEquals(1, resolver.delete(race, null, null));
        assertEquals(List.of("Easy"), types(null, null, null));
    }
}
