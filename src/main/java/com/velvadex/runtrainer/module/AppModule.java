/*
 * Supplies app-wide objects taken from the RunTrainerApp passed to the constructor. Application
 * and Context both resolve to that same app object, so anything injected with a Context holds the
 * application rather than an activity.
 */
package com.velvadex.runtrainer.module;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.velvadex.runtrainer.RunTrainerApp;
import com.velvadex.runtrainer.presentation.presenter.SnackbarHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger Module which registers and provides application context
 * and any other general application object instances
 **/
@Module
public final class AppModule {
    private final RunTrainerApp app;

    public AppModule(RunTrainerApp app) {
        this.app = app;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return app;
    }

    @Provides
    @Singleton
    Context providePersistenceContext() {
        return app;
    }

    @Provides
    @Singleton
    SnackbarHelper provideSnackbarHelper() {
        return new SnackbarHelper();
    }

    @Provides
    @Singleton
    PackageManager providePackageManager() {
        return this.app.getPackageManager();
    }
}
