/*
 * Supplies RunTypeInfoPresenter objects: each get() constructs a new presenter and runs the
 * members injector on it, so analyticsManager is set before the presenter is returned. The
 * injector passed in is reused for every later get().
 */
package com.velvadex.runtrainer.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RunTypeInfoPresenter_Factory implements Factory<RunTypeInfoPresenter> {
  private final MembersInjector<RunTypeInfoPresenter> membersInjector;

  public RunTypeInfoPresenter_Factory(MembersInjector<RunTypeInfoPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RunTypeInfoPresenter get() {
    RunTypeInfoPresenter instance = new RunTypeInfoPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RunTypeInfoPresenter> create(MembersInjector<RunTypeInfoPresenter> membersInjector) {      
      return new RunTypeInfoPresenter_Factory(membersInjector);
  }
}
