/*
 * Fills the @Inject field of a CalendarListDialogFragment. injectMembers runs the DialogFragment
 * injector first and then sets calendarListPresenter from its provider. Both collaborators arrive
 * through create() or the constructor and are held in final fields.
 */
package com.velvadex.runtrainer.presentation.fragment;

import android.app.DialogFragment;

import com.velvadex.runtrainer.data.CalendarListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarListDialogFragment_MembersInjector implements MembersInjector<CalendarListDialogFragment> {
  private final MembersInjector<DialogFragment> supertypeInjector;
  private final Provider<CalendarListPresenter> calendarListPresenterProvider;

  public CalendarListDialogFragment_MembersInjector(MembersInjector<DialogFragment> supertypeInjector, Provider<CalendarListPresenter> calendarListPresenterProvider) {  
    // These asserts only take effect when assertions are enabled; otherwise a null argument shows
    // up on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert calendarListPresenterProvider != null;
    this.calendarListPresenterProvider = calendarListPresenterProvider;
  }

  @Override
  public void injectMembers(CalendarListDialogFragment instance) {  
    // A null instance is rejected with a NullPointerException before either injection step.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is called once per injected fragment, and its binding decides whether fragments
    // share a presenter.
    instance.calendarListPresenter = calendarListPresenterProvider.get();
  }

  public static MembersInjector<CalendarListDialogFragment> create(MembersInjector<DialogFragment> supertypeInjector, Provider<CalendarListPresenter> calendarListPresenterProvider) {  
    return new CalendarListDialogFragment_MembersInjector(supertypeInjector, calendarListPresenterProvider);
  }
}
