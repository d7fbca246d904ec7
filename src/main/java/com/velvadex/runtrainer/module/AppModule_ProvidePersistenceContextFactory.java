/*
 * Passes AppModule's persistence Context into the Dagger graph, which injects it into
 * CalendarListPresenter among others. get() delegates to providePersistenceContext on every call
 * and throws on null.
 */
package com.velvadex.runtrainer.module;

import android.content.Context;

import dagger.internal.Factory;

public final class AppModule_ProvidePersistenceContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvidePersistenceContextFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    Context provided = module.providePersistenceContext();
    // Rejecting null here keeps the failure at the binding instead of at the first
    // content-resolver call.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(AppModule module) {  
    return new AppModule_ProvidePersistenceContextFactory(module);
  }
}
