/*
 * Provides storage and threading objects: AppPrefs over a private shared-preferences file, a
 * Cupboard instance and RxJava's io scheduler.
 */
package com.velvadex.runtrainer.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvadex.runtrainer.data.AppPrefs;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import nl.qbusict.cupboard.Cupboard;
import nl.qbusict.cupboard.CupboardFactory;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Dagger Module which registers and provides objects 
 * used to store and retrieve data for the application
 **/
@Module
public final class DataModule {

    @Provides
    @Singleton
    AppPrefs provideAppPrefs(Context context) {
        // Renaming "prefs" points AppPrefs at a different file, leaving earlier stored values
        // unread.
        SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        return new AppPrefs(prefs);
    }

    @Provides
    @Singleton
    Cupboard provideCupboard() {
        return CupboardFactory.cupboard();
    }

    /**
     * Schedulers.io() runs work on a pool that grows as needed for blocking tasks.
     */
    @Provides
    @Singleton
    Scheduler provideIoScheduler() { return Schedulers.io(); }
}
