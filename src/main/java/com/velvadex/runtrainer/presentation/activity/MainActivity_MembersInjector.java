/*
 * Fills MainActivity's @Inject fields. It first fills the BaseActivity fields through the
 * supertype injector, then sets startFragmentPresenter from its provider. The static create method
 * gives a new injector built from those two dependencies.
 */
package com.velvadex.runtrainer.presentation.activity;

import com.velvadex.runtrainer.presentation.presenter.StartFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<StartFragmentPresenter> startFragmentPresenterProvider;

  /**
   * The asserts reject null dependencies only when assertions are enabled; without them a null is
   * stored and only fails on the first injection.
   */
  public MainActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<StartFragmentPresenter> startFragmentPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert startFragmentPresenterProvider != null;
    this.startFragmentPresenterProvider = startFragmentPresenterProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {  
    // Checked up front, so a null target throws before any field of any class is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are filled before the subclass field, so startFragmentPresenter is set last.
    supertypeInjector.injectMembers(instance);
    instance.startFragmentPresenter = startFragmentPresenterProvider.get();
  }

  public static MembersInjector<MainActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<StartFragmentPresenter> startFragmentPresenterProvider) {  
    return new MainActivity_MembersInjector(supertypeInjector, startFragmentPresenterProvider);
  }
}
