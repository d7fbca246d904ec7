/*
 * Fills a RunDetailActivity's @Inject fields. It first fills the BaseActivity fields through the
 * supertype injector, then sets runDetailPresenter and adPresenter from their providers, in that
 * order. The static create method wraps the constructor and takes the same three dependencies.
 */
package com.velvadex.runtrainer.presentation.activity;

import com.velvadex.runtrainer.presentation.presenter.AdPresenter;
import com.velvadex.runtrainer.presentation.presenter.RunDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunDetailActivity_MembersInjector implements MembersInjector<RunDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<RunDetailPresenter> runDetailPresenterProvider;
  private final Provider<AdPresenter> adPresenterProvider;

  public RunDetailActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<RunDetailPresenter> runDetailPresenterProvider, Provider<AdPresenter> adPresenterProvider) {  
    // Each assert guards one dependency, but only when assertions are enabled at run time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert runDetailPresenterProvider != null;
    this.runDetailPresenterProvider = runDetailPresenterProvider;
    assert adPresenterProvider != null;
    this.adPresenterProvider = adPresenterProvider;
  }

  @Override
  public void injectMembers(RunDetailActivity instance) {  
    // A null activity throws right away with this message, before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields of the base class are set first, so by the time the presenters are assigned the
    // BaseActivity part is already filled; each get asks its provider, which decides whether the
    // instance is shared.
    supertypeInjector.injectMembers(instance);
    instance.runDetailPresenter = runDetailPresenterProvider.get();
    instance.adPresenter = adPresenterProvider.get();
  }

  /**
   * Static factory with the same argument order as the constructor: supertype injector, then the
   * run detail provider, then the ad provider.
   */
  public static MembersInjector<RunDetailActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<RunDetailPresenter> runDetailPresenterProvider, Provider<AdPresenter> adPresenterProvider) {  
    return new RunDetailActivity_MembersInjector(supertypeInjector, runDetailPresenterProvider, adPresenterProvider);
  }
}
