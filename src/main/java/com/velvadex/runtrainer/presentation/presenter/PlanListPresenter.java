/*
 * Drives the training plan list. It loads the stored runs through a RunsLoaderCallback on an
 * Android LoaderManager, maps the returned Cursor to Run objects with Cupboard, and hands them to
 * the injected PlanListAdapter. init() must be called before initLoader(), and setContainer()
 * attaches the adapter plus click and drag-and-drop listeners to the view. Item clicks open
 * RunDetailActivity with the clicked row's id. Clicks and drag events are reported to a lazily
 * obtained AnalyticsManager, tagged with the plan type from AppPrefs.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.LoaderManager;
import android.view.View;
import android.widget.AdapterView;

import com.velvadex.runtrainer.analytics.AnalyticsManager;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.data.RunsLoaderCallback;
import com.velvadex.runtrainer.domain.entity.Run;
import com.velvadex.runtrainer.presentation.activity.RunDetailActivity;
import com.velvadex.runtrainer.presentation.adapter.PlanListAdapter;
import com.velvadex.runtrainer.presentation.view.PlanListView;
import com.velvadex.runtrainer.presentation.view.container.PlanListContainer;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import nl.qbusict.cupboard.Cupboard;

public class PlanListPresenter implements RunsLoaderCallback.RunListLoaderListener {

  @Inject
  PlanListAdapter planListAdapter;
  @Inject
  Cupboard cupboard;
  @Inject
  AppPrefs appPrefs;
  @Inject
  Context persistenceContext;
  @Inject
  Lazy<AnalyticsManager> analyticsManagerLazy;
  private RunsLoaderCallback loaderCallback;

  @Inject
  public PlanListPresenter() {
  }

  public void init() {
    // Built here rather than in the constructor because persistenceContext is only assigned after
    // the constructor runs, during member injection.
    loaderCallback = new RunsLoaderCallback(persistenceContext, this);
  }

  public void initLoader(LoaderManager loaderManager) {
    if (loaderCallback == null) {
      throw new IllegalStateException("Must call init() before calling initLoader()");
    }
    // Loader id 2 identifies this list loader within the LoaderManager; initLoader reuses an
    // existing loader with that id, and its data, rather than starting another query.
    loaderManager.initLoader(2, loaderCallback.createArguments(),
        loaderCallback);
  }

  @Override
  public void onListLoaded(Cursor data) {
    // The return value is ignored, so an empty cursor is still passed on to Cupboard.
    data.moveToFirst();
    List<Run> runs = cupboard.withCursor(data).list(Run.class);
    // Each load hands the adapter the complete list just read from the cursor.
    planListAdapter.setRuns(runs);
  }

  @Override
  public void onListReset() {
    // Ignored
  }

  public void setContainer(PlanListContainer planListContainer) {
    planListContainer.setListAdapter(planListAdapter);
    planListContainer.setOnItemClickListener(new RunItemClickListener());
    planListContainer.setDragAndDropEventListener(new DragAndDropAnalyticsListener());
  }

  private class RunItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The id argument is the adapter's item id for the clicked row and is passed to the detail
      // screen under the "runId" extra.
      Intent detailIntent = new Intent(parent.getContext(), RunDetailActivity.class);
      detailIntent.putExtra("runId", id);
      parent.getContext().startActivity(detailIntent);
      // Going through Lazy means the AnalyticsManager is only obtained on the first tracked click
      // or drag, not when the list is shown.
      analyticsManagerLazy.get()
          .trackEvent("Training",
              "Plan Workout Select", appPrefs.getPlanTypeForAnalytics(),
              PlanListPresenter.class.getName());
    }
  }

  private class DragAndDropAnalyticsListener implements PlanListView.DragAndDropEventListener {
    @Override
    public void onDragAndDropStarted() {
      // Drag start and reorder each send their own event, both tagged with the plan type read from
      // AppPrefs at that moment.
      analyticsManagerLazy.get()
          .trackEvent("Training",
              "Edit Plan", appPrefs.getPlanTypeForAnalytics(),
              PlanListPresenter.class.getName());
    }

    @Override
    public void onReorder() {
      analyticsManagerLazy.get()
          .trackEvent("Training",
              "Reorder Plan", appPrefs.getPlanTypeForAnalytics(),
              PlanListPresenter.class.getName());
    }
  }
}
