/*
 * Supplies a ViewPager with two fixed pages: a container built in code for position 0 and an
 * inflated layout for any other position. init must run before the pager asks for titles or pages,
 * since the titles and both presenters are only set there. The page view itself is the key object
 * handed back to the pager, which destroyItem and isViewFromObject rely on.
 */
package com.velvadex.runtrainer.presentation.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.presentation.presenter.DashboardPresenter;
import com.velvadex.runtrainer.presentation.presenter.PlanListPresenter;
import com.velvadex.runtrainer.presentation.view.container.DashboardContainer;
import com.velvadex.runtrainer.presentation.view.container.PlanListContainer;

import javax.inject.Inject;

/**
 * Two pages: Today (the dashboard) and Plan (the run list). Each page's container is handed to
 * its presenter when the page is created.
 */
public class PlanPagerAdapter extends PagerAdapter {

    /**
     * Indexed by page position: 0 holds the Today title and 1 holds the Plan title.
     */
    private String[] titles;
    private DashboardPresenter dashboardPresenter;
    private PlanListPresenter planListPresenter;

    @Inject
    public PlanPagerAdapter() {
    }

    public void init(Context context, DashboardPresenter dashboardPresenter,
                     PlanListPresenter planListPresenter) {
        this.titles = new String[]{
                context.getString(R.string.plan_tab_today),
                context.getString(R.string.plan_tab_plan)};
        this.dashboardPresenter = dashboardPresenter;
        this.planListPresenter = planListPresenter;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 or 1 throws ArrayIndexOutOfBoundsException, and a call before
        // init throws NullPointerException.
        return titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page;
        if (position == 0) {
            DashboardContainer dashboardContainer = new DashboardContainer(container.getContext());
            dashboardPresenter.setContainer(dashboardContainer);
            page = dashboardContainer;
        } else {
            // Inflated with attachToRoot false, so the addView below attaches it exactly once. The
            // cast assumes the layout's root view is a PlanListContainer.
            PlanListContainer planListContainer = (PlanListContainer) LayoutInflater
                    .from(container.getContext())
                    .inflate(R.layout.plan_list_container, container, false);
            planListPresenter.setContainer(planListContainer);
            page = planListContainer;
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }
}
