/*
 * Dagger members injector for CalendarSettingsFragment. It keeps the PreferenceFragment injector
 * and a CalendarSettingsPresenter provider. injectMembers applies them in that order: supertype
 * members first, then the calendarSettingsPresenter field, which the fragment's onCreate uses
 * right after injection.
 */
package com.velvadex.runtrainer.presentation.fragment;

import android.preference.PreferenceFragment;

import com.velvadex.runtrainer.presentation.presenter.CalendarSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarSettingsFragment_MembersInjector implements MembersInjector<CalendarSettingsFragment> {
  private final MembersInjector<PreferenceFragment> supertypeInjector;
  private final Provider<CalendarSettingsPresenter> calendarSettingsPresenterProvider;

  public CalendarSettingsFragment_MembersInjector(MembersInjector<PreferenceFragment> supertypeInjector, Provider<CalendarSettingsPresenter> calendarSettingsPresenterProvider) {  
    // Checked only when assertions are enabled; with them off, a null argument is stored as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert calendarSettingsPresenterProvider != null;
    this.calendarSettingsPresenterProvider = calendarSettingsPresenterProvider;
  }

  @Override
  public void injectMembers(CalendarSettingsFragment instance) {  
    // A null input fails at once with a NullPointerException, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.calendarSettingsPresenter = calendarSettingsPresenterProvider.get();
  }

  public static MembersInjector<CalendarSettingsFragment> create(MembersInjector<PreferenceFragment> supertypeInjector, Provider<CalendarSettingsPresenter> calendarSettingsPresenterProvider) {  
    return new CalendarSettingsFragment_MembersInjector(supertypeInjector, calendarSettingsPresenterProvider);
  }
}
