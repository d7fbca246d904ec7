/*
 * Fills a RunTypeInfoActivity's @Inject fields. It first fills the BaseActivity fields through the
 * supertype injector, then sets runTypeInfoPresenter and then adPresenter from their providers.
 * The static create method builds it from the same three dependencies, and it throws on a null
 * target before doing any work.
 */
package com.velvadex.runtrainer.presentation.activity;

import com.velvadex.runtrainer.presentation.presenter.AdPresenter;
import com.velvadex.runtrainer.presentation.presenter.RunTypeInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunTypeInfoActivity_MembersInjector implements MembersInjector<RunTypeInfoActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<RunTypeInfoPresenter> runTypeInfoPresenterProvider;
  private final Provider<AdPresenter> adPresenterProvider;

  public RunTypeInfoActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<RunTypeInfoPresenter> runTypeInfoPresenterProvider, Provider<AdPresenter> adPresenterProvider) {  
    // The asserts check each dependency for null only when assertions are turned on; otherwise a
    // null provider is stored and surfaces later as a NullPointerException at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert runTypeInfoPresenterProvider != null;
    this.runTypeInfoPresenterProvider = runTypeInfoPresenterProvider;
    assert adPresenterProvider != null;
    this.adPresenterProvider = adPresenterProvider;
  }

  @Override
  public void injectMembers(RunTypeInfoActivity instance) {  
    // Rejects a null target before the base injector or either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injection runs before the two presenter fields are set; each get asks its provider,
    // which decides whether instances are shared.
    supertypeInjector.injectMembers(instance);
    instance.runTypeInfoPresenter = runTypeInfoPresenterProvider.get();
    instance.adPresenter = adPresenterProvider.get();
  }

  /**
   * Argument order matches the constructor: supertype injector, run type info provider, ad
   * provider.
   */
  public static MembersInjector<RunTypeInfoActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<RunTypeInfoPresenter> runTypeInfoPresenterProvider, Provider<AdPresenter> adPresenterProvider) {  
    return new RunTypeInfoActivity_MembersInjector(supertypeInjector, runTypeInfoPresenterProvider, adPresenterProvider);
  }
}
