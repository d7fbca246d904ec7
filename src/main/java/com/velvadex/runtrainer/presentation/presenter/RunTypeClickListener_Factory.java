/*
 * Builds RunTypeClickListener objects: each get() constructs a new listener with its no-arg
 * constructor and runs the members injector on it before returning it. The returned listener still
 * needs init before it can handle a click.
 */
package com.velvadex.runtrainer.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RunTypeClickListener_Factory implements Factory<RunTypeClickListener> {
  private final MembersInjector<RunTypeClickListener> membersInjector;

  public RunTypeClickListener_Factory(MembersInjector<RunTypeClickListener> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RunTypeClickListener get() {
    RunTypeClickListener instance = new RunTypeClickListener();
    // Injection happens before the return, so callers never receive a listener whose Lazy fields
    // are still null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RunTypeClickListener> create(MembersInjector<RunTypeClickListener> membersInjector) {      
      return new RunTypeClickListener_Factory(membersInjector);
  }
}
