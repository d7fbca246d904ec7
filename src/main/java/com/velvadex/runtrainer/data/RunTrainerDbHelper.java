package com.velvadex.runtrainer.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import static nl.qbusict.cupboard.CupboardFactory.cupboard;

/**
 * SQLite helper behind RunsContentProvider: one table per entity registered with Cupboard (the
 * provider registers Run in its onCreate).
 */
public class RunTrainerDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "runtrainer.db";
    private static final int DATABASE_VERSION = 1;

    public RunTrainerDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        cupboard().withDatabase(db).createTables();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        cupboard().withDatabase(db).upgradeTables();
    }
}
