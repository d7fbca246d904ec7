/*
 * Supplies AnalyticsManager objects to the Dagger graph. Each call to get() builds a new instance
 * with the no-argument constructor and passes it through the members injector, so its @Inject
 * field is filled before the caller receives it.
 */
package com.velvadex.runtrainer.analytics;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final MembersInjector<AnalyticsManager> membersInjector;

  public AnalyticsManager_Factory(MembersInjector<AnalyticsManager> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AnalyticsManager get() {
    AnalyticsManager instance = new AnalyticsManager();
    // Injecting here, before the return, means no caller ever holds a manager whose application
    // field is still unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AnalyticsManager> create(
      MembersInjector<AnalyticsManager> membersInjector) {
    return new AnalyticsManager_Factory(membersInjector);
  }
}
