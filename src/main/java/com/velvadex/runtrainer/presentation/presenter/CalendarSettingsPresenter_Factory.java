/*
 * Supplies CalendarSettingsPresenter instances. Each get() constructs a new presenter with the
 * no-argument constructor and runs the members injector on it before returning, so callers receive
 * a fully injected object and no instance is shared between calls.
 */
package com.velvadex.runtrainer.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CalendarSettingsPresenter_Factory implements Factory<CalendarSettingsPresenter> {
  private final MembersInjector<CalendarSettingsPresenter> membersInjector;

  public CalendarSettingsPresenter_Factory(MembersInjector<CalendarSettingsPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CalendarSettingsPresenter get() {  
    // A new instance is created on every call; this factory does not cache one.
    CalendarSettingsPresenter instance = new CalendarSettingsPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CalendarSettingsPresenter> create(MembersInjector<CalendarSettingsPresenter> membersInjector) {    
      return new CalendarSettingsPresenter_Factory(membersInjector);
  }
}
