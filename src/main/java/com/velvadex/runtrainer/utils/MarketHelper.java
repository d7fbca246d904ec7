/*
 * Opens an app's store page by starting a VIEW intent for a market details URI, built from the
 * package name, through the caller's context.
 */
package com.velvadex.runtrainer.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an app's page in the store.
 */
public class MarketHelper {

    public void launchMarketIntent(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // If no installed app handles market URIs, startActivity throws ActivityNotFoundException.
        context.startActivity(intent);
    }
}
