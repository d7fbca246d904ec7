/*
 * Dagger factory for AdPresenter that holds only the members injector it applies to every instance
 * it creates.
 */
package com.velvadex.runtrainer.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each call builds a new AdPresenter and injects its fields before returning it.
 */
public final class AdPresenter_Factory implements Factory<AdPresenter> {
  /**
   * This injector sets AdPresenter's fields, since the presenter itself is built with its
   * no-argument constructor.
   */
  private final MembersInjector<AdPresenter> membersInjector;

  public AdPresenter_Factory(MembersInjector<AdPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AdPresenter get() {
    AdPresenter instance = new AdPresenter();
    // Fields are set before the instance is returned, so no caller receives it half-injected.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AdPresenter> create(MembersInjector<AdPresenter> membersInjector) {
    return new AdPresenter_Factory(membersInjector);
  }
}
