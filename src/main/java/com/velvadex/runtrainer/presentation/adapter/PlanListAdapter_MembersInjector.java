/*
 * Fills the @Inject field of a PlanListAdapter for Dagger. Both dependencies come in through
 * create() or the constructor and are kept for the injector's whole life. Each injectMembers call
 * asks the provider afresh, so whether adapters share one presenter depends on how that provider
 * is bound.
 */
package com.velvadex.runtrainer.presentation.adapter;

import android.widget.BaseAdapter;

import com.velvadex.runtrainer.presentation.presenter.PlanListItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects BaseAdapter's members, then planListItemPresenter.
 */
public final class PlanListAdapter_MembersInjector implements MembersInjector<PlanListAdapter> {
  private final MembersInjector<BaseAdapter> supertypeInjector;
  private final Provider<PlanListItemPresenter> planListItemPresenterProvider;

  public PlanListAdapter_MembersInjector(MembersInjector<BaseAdapter> supertypeInjector,
      Provider<PlanListItemPresenter> planListItemPresenterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument is stored and
    // only fails later, on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert planListItemPresenterProvider != null;
    this.planListItemPresenterProvider = planListItemPresenterProvider;
  }

  @Override
  public void injectMembers(PlanListAdapter instance) {
    // A null instance is rejected with a NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.planListItemPresenter = planListItemPresenterProvider.get();
  }

  public static MembersInjector<PlanListAdapter> create(
      MembersInjector<BaseAdapter> supertypeInjector,
      Provider<PlanListItemPresenter> planListItemPresenterProvider) {
    return new PlanListAdapter_MembersInjector(supertypeInjector, planListItemPresenterProvider);
  }
}
