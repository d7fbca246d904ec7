/*
 * Supplies CalendarListPresenter objects to the Dagger graph. Every call to get() creates a new
 * presenter with its no-argument constructor, then hands it to the members injector so its
 * persistence context is set before it is returned.
 */
package com.velvadex.runtrainer.data;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CalendarListPresenter_Factory implements Factory<CalendarListPresenter> {
  private final MembersInjector<CalendarListPresenter> membersInjector;

  public CalendarListPresenter_Factory(MembersInjector<CalendarListPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CalendarListPresenter get() {
    CalendarListPresenter instance = new CalendarListPresenter();
    // Without this step, queryCalendars would dereference a null context.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CalendarListPresenter> create(MembersInjector<CalendarListPresenter> membersInjector) {
    return new CalendarListPresenter_Factory(membersInjector);
  }
}
