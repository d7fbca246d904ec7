/*
 * Tracks which page of the training plan pager is showing and reacts to page changes. init stores
 * the activity and container and attaches a PageChangeListener. onStart records an initial Today
 * view, and the listener logs views, shows a one-time reorder tip and starts the plan list ad
 * handling. init must run before onStart, because onStart reads planContainer.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.analytics.AnalyticsManager;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.presentation.view.container.PlanContainer;
import com.nispok.snackbar.Snackbar;

import dagger.Lazy;

import javax.inject.Inject;

public class TrainingPlanPageChangePresenter {

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    Lazy<SnackbarHelper> snackbarHelper;

    @Inject
    AppPrefs appPrefs;

    @Inject
    AdPresenter adPresenter;

    private Activity activity;
    private PlanContainer planContainer;
    /**
     * Holds the last selected page, or -1 until onStart sees page 0 or a page is selected;
     * onPageSelected uses it to tell which page the user came from.
     */
    private int currentPage = -1;


    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // no op
        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    analyticsManager.trackView("Today", this.getClass().getName());
                    break;
                case 1:
                    analyticsManager.trackView("Plan List", this.getClass().getName());
                    if (appPrefs.shouldShowReorderTip()) {
                        // show the snackbar
                        Snackbar snackbar = snackbarHelper.get().createSnackbar(activity)
                                .text(R.string.tip_reorder);

                        snackbarHelper.get().showSnackbar(snackbar);

                        // don't show ever again
                        appPrefs.setReorderTipShown();
                    }

                    // The ad handler runs only on a move from page 0 to page 1, for example right
                    // after onStart set 0. Reaching page 1 while currentPage is still -1 skips it.
                    if (currentPage == 0) {
                        adPresenter.handlePlanListView(activity);
                    }
                    break;
            }

            // This is updated for every position, including ones the switch ignores, so the next
            // selection compares against the real previous page.
            currentPage = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // no op
        }
    }

    public void onStart() {
        if (planContainer.getCurrentPagerItem() == 0) {
            analyticsManager.trackView("Today", this.getClass().getName());
            currentPage = 0;
        }
    }

    public void init(Activity activity, PlanContainer planContainer) {
        this.activity = activity;
        this.planContainer = planContainer;

        this.planContainer.setPageChangeListener(new PageChangeListener());
    }
}
