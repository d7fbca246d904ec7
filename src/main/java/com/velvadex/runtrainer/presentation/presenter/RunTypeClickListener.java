/*
 * Click handler that opens RunTypeInfoActivity for one run type and then records an analytics
 * event. init must be called with a context, type and class name before the first click, and
 * onClick refuses to run otherwise. The AppPrefs and AnalyticsManager dependencies are Lazy, so
 * neither is resolved until a click needs it.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velvadex.runtrainer.analytics.AnalyticsManager;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.presentation.activity.RunTypeInfoActivity;

import dagger.Lazy;

import javax.inject.Inject;

public class RunTypeClickListener implements View.OnClickListener {

  @Inject
  Lazy<AppPrefs> appPrefsLazy;
  @Inject
  Lazy<AnalyticsManager> analyticsManagerLazy;

  private Context context;
  private String type;
  private String className;

  public void init(Context context, String type, String className) {
    this.context = context;
    this.type = type;
    this.className = className;
  }

  @Override
  public void onClick(View v) {
    // Any one of the three init values being null counts as not initialised, so init(ctx, null,
    // name) also makes this throw.
    if (context == null || type == null || className == null) {
      throw new IllegalStateException("Did you forget to call init?");
    }

    Intent runTypeInfoIntent = new Intent(context, RunTypeInfoActivity.class);
    runTypeInfoIntent.putExtra("runType", type);
    context.startActivity(runTypeInfoIntent);

    // Runs after startActivity, passing the plan type from AppPrefs and the className given to
    // init as the last two arguments.
    analyticsManagerLazy.get().trackEvent("Training", "Tap Run Info", appPrefsLazy.get().getPlanTypeForAnalytics(), className);
  }

}
