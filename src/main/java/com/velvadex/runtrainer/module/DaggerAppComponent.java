/*
 * Builds the app's object graph with Dagger and supplies it to the activities, fragments, dialogs
 * and content provider that the platform creates itself. A Builder collects the modules, and
 * build() fills in defaults and calls the private constructor. The constructor runs initialize()
 * once, which wires every provider and members injector in dependency order. After that each
 * inject method passes its argument to the matching members injector, which pulls values from
 * those providers. Providers wrapped in ScopedProvider keep the first value they produce for the
 * life of the component, so every class injected by it shares that object; unwrapped providers add
 * no caching and ask their factory or module again on every request.
 */
package com.velvadex.runtrainer.module;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.velvadex.runtrainer.analytics.AnalyticsManager;
import com.velvadex.runtrainer.analytics.AnalyticsManager_Factory;
import com.velvadex.runtrainer.analytics.AnalyticsManager_MembersInjector;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.data.CalendarListPresenter;
import com.velvadex.runtrainer.data.CalendarListPresenter_Factory;
import com.velvadex.runtrainer.data.CalendarListPresenter_MembersInjector;
import com.velvadex.runtrainer.data.PlanController;
import com.velvadex.runtrainer.data.PlanController_Factory;
import com.velvadex.runtrainer.data.PlanController_MembersInjector;
import com.velvadex.runtrainer.data.RunsContentProvider;
import com.velvadex.runtrainer.data.RunsContentProvider_MembersInjector;
import com.velvadex.runtrainer.domain.WizardManager_Factory;
import com.velvadex.runtrainer.presentation.AdFactory;
import com.velvadex.runtrainer.presentation.AdFactory_Factory;
import com.velvadex.runtrainer.presentation.activity.CalendarSettingsActivity;
import com.velvadex.runtrainer.presentation.activity.CalendarSettingsActivity_MembersInjector;
import com.velvadex.runtrainer.presentation.activity.DownloadTrackAppActivity;
import com.velvadex.runtrainer.presentation.activity.DownloadTrackAppActivity_MembersInjector;
import com.velvadex.runtrainer.presentation.activity.MainActivity;
import com.velvadex.runtrainer.presentation.activity.MainActivity_MembersInjector;
import com.velvadex.runtrainer.presentation.activity.RunDetailActivity;
import com.velvadex.runtrainer.presentation.activity.RunDetailActivity_MembersInjector;
import com.velvadex.runtrainer.presentation.activity.RunTypeInfoActivity;
import com.velvadex.runtrainer.presentation.activity.RunTypeInfoActivity_MembersInjector;
import com.velvadex.runtrainer.presentation.activity.SettingsActivity;
import com.velvadex.runtrainer.presentation.activity.SettingsActivity_MembersInjector;
import com.velvadex.runtrainer.presentation.adapter.PlanListAdapter;
import com.velvadex.runtrainer.presentation.adapter.PlanListAdapter_Factory;
import com.velvadex.runtrainer.presentation.adapter.PlanListAdapter_MembersInjector;
import com.velvadex.runtrainer.presentation.adapter.PlanPagerAdapter;
import com.velvadex.runtrainer.presentation.adapter.PlanPagerAdapter_Factory;
import com.velvadex.runtrainer.presentation.adapter.WizardPagerAdapter;
import com.velvadex.runtrainer.presentation.adapter.WizardPagerAdapter_Factory;
import com.velvadex.runtrainer.presentation.fragment.CalendarListDialogFragment;
import com.velvadex.runtrainer.presentation.fragment.CalendarListDialogFragment_MembersInjector;
import com.velvadex.runtrainer.presentation.fragment.CalendarSettingsFragment;
import com.velvadex.runtrainer.presentation.fragment.CalendarSettingsFragment_MembersInjector;
import com.velvadex.runtrainer.presentation.fragment.DeleteEventsConfirmDialogFragment;
import com.velvadex.runtrainer.presentation.fragment.DeleteEventsConfirmDialogFragment_MembersInjector;
import com.velvadex.runtrainer.presentation.fragment.NewPlanConfirmDialogFragment;
import com.velvadex.runtrainer.presentation.fragment.NewPlanConfirmDialogFragment_MembersInjector;
import com.velvadex.runtrainer.presentation.fragment.RateAppDialogFragment;
import com.velvadex.runtrainer.presentation.fragment.RateAppDialogFragment_MembersInjector;
import com.velvadex.runtrainer.presentation.fragment.SettingsFragment;
import com.velvadex.runtrainer.presentation.fragment.SettingsFragment_MembersInjector;
import com.velvadex.runtrainer.presentation.fragment.TrainingPlanFragment;
import com.velvadex.runtrainer.presentation.fragment.TrainingPlanFragment_MembersInjector;
import com.velvadex.runtrainer.presentation.fragment.WelcomeFragment;
import com.velvadex.runtrainer.presentation.fragment.WelcomeFragment_MembersInjector;
import com.velvadex.runtrainer.presentation.fragment.WizardFragment;
import com.velvadex.runtrainer.presentation.fragment.WizardFragment_MembersInjector;
import com.velvadex.runtrainer.presentation.presenter.AdPresenter;
import com.velvadex.runtrainer.presentation.presenter.AdPresenter_Factory;
import com.velvadex.runtrainer.presentation.presenter.AdPresenter_MembersInjector;
import com.velvadex.runtrainer.presentation.presenter.CalendarSettingsPresenter;
import com.velvadex.runtrainer.presentation.presenter.CalendarSettingsPresenter_Factory;
import com.velvadex.runtrainer.presentation.presenter.CalendarSettingsPresenter_MembersInjector;
import com.velvadex.runtrainer.presentation.presenter.CompleteRunPresenter;
import com.velvadex.runtrainer.presentation.presenter.CompleteRunPresenter_Factory;
import com.velvadex.runtrainer.presentation.presenter.CompleteRunPresenter_MembersInjector;
import com.velvadex.runtrainer.presentation.presenter.DashboardPresenter;
import com.velvadex.runtrainer.presentation.presenter.DashboardPresenter_Factory;
import com.velvadex.runtrainer.presentation.presenter.DashboardPresenter_MembersInjector;
import com.velvadex.runtrainer.presentation.presenter.DownloadTrackAppPresenter;
import com.velvadex.runtrainer.presentation.presenter.DownloadTrackAppPresenter_Factory;
import com.velvadex.runtrainer.presentation.presenter.DownloadTrackAppPresenter_MembersInjector;
import com.velvadex.runtrainer.presentation.presenter.PlanListItemPresenter;
import com.velvadex.runtrainer.presentation.presenter.PlanListItemPresenter_Factory;
import com.velvadex.runtrainer.presentation.presenter.PlanListItemPresenter_MembersInjector;
import com.velvadex.runtrainer.presentation.presenter.PlanListPresenter;
import com.velvadex.runtrainer.presentation.presenter.PlanListPresenter_Factory;
import com.velvadex.runtrainer.presentation.presenter.PlanListPresenter_MembersInjector;
import com.velvadex.runtrainer.presentation.presenter.PlanLoadPresenter;
import com.velvadex.runtrainer.presentation.presenter.PlanLoadPresenter_Factory;
import com.velvadex.runtrainer.presentation.presenter.PlanLoadPresenter_MembersInjector;
import com.velvadex.runtrainer.presentation.presenter.RunDetailPresenter;
import com.velvadex.runtrainer.presentation.presenter.RunDetailPresenter_Factory;
import com.velvadex.runtrainer.presentation.presenter.RunDetailPresenter_MembersInjector;
import com.velvadex.runtrainer.presentation.presenter.RunTypeClickListener;
import com.velvadex.runtrainer.presentation.presenter.RunTypeClickListener_Factory;
import com.velvadex.runtrainer.presentation.presenter.RunTypeClickListener_MembersInjector;
import com.velvadex.runtrainer.presentation.presenter.RunTypeInfoPresenter;
import com.velvadex.runtrainer.presentation.presenter.RunTypeInfoPresenter_Factory;
import com.velvadex.runtrainer.presentation.presenter.RunTypeInfoPresenter_MembersInjector;
import com.velvadex.runtrainer.presentation.presenter.SettingsPresenter;
import com.velvadex.runtrainer.presentation.presenter.SettingsPresenter_Factory;
import com.velvadex.runtrainer.presentation.presenter.SettingsPresenter_MembersInjector;
import com.velvadex.runtrainer.presentation.presenter.SnackbarHelper;
import com.velvadex.runtrainer.presentation.presenter.StartFragmentPresenter;
import com.velvadex.runtrainer.presentation.presenter.StartFragmentPresenter_Factory;
import com.velvadex.runtrainer.presentation.presenter.StartFragmentPresenter_MembersInjector;
import com.velvadex.runtrainer.presentation.presenter.TrainingPlanPageChangePresenter;
import com.velvadex.runtrainer.presentation.presenter.TrainingPlanPageChangePresenter_Factory;
import com.velvadex.runtrainer.presentation.presenter.TrainingPlanPageChangePresenter_MembersInjector;
import com.velvadex.runtrainer.presentation.presenter.WelcomePresenter;
import com.velvadex.runtrainer.presentation.presenter.WelcomePresenter_Factory;
import com.velvadex.runtrainer.presentation.presenter.WelcomePresenter_MembersInjector;
import com.velvadex.runtrainer.presentation.presenter.WizardPresenter;
import com.velvadex.runtrainer.presentation.presenter.WizardPresenter_Factory;
import com.velvadex.runtrainer.presentation.presenter.WizardPresenter_MembersInjector;
import com.velvadex.runtrainer.utils.MarketHelper;
import com.velvadex.runtrainer.utils.MarketHelper_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import nl.qbusict.cupboard.Cupboard;

