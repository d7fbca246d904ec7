package com.velvadex.runtrainer;

import android.app.Application;

import com.velvadex.runtrainer.module.AppComponent;
import com.velvadex.runtrainer.module.AppModule;
import com.velvadex.runtrainer.module.DaggerAppComponent;

import timber.log.Timber;

/**
 * Application object: builds the one object graph that activities, fragments and the content
 * provider inject themselves from.
 */
public class RunTrainerApp extends Application {
    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        component = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    public AppComponent getComponent() {
        return component;
    }
}
