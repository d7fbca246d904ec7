/*
 * Wires the training plan screen. onCreateView builds a PlanContainer and hands it to the load, ad
 * and page-change presenters, connects the pager adapter to the dashboard and plan list
 * presenters, and starts the initial load last. Loaders are started in onActivityCreated.
 * Dashboard state travels through the instance bundle, and activity results go to the dashboard
 * presenter.
 */
package com.velvadex.runtrainer.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.runtrainer.module.AppComponent;
import com.velvadex.runtrainer.presentation.adapter.PlanPagerAdapter;
import com.velvadex.runtrainer.presentation.presenter.AdPresenter;
import com.velvadex.runtrainer.presentation.presenter.DashboardPresenter;
import com.velvadex.runtrainer.presentation.presenter.PlanListPresenter;
import com.velvadex.runtrainer.presentation.presenter.PlanLoadPresenter;
import com.velvadex.runtrainer.presentation.presenter.TrainingPlanPageChangePresenter;
import com.velvadex.runtrainer.presentation.view.container.PlanContainer;

import javax.inject.Inject;

/**
 * Training plan screen: loading, failure or the Today and Plan pages with a banner ad.
 */
public class TrainingPlanFragment extends BaseFragment {

    @Inject
    PlanLoadPresenter planLoadPresenter;

    @Inject
    PlanPagerAdapter planPagerAdapter;

    @Inject
    DashboardPresenter dashboardPresenter;

    @Inject
    PlanListPresenter planListPresenter;

    @Inject
    AdPresenter adPresenter;

    @Inject
    TrainingPlanPageChangePresenter trainingPlanPageChangePresenter;

    /**
     * A new container is made on every onCreateView, and it is the view returned to the framework.
     */
    private PlanContainer planContainer;

    @Override
    protected void inject(AppComponent component) {
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        planContainer = new PlanContainer(getActivity());
        planLoadPresenter.init(planContainer);

        dashboardPresenter.init(getActivity(), this, getFragmentManager());
        // The bundle is null on first creation; after recreation it holds what saveInstanceState
        // wrote in onSaveInstanceState.
        dashboardPresenter.restoreInstanceState(savedInstanceState);
        planListPresenter.init();

        // The adapter hands each page's container to its presenter when the page is created.
        planPagerAdapter.init(getActivity(), dashboardPresenter, planListPresenter);
        // The adapter is set up with both presenters before the container takes it.
        planContainer.init(planPagerAdapter);

        adPresenter.loadAd(planContainer.getAdView());
        trainingPlanPageChangePresenter.init(getActivity(), planContainer);

        // This runs after the adapter, the ad and the page-change presenter are attached to the
        // container. lifecycle() from BaseFragment ties the load to this fragment.
        planLoadPresenter.doInitialLoad(lifecycle(), getActivity());
        return planContainer;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loaders are set up here, after onCreateView has already run both presenters' init
        // calls.
        dashboardPresenter.initLoaders(getLoaderManager());
        planListPresenter.initLoader(getLoaderManager());
    }

    @Override
    public void onStart() {
        super.onStart();
        trainingPlanPageChangePresenter.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        dashboardPresenter.saveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes are forwarded; the data Intent is not passed on.
        dashboardPresenter.onActivityResult(requestCode, resultCode);
    }

    @Override
    public void onDestroyView() {
        // The load presenter is released before the base class tears down the view.
        planLoadPresenter.onDestroyView();
        super.onDestroyView();
    }
}
