/*
 * Creates a new PlanController on every get() and sets its Cupboard and context fields through the
 * members injector before returning it, so callers only receive an injected instance.
 */
package com.velvadex.runtrainer.data;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanController_Factory implements Factory<PlanController> {
  private final MembersInjector<PlanController> membersInjector;

  public PlanController_Factory(MembersInjector<PlanController> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanController get() {
    PlanController instance = new PlanController();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanController> create(MembersInjector<PlanController> membersInjector) {
    return new PlanController_Factory(membersInjector);
  }
}
