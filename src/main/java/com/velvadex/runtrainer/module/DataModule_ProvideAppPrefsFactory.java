/*
 * Builds AppPrefs for the Dagger graph from DataModule and a Context provider. Each get() fetches
 * the Context and passes it to provideAppPrefs; this class keeps no AppPrefs itself, so whether
 * callers share one depends on the module method and the component's scoping.
 */
package com.velvadex.runtrainer.module;

import com.velvadex.runtrainer.data.AppPrefs;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideAppPrefsFactory implements Factory<AppPrefs> {
  private final DataModule module;
  private final Provider<Context> contextProvider;

  public DataModule_ProvideAppPrefsFactory(DataModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    // The asserts only run when Java assertions are enabled; otherwise a null argument surfaces on
    // the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPrefs get() {  
    // The Context is requested from its provider on every call, not once in the constructor.
    AppPrefs provided = module.provideAppPrefs(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AppPrefs> create(DataModule module, Provider<Context> contextProvider) {  
    return new DataModule_ProvideAppPrefsFactory(module, contextProvider);
  }
}
