/*
 * Fills the @Inject fields of a CalendarSettingsActivity. It first fills the fields declared in
 * BaseActivity through the supertype injector, then sets adPresenter from its provider. The static
 * create method builds an injector from these two dependencies.
 */
package com.velvadex.runtrainer.presentation.activity;

import com.velvadex.runtrainer.presentation.presenter.AdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarSettingsActivity_MembersInjector implements MembersInjector<CalendarSettingsActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AdPresenter> adPresenterProvider;

  public CalendarSettingsActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<AdPresenter> adPresenterProvider) {  
    // These null checks act only when Java assertions are enabled at run time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adPresenterProvider != null;
    this.adPresenterProvider = adPresenterProvider;
  }

  @Override
  public void injectMembers(CalendarSettingsActivity instance) {  
    // A null target is rejected with a NullPointerException before any injector or provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields come first, then the subclass's own; each call asks the provider, which
    // decides whether the AdPresenter is shared.
    supertypeInjector.injectMembers(instance);
    instance.adPresenter = adPresenterProvider.get();
  }

  public static MembersInjector<CalendarSettingsActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<AdPresenter> adPresenterProvider) {  
    return new CalendarSettingsActivity_MembersInjector(supertypeInjector, adPresenterProvider);
  }
}
