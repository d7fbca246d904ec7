package com.velvadex.runtrainer.analytics;

import android.app.Application;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Receives the app's screen views and events and logs each one through Timber.
 */
public class AnalyticsManager {

    @Inject
    Application application;

    public void trackEvent(String category, String action, String label, String className) {
        Timber.tag("Analytics").i("Event %s / %s / %s (%s)", category, action, label, className);
    }

    public void trackView(String screen, String className) {
        Timber.tag("Analytics").i("View %s (%s)", screen, className);
    }
}
