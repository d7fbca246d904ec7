/*
 * Supplies SettingsPresenter objects: each get() creates a new presenter and injects its fields
 * before returning it. Callers still have to call init on the result before any click is handled.
 */
package com.velvadex.runtrainer.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final MembersInjector<SettingsPresenter> membersInjector;

  public SettingsPresenter_Factory(MembersInjector<SettingsPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SettingsPresenter get() {
    SettingsPresenter instance = new SettingsPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SettingsPresenter> create(MembersInjector<SettingsPresenter> membersInjector) {      
      return new SettingsPresenter_Factory(membersInjector);
  }
}
