/*
 * Supplies CompleteRunPresenter instances. Each get() creates a new presenter and runs the members
 * injector on it before returning, so every caller receives its own injected object.
 */
package com.velvadex.runtrainer.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CompleteRunPresenter_Factory implements Factory<CompleteRunPresenter> {
  private final MembersInjector<CompleteRunPresenter> membersInjector;

  public CompleteRunPresenter_Factory(MembersInjector<CompleteRunPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CompleteRunPresenter get() {  
    // A new presenter is built on every call, so the runId and lifecycle state are never shared
    // between callers.
    CompleteRunPresenter instance = new CompleteRunPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CompleteRunPresenter> create(MembersInjector<CompleteRunPresenter> membersInjector) {    
      return new CompleteRunPresenter_Factory(membersInjector);
  }
}