import rx.Scheduler;

/**
 * Implements the injection entry points declared by AppComponent. Instances exist only through
 * Builder.build(), so a component is always fully wired before any inject call can reach it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field is assigned once in initialize() and only read afterwards. Provider fields hand out
   * dependencies on request. MembersInjector fields fill the injectable members of an object that
   * already exists, either one a factory has just built or one passed to an inject method.
   */
  private Provider<Scheduler> provideIoSchedulerProvider;
  private Provider<Cupboard> provideCupboardProvider;
  private Provider<Context> providePersistenceContextProvider;
  private Provider<Application> provideApplicationProvider;
  private MembersInjector<AnalyticsManager> analyticsManagerMembersInjector;
  private Provider<AnalyticsManager> analyticsManagerProvider;
  private MembersInjector<RunTypeClickListener> runTypeClickListenerMembersInjector;
  private Provider<RunTypeClickListener> runTypeClickListenerProvider;
  private MembersInjector<CalendarSettingsPresenter> calendarSettingsPresenterMembersInjector;
  private Provider<CalendarSettingsPresenter> calendarSettingsPresenterProvider;
  private MembersInjector<StartFragmentPresenter> startFragmentPresenterMembersInjector;
  private Provider<StartFragmentPresenter> startFragmentPresenterProvider;
  /**
   * Scoped, so every presenter and listener injected by this component gets the same AppPrefs
   * object rather than one each.
   */
  private Provider<AppPrefs> provideAppPrefsProvider;
  private Provider<SnackbarHelper> provideSnackbarHelperProvider;
  /**
   * Not wrapped in ScopedProvider, so each get() goes back to FragmentProviderModule. What that
   * returns is decided by the module, not by the component.
   */
  private Provider<NewPlanConfirmDialogFragment> provideNewPlanConfirmDialogFragmentProvider;
  private MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;
  private Provider<SettingsPresenter> settingsPresenterProvider;
  private MembersInjector<CompleteRunPresenter> completeRunPresenterMembersInjector;
  private Provider<CompleteRunPresenter> completeRunPresenterProvider;
  private Provider<MarketHelper> marketHelperProvider;
  private MembersInjector<RunDetailPresenter> runDetailPresenterMembersInjector;
  private Provider<RunDetailPresenter> runDetailPresenterProvider;
  private MembersInjector<PlanController> planControllerMembersInjector;
  private Provider<PlanController> planControllerProvider;
  private MembersInjector<AdPresenter> adPresenterMembersInjector;
  private Provider<AdPresenter> adPresenterProvider;
  private Provider<PlanPagerAdapter> planPagerAdapterProvider;
  private Provider<PackageManager> providePackageManagerProvider;
  private MembersInjector<DashboardPresenter> dashboardPresenterMembersInjector;
  private Provider<DashboardPresenter> dashboardPresenterProvider;
  private Provider<AdFactory> adFactoryProvider;
  private MembersInjector<PlanLoadPresenter> planLoadPresenterMembersInjector;
  private Provider<PlanLoadPresenter> planLoadPresenterProvider;
  private MembersInjector<RunTypeInfoPresenter> runTypeInfoPresenterMembersInjector;
  private Provider<RunTypeInfoPresenter> runTypeInfoPresenterProvider;
  private MembersInjector<WizardPresenter> wizardPresenterMembersInjector;
  private Provider<WizardPresenter> wizardPresenterProvider;
  private MembersInjector<WelcomePresenter> welcomePresenterMembersInjector;
  private Provider<WelcomePresenter> welcomePresenterProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private Provider<WizardPagerAdapter> wizardPagerAdapterProvider;
  private MembersInjector<TrainingPlanPageChangePresenter> trainingPlanPageChangePresenterMembersInjector;
  private Provider<TrainingPlanPageChangePresenter> trainingPlanPageChangePresenterProvider;
  private MembersInjector<TrainingPlanFragment> trainingPlanFragmentMembersInjector;
  private MembersInjector<CalendarListPresenter> calendarListPresenterMembersInjector;
  private Provider<CalendarListPresenter> calendarListPresenterProvider;
  private MembersInjector<PlanListPresenter> planListPresenterMembersInjector;
  private Provider<PlanListPresenter> planListPresenterProvider;
  private MembersInjector<PlanListItemPresenter> planListItemPresenterMembersInjector;
  private Provider<PlanListItemPresenter> planListItemPresenterProvider;
  private MembersInjector<PlanListAdapter> planListAdapterMembersInjector;
  private Provider<PlanListAdapter> planListAdapterProvider;
  private Provider<DeleteEventsConfirmDialogFragment> provideDeleteEventsConfirmDialogFragmentProvider;
  private MembersInjector<RunsContentProvider> runsContentProviderMembersInjector;
  private MembersInjector<RunTypeInfoActivity> runTypeInfoActivityMembersInjector;
  private MembersInjector<DownloadTrackAppPresenter> downloadTrackAppPresenterMembersInjector;
  private Provider<DownloadTrackAppPresenter> downloadTrackAppPresenterProvider;
  private MembersInjector<DownloadTrackAppActivity> downloadTrackAppActivityMembersInjector;
  private MembersInjector<RunDetailActivity> runDetailActivityMembersInjector;
  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;
  private MembersInjector<CalendarSettingsFragment> calendarSettingsFragmentMembersInjector;
  private MembersInjector<CalendarListDialogFragment> calendarListDialogFragmentMembersInjector;
  private MembersInjector<WelcomeFragment> welcomeFragmentMembersInjector;
  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;
  private MembersInjector<CalendarSettingsActivity> calendarSettingsActivityMembersInjector;
  private MembersInjector<RateAppDialogFragment> rateAppDialogFragmentMembersInjector;
  private MembersInjector<WizardFragment> wizardFragmentMembersInjector;
  private MembersInjector<NewPlanConfirmDialogFragment> newPlanConfirmDialogFragmentMembersInjector;
  private MembersInjector<DeleteEventsConfirmDialogFragment> deleteEventsConfirmDialogFragmentMembersInjector;

  /**
   * Only build() calls this, and only after it has made sure every module field is set. Doing all
   * the wiring here means no inject method can run against a half-built graph.
   */
  private DaggerAppComponent(Builder builder) {
    // This check runs only when assertions are enabled. With assertions off, a null builder would
    // instead fail with a NullPointerException at the first module field read in initialize().
    assert builder != null;
    initialize(builder);
  }

  /**
   * Start here: set at least appModule on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each create call captures the provider objects passed to it
   * at that moment, so every field used as an argument must already have been assigned higher up.
   * A field that was still null would be stored as null inside the new factory or injector, and
   * the failure would only surface later when a value is requested. Reordering or adding a binding
   * therefore means placing it after everything it consumes and before everything that consumes
   * it.
   */
  private void initialize(final Builder builder) {
    // Scoped, so AppModule is asked for this Context at most once per component. The same object
    // then feeds AppPrefs, PlanController, CalendarListPresenter, RunsContentProvider and most
    // presenters, which is why it is assigned first.
    this.providePersistenceContextProvider = ScopedProvider.create(AppModule_ProvidePersistenceContextFactory.create(builder.appModule));
    // AppPrefs is built from the scoped context above, so this line has to come after it.
    this.provideAppPrefsProvider = ScopedProvider.create(DataModule_ProvideAppPrefsFactory.create(builder.dataModule, providePersistenceContextProvider));
    // StartFragmentPresenter is not scoped. Nothing here caches it, so MainActivity,
    // WizardPresenter and WelcomePresenter each make their own request to its factory, and each
    // result receives the shared AppPrefs.
    this.startFragmentPresenterMembersInjector = StartFragmentPresenter_MembersInjector.create(provideAppPrefsProvider);
    this.startFragmentPresenterProvider = StartFragmentPresenter_Factory.create(startFragmentPresenterMembersInjector);
    // The noOp injector is passed for MainActivity's superclass, which has nothing to inject. Only
    // the StartFragmentPresenter member gets a value.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(MembersInjectors.noOp(), startFragmentPresenterProvider);
    // The adapter's members injector is noOp, so the factory supplies a WizardPagerAdapter without
    // setting any further members. Being unscoped, each WizardFragment injection asks for a new
    // one.
    this.wizardPagerAdapterProvider = WizardPagerAdapter_Factory.create(MembersInjectors.noOp());
    this.provideApplicationProvider = ScopedProvider.create(AppModule_ProvideApplicationFactory.create(builder.appModule));
    this.analyticsManagerMembersInjector = AnalyticsManager_MembersInjector.create(provideApplicationProvider);
    // Scoped, so one AnalyticsManager per component serves every consumer wired below, roughly a
    // dozen of them. Its own members injector supplies the scoped Application from the line above.
    this.analyticsManagerProvider = ScopedProvider.create(AnalyticsManager_Factory.create(analyticsManagerMembersInjector));
    // WizardManager_Factory.create() is called inline and its result is not wrapped in
    // ScopedProvider. The separate call for PlanLoadPresenter yields a different factory object,
    // so nothing in this component makes the two presenters share a WizardManager.
    this.wizardPresenterMembersInjector = WizardPresenter_MembersInjector.create(WizardManager_Factory.create(), provideAppPrefsProvider, startFragmentPresenterProvider, analyticsManagerProvider);
    this.wizardPresenterProvider = WizardPresenter_Factory.create(wizardPresenterMembersInjector);
    this.wizardFragmentMembersInjector = WizardFragment_MembersInjector.create(MembersInjectors.noOp(), wizardPagerAdapterProvider, wizardPresenterProvider);
    this.provideCupboardProvider = ScopedProvider.create(DataModule_ProvideCupboardFactory.create(builder.dataModule));
    this.planControllerMembersInjector = PlanController_MembersInjector.create(provideCupboardProvider, providePersistenceContextProvider);
    // PlanController itself is unscoped, but every instance receives the same scoped Cupboard and
    // persistence context. Controllers handed to different consumers therefore work over the same
    // underlying objects.
    this.planControllerProvider = PlanController_Factory.create(planControllerMembersInjector);
    // The IO Scheduler is scoped, so all presenters that move work off the main thread receive the
    // one Scheduler that DataModule returned first.
    this.provideIoSchedulerProvider = ScopedProvider.create(DataModule_ProvideIoSchedulerFactory.create(builder.dataModule));
    this.planLoadPresenterMembersInjector = PlanLoadPresenter_MembersInjector.create(planControllerProvider, provideAppPrefsProvider, WizardManager_Factory.create(), provideIoSchedulerProvider);
    // PlanLoadPresenter is one of the few presenters wrapped in ScopedProvider. Every
    // TrainingPlanFragment injected by this component receives the same instance, while the
    // dashboard, list, ad and page-change presenters injected next to it come from unscoped
    // providers.
    this.planLoadPresenterProvider = ScopedProvider.create(PlanLoadPresenter_Factory.create(planLoadPresenterMembersInjector));
    this.planPagerAdapterProvider = PlanPagerAdapter_Factory.create(MembersInjectors.noOp());
    // The SnackbarHelper is scoped and shared by CompleteRunPresenter,
    // TrainingPlanPageChangePresenter and CalendarSettingsPresenter.
    this.provideSnackbarHelperProvider = ScopedProvider.create(AppModule_ProvideSnackbarHelperFactory.create(builder.appModule));
    // CompleteRunPresenter is unscoped. DashboardPresenter and RunDetailPresenter both take this
    // provider, but through this component they each request their own instance.
    this.completeRunPresenterMembersInjector = CompleteRunPresenter_MembersInjector.create(provideCupboardProvider, provideIoSchedulerProvider, providePersistenceContextProvider, provideSnackbarHelperProvider);
    this.completeRunPresenterProvider = CompleteRunPresenter_Factory.create(completeRunPresenterMembersInjector);
    // Unlike the other AppModule bindings, this one is not wrapped in ScopedProvider, so each
    // DashboardPresenter injection calls the module method again.
    this.providePackageManagerProvider = AppModule_ProvidePackageManagerFactory.create(builder.appModule);
    this.runTypeClickListenerMembersInjector = RunTypeClickListener_MembersInjector.create(provideAppPrefsProvider, analyticsManagerProvider);
    this.runTypeClickListenerProvider = RunTypeClickListener_Factory.create(runTypeClickListenerMembersInjector);
    // DashboardPresenter takes seven providers. CompleteRunPresenter, PackageManager and
    // RunTypeClickListener are assigned just above because this call captures them.
    this.dashboardPresenterMembersInjector = DashboardPresenter_MembersInjector.create(provideAppPrefsProvider, provideCupboardProvider, providePersistenceContextProvider, completeRunPresenterProvider, providePackageManagerProvider, runTypeClickListenerProvider, analyticsManagerProvider);
    this.dashboardPresenterProvider = DashboardPresenter_Factory.create(dashboardPresenterMembersInjector);
    this.planListItemPresenterMembersInjector = PlanListItemPresenter_MembersInjector.create(provideIoSchedulerProvider, provideCupboardProvider, providePersistenceContextProvider, provideAppPrefsProvider);
    this.planListItemPresenterProvider = PlanListItemPresenter_Factory.create(planListItemPresenterMembersInjector);
    // The plan list is wired from the inside out. The item presenter provider goes into the
    // adapter injector, the adapter provider goes into the list presenter, and that provider goes
    // into TrainingPlanFragment.
    this.planListAdapterMembersInjector = PlanListAdapter_MembersInjector.create(MembersInjectors.noOp(), planListItemPresenterProvider);
    this.planListAdapterProvider = PlanListAdapter_Factory.create(planListAdapterMembersInjector);
    this.planListPresenterMembersInjector = PlanListPresenter_MembersInjector.create(providePersistenceContextProvider, provideCupboardProvider, provideAppPrefsProvider, analyticsManagerProvider, planListAdapterProvider);
    this.planListPresenterProvider = PlanListPresenter_Factory.create(planListPresenterMembersInjector);
    // AdFactory_Factory takes no arguments, so AdFactory has no injected members. It is scoped, so
    // every AdPresenter shares one AdFactory.
    this.adFactoryProvider = ScopedProvider.create(AdFactory_Factory.create());
    // AdPresenter is unscoped and is requested by TrainingPlanFragment,
    // TrainingPlanPageChangePresenter and four activities. Each of those requests yields its own
    // presenter, but all of them hold the same AdFactory and AppPrefs.
    this.adPresenterMembersInjector = AdPresenter_MembersInjector.create(MembersInjectors.noOp(), provideAppPrefsProvider, adFactoryProvider);
    this.adPresenterProvider = AdPresenter_Factory.create(adPresenterMembersInjector);
    this.trainingPlanPageChangePresenterMembersInjector = TrainingPlanPageChangePresenter_MembersInjector.create(analyticsManagerProvider, provideAppPrefsProvider, provideSnackbarHelperProvider, adPresenterProvider);
    this.trainingPlanPageChangePresenterProvider = TrainingPlanPageChangePresenter_Factory.create(trainingPlanPageChangePresenterMembersInjector);
    // TrainingPlanFragment needs six providers, so its injector can only be created after all of
    // them have been assigned above.
    this.trainingPlanFragmentMembersInjector = TrainingPlanFragment_MembersInjector.create(MembersInjectors.noOp(), planLoadPresenterProvider, planPagerAdapterProvider, dashboardPresenterProvider, planListPresenterProvider, adPresenterProvider, trainingPlanPageChangePresenterProvider);
    // The content provider receives the scoped context and Cupboard. It gets them only once
    // inject(RunsContentProvider) has been called on it.
    this.runsContentProviderMembersInjector = RunsContentProvider_MembersInjector.create(MembersInjectors.noOp(), providePersistenceContextProvider, provideCupboardProvider);
    this.runTypeInfoPresenterMembersInjector = RunTypeInfoPresenter_MembersInjector.create(analyticsManagerProvider);
    this.runTypeInfoPresenterProvider = RunTypeInfoPresenter_Factory.create(runTypeInfoPresenterMembersInjector);
    this.runTypeInfoActivityMembersInjector = RunTypeInfoActivity_MembersInjector.create(MembersInjectors.noOp(), runTypeInfoPresenterProvider, adPresenterProvider);
    this.runDetailPresenterMembersInjector = RunDetailPresenter_MembersInjector.create(provideCupboardProvider, providePersistenceContextProvider, completeRunPresenterProvider, analyticsManagerProvider, runTypeClickListenerProvider);
    this.runDetailPresenterProvider = RunDetailPresenter_Factory.create(runDetailPresenterMembersInjector);
    this.runDetailActivityMembersInjector = RunDetailActivity_MembersInjector.create(MembersInjectors.noOp(), runDetailPresenterProvider, adPresenterProvider);
    // Scoped, so DownloadTrackAppPresenter and RateAppDialogFragment use the same MarketHelper
    // instance.
    this.marketHelperProvider = ScopedProvider.create(MarketHelper_Factory.create());
    this.downloadTrackAppPresenterMembersInjector = DownloadTrackAppPresenter_MembersInjector.create(marketHelperProvider);
    this.downloadTrackAppPresenterProvider = DownloadTrackAppPresenter_Factory.create(downloadTrackAppPresenterMembersInjector);
    this.downloadTrackAppActivityMembersInjector = DownloadTrackAppActivity_MembersInjector.create(MembersInjectors.noOp(), downloadTrackAppPresenterProvider);
    // Both dialog-fragment providers come from the builder's FragmentProviderModule. Objects
    // returned by a module method are not passed through the matching members injectors below;
    // they get their analytics member only if something calls inject with them.
    this.provideNewPlanConfirmDialogFragmentProvider = FragmentProviderModule_ProvideNewPlanConfirmDialogFragmentFactory.create(builder.fragmentProviderModule);
    this.provideDeleteEventsConfirmDialogFragmentProvider = FragmentProviderModule_ProvideDeleteEventsConfirmDialogFragmentFactory.create(builder.fragmentProviderModule);
    // CalendarSettingsPresenter consumes the delete-events dialog provider, which is why that
    // provider is assigned first.
    this.calendarSettingsPresenterMembersInjector = CalendarSettingsPresenter_MembersInjector.create(provideAppPrefsProvider, provideCupboardProvider, provideSnackbarHelperProvider, provideIoSchedulerProvider, providePersistenceContextProvider, analyticsManagerProvider, provideDeleteEventsConfirmDialogFragmentProvider);
    this.calendarSettingsPresenterProvider = CalendarSettingsPresenter_Factory.create(calendarSettingsPresenterMembersInjector);
    // SettingsPresenter takes the unscoped CalendarSettingsPresenter provider. A presenter reached
    // through SettingsPresenter is therefore not the one CalendarSettingsFragment receives.
    this.settingsPresenterMembersInjector = SettingsPresenter_MembersInjector.create(provideCupboardProvider, provideAppPrefsProvider, provideIoSchedulerProvider, provideNewPlanConfirmDialogFragmentProvider, calendarSettingsPresenterProvider, analyticsManagerProvider);
    this.settingsPresenterProvider = SettingsPresenter_Factory.create(settingsPresenterMembersInjector);
    this.settingsFragmentMembersInjector = SettingsFragment_MembersInjector.create(MembersInjectors.noOp(), settingsPresenterProvider);
    this.calendarSettingsFragmentMembersInjector = CalendarSettingsFragment_MembersInjector.create(MembersInjectors.noOp(), calendarSettingsPresenterProvider);
    // CalendarListPresenter needs only the persistence context. A new one comes from its factory
    // each time a CalendarListDialogFragment is injected.
    this.calendarListPresenterMembersInjector = CalendarListPresenter_MembersInjector.create(providePersistenceContextProvider);
    this.calendarListPresenterProvider = CalendarListPresenter_Factory.create(calendarListPresenterMembersInjector);
    this.calendarListDialogFragmentMembersInjector = CalendarListDialogFragment_MembersInjector.create(MembersInjectors.noOp(), calendarListPresenterProvider);
    this.welcomePresenterMembersInjector = WelcomePresenter_MembersInjector.create(provideAppPrefsProvider, startFragmentPresenterProvider, analyticsManagerProvider);
    this.welcomePresenterProvider = WelcomePresenter_Factory.create(welcomePresenterMembersInjector);
    // WelcomeFragment holds the shared AnalyticsManager directly as well as indirectly through
    // WelcomePresenter. Both references point to the same scoped object.
    this.welcomeFragmentMembersInjector = WelcomeFragment_MembersInjector.create(MembersInjectors.noOp(), welcomePresenterProvider, analyticsManagerProvider);
    this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(MembersInjectors.noOp(), adPresenterProvider);
    this.calendarSettingsActivityMembersInjector = CalendarSettingsActivity_MembersInjector.create(MembersInjectors.noOp(), adPresenterProvider);
    this.rateAppDialogFragmentMembersInjector = RateAppDialogFragment_MembersInjector.create(MembersInjectors.noOp(), marketHelperProvider);
    // Dialog fragments passed to inject() receive only the AnalyticsManager. Their superclass
    // injector is noOp.
    this.newPlanConfirmDialogFragmentMembersInjector = NewPlanConfirmDialogFragment_MembersInjector.create(MembersInjectors.noOp(), analyticsManagerProvider);
    this.deleteEventsConfirmDialogFragmentMembersInjector = DeleteEventsConfirmDialogFragment_MembersInjector.create(MembersInjectors.noOp(), analyticsManagerProvider);
  }

  /**
   * Activities are created by the platform, not by this component. An activity has to call this
   * itself before it reads any injected field, otherwise those fields are still null.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Each call yields fresh dashboard, list, ad, page-change presenters and pager adapter, but the
   * same scoped PlanLoadPresenter as every earlier fragment.
   */
  @Override
  public void inject(TrainingPlanFragment trainingPlanFragment) {
    trainingPlanFragmentMembersInjector.injectMembers(trainingPlanFragment);
  }

  /**
   * Sets the context and Cupboard on the content provider. Queries that run before this call find
   * those members unset.
   */
  @Override
  public void inject(RunsContentProvider runsContentProvider) {
    runsContentProviderMembersInjector.injectMembers(runsContentProvider);
  }

  /**
   * The info activity gets a new RunTypeInfoPresenter and AdPresenter on every call.
   */
  @Override
  public void inject(RunTypeInfoActivity runTypeInfoActivity) {
    runTypeInfoActivityMembersInjector.injectMembers(runTypeInfoActivity);
  }

  @Override
  public void inject(DownloadTrackAppActivity downloadTrackAppActivity) {
    downloadTrackAppActivityMembersInjector.injectMembers(downloadTrackAppActivity);
  }

  @Override
  public void inject(RunDetailActivity runDetailActivity) {
    // Each detail activity receives its own RunDetailPresenter, which in turn holds its own
    // CompleteRunPresenter and RunTypeClickListener.
    runDetailActivityMembersInjector.injectMembers(runDetailActivity);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    // SettingsFragment gets a new SettingsPresenter per call, wired with the shared Cupboard,
    // AppPrefs and scheduler.
    settingsFragmentMembersInjector.injectMembers(settingsFragment);
  }

  @Override
  public void inject(CalendarSettingsFragment calendarSettingsFragment) {
    calendarSettingsFragmentMembersInjector.injectMembers(calendarSettingsFragment);
  }

  @Override
  public void inject(CalendarListDialogFragment calendarListDialogFragment) {
    // Injects a new CalendarListPresenter into the dialog.
    calendarListDialogFragmentMembersInjector.injectMembers(calendarListDialogFragment);
  }

  @Override
  public void inject(WelcomeFragment welcomeFragment) {
    welcomeFragmentMembersInjector.injectMembers(welcomeFragment);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }

  @Override
  public void inject(CalendarSettingsActivity calendarSettingsActivity) {
    calendarSettingsActivityMembersInjector.injectMembers(calendarSettingsActivity);
  }

  @Override
  public void inject(RateAppDialogFragment rateAppDialogFragment) {
    // The rate dialog receives the shared MarketHelper, so it and DownloadTrackAppPresenter use
    // the same helper.
    rateAppDialogFragmentMembersInjector.injectMembers(rateAppDialogFragment);
  }

  @Override
  public void inject(WizardFragment wizardFragment) {
    // Each WizardFragment gets its own adapter and WizardPresenter. The presenters still share
    // AppPrefs and AnalyticsManager.
    wizardFragmentMembersInjector.injectMembers(wizardFragment);
  }

  @Override
  public void inject(NewPlanConfirmDialogFragment newPlanConfirmDialogFragment) {
    newPlanConfirmDialogFragmentMembersInjector.injectMembers(newPlanConfirmDialogFragment);
  }

  @Override
  public void inject(DeleteEventsConfirmDialogFragment deleteEventsConfirmDialogFragment) {
    deleteEventsConfirmDialogFragmentMembersInjector.injectMembers(deleteEventsConfirmDialogFragment);
  }

  /**
   * Collects the modules before the component is created. There are setters for appModule and
   * dataModule only, so fragmentProviderModule is always the default instance created in build().
   */
  public static final class Builder {
    private AppModule appModule;
    private DataModule dataModule;
    private FragmentProviderModule fragmentProviderModule;

    private Builder() {
    }

    /**
     * Each call creates a new component with its own scoped providers. Building twice therefore
     * yields two separate sets of cached objects such as AnalyticsManager and AppPrefs, even
     * though both components read the same module objects.
     */
    public AppComponent build() {
      // appModule is the only required module, because build() creates no default for it. A
      // missing one fails here instead of at the first inject call.
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      // Falls back to a DataModule made with its no-arg constructor. Calling dataModule(...)
      // before build() replaces the source of the Cupboard, scheduler and AppPrefs bindings.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // Defaults the module behind the two confirm-dialog providers, since the builder offers no
      // setter for it.
      if (fragmentProviderModule == null) {
        this.fragmentProviderModule = new FragmentProviderModule();
      }
      // Passes the builder itself, so the constructor reads the module fields as they stand right
      // now.
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException naming the module, so the error points
     * at the caller rather than at build(). Returning this allows calls to be chained; a later
     * call replaces an earlier module.
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    /**
     * Optional: when it is never called, build() creates a default DataModule. Null is rejected at
     * once, the same way as for appModule.
     */
    public Builder dataModule(DataModule dataModule) {
      if (dataModule == null) {
        throw new NullPointerException("dataModule");
      }
      this.dataModule = dataModule;
      return this;
    }
  }
}
