/*
 * Hands DataModule's Scheduler for I/O work to the Dagger graph. Every get() calls
 * provideIoScheduler again, holds no copy in this class, and throws when the module returns null.
 */
package com.velvadex.runtrainer.module;

import rx.Scheduler;

import dagger.internal.Factory;

public final class DataModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  private final DataModule module;

  public DataModule_ProvideIoSchedulerFactory(DataModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Scheduler get() {  
    Scheduler provided = module.provideIoScheduler();
    // A null scheduler would break the non-@Nullable binding, so it fails here rather than at
    // subscription time.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Scheduler> create(DataModule module) {  
    return new DataModule_ProvideIoSchedulerFactory(module);
  }
}
