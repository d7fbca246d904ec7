/*
 * Produces RunDetailPresenter instances. get() constructs a presenter with the no-argument
 * constructor and runs the stored MembersInjector on it, so its injected fields are assigned
 * before it is returned.
 */
package com.velvadex.runtrainer.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RunDetailPresenter_Factory implements Factory<RunDetailPresenter> {
  private final MembersInjector<RunDetailPresenter> membersInjector;

  public RunDetailPresenter_Factory(MembersInjector<RunDetailPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RunDetailPresenter get() {
    // No arguments are needed because every dependency arrives afterward through field injection.
    RunDetailPresenter instance = new RunDetailPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RunDetailPresenter> create(
      MembersInjector<RunDetailPresenter> membersInjector) {
    return new RunDetailPresenter_Factory(membersInjector);
  }
}
