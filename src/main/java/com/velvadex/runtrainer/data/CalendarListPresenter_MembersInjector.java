/*
 * Sets the @Inject context field of an existing CalendarListPresenter. Each injectMembers call
 * fetches the Context from its provider again and writes it directly into the package-visible
 * field, so this class has to live in the presenter's package.
 */
package com.velvadex.runtrainer.data;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarListPresenter_MembersInjector implements MembersInjector<CalendarListPresenter> {
  private final Provider<Context> persistenceContextProvider;

  public CalendarListPresenter_MembersInjector(Provider<Context> persistenceContextProvider) {
    assert persistenceContextProvider != null;
    this.persistenceContextProvider = persistenceContextProvider;
  }

  @Override
  public void injectMembers(CalendarListPresenter instance) {
    // A null target is rejected up front with a NullPointerException that names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // queryCalendars reads its content resolver from this context.
    instance.persistenceContext = persistenceContextProvider.get();
  }

  public static MembersInjector<CalendarListPresenter> create(Provider<Context> persistenceContextProvider) {
    return new CalendarListPresenter_MembersInjector(persistenceContextProvider);
  }
}
