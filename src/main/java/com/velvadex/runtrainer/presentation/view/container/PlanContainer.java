/*
 * A plan screen frame switches between three states: a loading indicator, a failure message and
 * the main content, which holds tabbed pages and an ad view. Every constructor inflates the layout
 * into this frame and injects the child views. The caller must then pass a pager adapter to init
 * before the pager has pages to show. showLoadingView, showMainView and showError each set all
 * three state views together, making one visible and two gone whatever the previous state was.
 */
package com.velvadex.runtrainer.presentation.view.container;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.presentation.view.LoadingView;
import com.velvadex.runtrainer.presentation.view.tab.SlidingTabLayout;

/**
 * The four constructors mirror FrameLayout's, so the view can be built in code or inflated from
 * XML, and each ends in the same private init.
 */
public class PlanContainer extends FrameLayout {
    @InjectView(R.id.loading_view) LoadingView loadingView;
    @InjectView(R.id.failure_text) TextView failureText;
    @InjectView(R.id.main_container) View mainContainer;
    @InjectView(R.id.plan_view_pager) ViewPager viewPager;
    @InjectView(R.id.sliding_tabs) SlidingTabLayout slidingTabLayout;
    @InjectView(R.id.ad_view) PublisherAdView adView;

    public PlanContainer(Context context) {
        super(context);
        init(context);
    }

    public PlanContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlanContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The four-argument super constructor exists only from Lollipop on, so this constructor must
     * not be called on older API levels.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PlanContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates before injecting because inject looks the ids up among the children that inflate
     * has just attached to this frame.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.plan_container, this, true);
        ButterKnife.inject(this);
    }

    /**
     * setViewPager is called after the adapter and the tab settings, so those are already in place
     * when the tab layout receives the pager.
     */
    public void init(PagerAdapter pagerAdapter) {
        viewPager.setAdapter(pagerAdapter);
        slidingTabLayout.setCustomTabView(R.layout.tab_indicator, android.R.id.text1);
        slidingTabLayout.setDistributeEvenly(true);
        slidingTabLayout.setViewPager(viewPager);
        // Passes the resolved color value rather than its resource id.
        slidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.accent));
    }

    public void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
        failureText.setVisibility(View.GONE);
        mainContainer.setVisibility(View.GONE);
    }

    public void showMainView() {
        loadingView.setVisibility(View.GONE);
        failureText.setVisibility(View.GONE);
        mainContainer.setVisibility(View.VISIBLE);
    }

    public void setLoadingText(int resource) {
        loadingView.setText(resource);
    }

    /**
     * The message is set before the visibility switch, so the failure text appears already showing
     * the new message; errorRes is a string resource id.
     */
    public void showError(int errorRes) {
        failureText.setText(errorRes);
        loadingView.setVisibility(View.GONE);
        failureText.setVisibility(View.VISIBLE);
        mainContainer.setVisibility(View.GONE);
    }

    /**
     * Exposes the ad view so a caller can configure and load it; nothing in this class does.
     */
    public PublisherAdView getAdView() {
        return adView;
    }

    /**
     * ViewPager counts pages from 0, so the first page returns 0.
     */
    public int getCurrentPagerItem() {
        return viewPager.getCurrentItem();
    }

    public void setPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        slidingTabLayout.setOnPageChangeListener(pageChangeListener);
    }
}
