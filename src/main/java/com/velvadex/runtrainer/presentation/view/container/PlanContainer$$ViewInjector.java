/*
 * Binds the six child views of a PlanContainer by resource id once ButterKnife.inject finds this
 * injector, and nulls them in reset. Each required lookup fails with the quoted field name if the
 * inflated plan layout lacks the id. castView fails the same way when the found view's type
 * differs from the field's.
 */
package com.velvadex.runtrainer.presentation.view.container;

import android.view.View;

import butterknife.ButterKnife;

import com.velvadex.runtrainer.R;

public class PlanContainer$$ViewInjector<T extends PlanContainer> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
        view = finder.findRequiredView(source, R.id.failure_text, "field 'failureText'");
        target.failureText = finder.castView(view, R.id.failure_text, "field 'failureText'");
        // mainContainer is declared as a plain View, so the found view is assigned without a cast
        // and any view type with this id is accepted.
        view = finder.findRequiredView(source, R.id.main_container, "field 'mainContainer'");
        target.mainContainer = view;
        view = finder.findRequiredView(source, R.id.plan_view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.plan_view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'slidingTabLayout'");
        target.slidingTabLayout = finder.castView(view, R.id.sliding_tabs, "field 'slidingTabLayout'");
        view = finder.findRequiredView(source, R.id.ad_view, "field 'adView'");
        target.adView = finder.castView(view, R.id.ad_view, "field 'adView'");
    }

    /**
     * Clears the same six fields that inject sets; after reset, any PlanContainer method that
     * touches them would throw a NullPointerException.
     */
    @Override public void reset(T target) {
        target.loadingView = null;
        target.failureText = null;
        target.mainContainer = null;
        target.viewPager = null;
        target.slidingTabLayout = null;
        target.adView = null;
    }
}
