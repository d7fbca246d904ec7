/*
 * Creates TrainingPlanPageChangePresenter objects for Dagger. It constructs each one with the
 * no-argument constructor and runs the stored MembersInjector over it, so get() returns a
 * presenter whose four injected fields are already set. Each get() call yields a new instance.
 */
package com.velvadex.runtrainer.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TrainingPlanPageChangePresenter_Factory implements Factory<TrainingPlanPageChangePresenter> {
  private final MembersInjector<TrainingPlanPageChangePresenter> membersInjector;

  public TrainingPlanPageChangePresenter_Factory(MembersInjector<TrainingPlanPageChangePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TrainingPlanPageChangePresenter get() {
    TrainingPlanPageChangePresenter instance = new TrainingPlanPageChangePresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TrainingPlanPageChangePresenter> create(
      MembersInjector<TrainingPlanPageChangePresenter> membersInjector) {
    return new TrainingPlanPageChangePresenter_Factory(membersInjector);
  }
}
