/*
 * Dagger members injector for TrainingPlanFragment. injectMembers rejects a null fragment, runs
 * BaseFragment's injector so that inherited fields are filled first, and then sets each of the
 * fragment's injected fields from its own provider. The static create method passes its arguments
 * to the constructor in the same order.
 */
package com.velvadex.runtrainer.presentation.fragment;

import com.velvadex.runtrainer.presentation.adapter.PlanPagerAdapter;
import com.velvadex.runtrainer.presentation.presenter.AdPresenter;
import com.velvadex.runtrainer.presentation.presenter.DashboardPresenter;
import com.velvadex.runtrainer.presentation.presenter.PlanListPresenter;
import com.velvadex.runtrainer.presentation.presenter.PlanLoadPresenter;
import com.velvadex.runtrainer.presentation.presenter.TrainingPlanPageChangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects BaseFragment's members first, then the five presenters and the pager adapter.
 */
public final class TrainingPlanFragment_MembersInjector implements MembersInjector<TrainingPlanFragment> {
  /**
   * This injector sets the fields TrainingPlanFragment inherits from BaseFragment and runs before
   * any field of this class is set.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  /**
   * The providers are stored rather than their values, so each injectMembers call asks them again,
   * and the binding behind each provider decides whether instances are shared.
   */
  private final Provider<PlanLoadPresenter> planLoadPresenterProvider;
  private final Provider<PlanPagerAdapter> planPagerAdapterProvider;
  private final Provider<DashboardPresenter> dashboardPresenterProvider;
  private final Provider<PlanListPresenter> planListPresenterProvider;
  private final Provider<AdPresenter> adPresenterProvider;
  private final Provider<TrainingPlanPageChangePresenter> trainingPlanPageChangePresenterProvider;

  public TrainingPlanFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<PlanLoadPresenter> planLoadPresenterProvider, Provider<PlanPagerAdapter> planPagerAdapterProvider, Provider<DashboardPresenter> dashboardPresenterProvider, Provider<PlanListPresenter> planListPresenterProvider, Provider<AdPresenter> adPresenterProvider, Provider<TrainingPlanPageChangePresenter> trainingPlanPageChangePresenterProvider) {  
    // These asserts check the arguments only when assertions are enabled; with them off, a null
    // provider first fails inside injectMembers when get is called on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert planLoadPresenterProvider != null;
    this.planLoadPresenterProvider = planLoadPresenterProvider;
    assert planPagerAdapterProvider != null;
    this.planPagerAdapterProvider = planPagerAdapterProvider;
    assert dashboardPresenterProvider != null;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
    assert planListPresenterProvider != null;
    this.planListPresenterProvider = planListPresenterProvider;
    assert adPresenterProvider != null;
    this.adPresenterProvider = adPresenterProvider;
    assert trainingPlanPageChangePresenterProvider != null;
    this.trainingPlanPageChangePresenterProvider = trainingPlanPageChangePresenterProvider;
  }

  @Override
  public void injectMembers(TrainingPlanFragment instance) {  
    // A null fragment fails at once with a message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members come first, so the fragment's own fields are the last ones written.
    supertypeInjector.injectMembers(instance);
    // The fields have no access modifier in TrainingPlanFragment, which lets this class in the
    // same package assign them directly.
    instance.planLoadPresenter = planLoadPresenterProvider.get();
    instance.planPagerAdapter = planPagerAdapterProvider.get();
    instance.dashboardPresenter = dashboardPresenterProvider.get();
    instance.planListPresenter = planListPresenterProvider.get();
    instance.adPresenter = adPresenterProvider.get();
    instance.trainingPlanPageChangePresenter = trainingPlanPageChangePresenterProvider.get();
  }

  /**
   * Does no more than call the constructor with the same seven arguments in the same order.
   */
  public static MembersInjector<TrainingPlanFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<PlanLoadPresenter> planLoadPresenterProvider, Provider<PlanPagerAdapter> planPagerAdapterProvider, Provider<DashboardPresenter> dashboardPresenterProvider, Provider<PlanListPresenter> planListPresenterProvider, Provider<AdPresenter> adPresenterProvider, Provider<TrainingPlanPageChangePresenter> trainingPlanPageChangePresenterProvider) {  
    return new TrainingPlanFragment_MembersInjector(supertypeInjector, planLoadPresenterProvider, planPagerAdapterProvider, dashboardPresenterProvider, planListPresenterProvider, adPresenterProvider, trainingPlanPageChangePresenterProvider);
  }
}
