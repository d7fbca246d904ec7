/*
 * Fills a SettingsActivity's @Inject fields. It first fills the fields declared in BaseActivity
 * through the supertype injector, then sets adPresenter from its provider. The static create
 * method returns a new injector for the two given dependencies.
 */
package com.velvadex.runtrainer.presentation.activity;

import com.velvadex.runtrainer.presentation.presenter.AdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AdPresenter> adPresenterProvider;

  /**
   * Both arguments are stored as given; the asserts catch nulls only when assertions are enabled.
   */
  public SettingsActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<AdPresenter> adPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adPresenterProvider != null;
    this.adPresenterProvider = adPresenterProvider;
  }

  @Override
  public void injectMembers(SettingsActivity instance) {  
    // A null target throws at once, before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled before adPresenter, which is taken from its provider on each
    // call.
    supertypeInjector.injectMembers(instance);
    instance.adPresenter = adPresenterProvider.get();
  }

  public static MembersInjector<SettingsActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<AdPresenter> adPresenterProvider) {  
    return new SettingsActivity_MembersInjector(supertypeInjector, adPresenterProvider);
  }
}
