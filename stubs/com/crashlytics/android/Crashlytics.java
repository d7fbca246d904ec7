/*
 * Stand-in for Crashlytics (its crash-report service is not available here): keeps the keys set
 * for the next crash report in memory.
 */
package com.crashlytics.android;

import java.util.HashMap;
import java.util.Map;

public final class Crashlytics {
    private static final Map<String, Object> KEYS = new HashMap<>();

    private Crashlytics() {
    }

    public static void setBool(String key, boolean value) {
        KEYS.put(key, value);
    }

    public static void setInt(String key, int value) {
        KEYS.put(key, value);
    }
}
