/*
 * Dagger members injector for WizardFragment. It refuses a null fragment, runs BaseFragment's
 * injector first, then sets the pager adapter and the wizard presenter from their providers; the
 * static create method just calls the constructor.
 */
package com.velvadex.runtrainer.presentation.fragment;

import com.velvadex.runtrainer.presentation.adapter.WizardPagerAdapter;
import com.velvadex.runtrainer.presentation.presenter.WizardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WizardFragment_MembersInjector implements MembersInjector<WizardFragment> {
  /**
   * This injector fills the fields WizardFragment inherits from BaseFragment, before this class
   * sets its own.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<WizardPagerAdapter> wizardPagerAdapterProvider;
  private final Provider<WizardPresenter> wizardPresenterProvider;

  public WizardFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<WizardPagerAdapter> wizardPagerAdapterProvider, Provider<WizardPresenter> wizardPresenterProvider) {  
    // These asserts run only with assertions enabled; otherwise a null provider fails later, when
    // injectMembers calls get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert wizardPagerAdapterProvider != null;
    this.wizardPagerAdapterProvider = wizardPagerAdapterProvider;
    assert wizardPresenterProvider != null;
    this.wizardPresenterProvider = wizardPresenterProvider;
  }

  @Override
  public void injectMembers(WizardFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Both fields are package-private in WizardFragment, so this class can assign them directly;
    // each provider is asked again on every call.
    instance.wizardPagerAdapter = wizardPagerAdapterProvider.get();
    instance.wizardPresenter = wizardPresenterProvider.get();
  }

  public static MembersInjector<WizardFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<WizardPagerAdapter> wizardPagerAdapterProvider, Provider<WizardPresenter> wizardPresenterProvider) {  
    return new WizardFragment_MembersInjector(supertypeInjector, wizardPagerAdapterProvider, wizardPresenterProvider);
  }
}
