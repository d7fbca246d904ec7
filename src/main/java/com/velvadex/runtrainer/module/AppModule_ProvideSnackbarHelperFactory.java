/*
 * Provides the SnackbarHelper from AppModule to the Dagger graph. Each get() calls
 * provideSnackbarHelper anew, with no instance cached in this class, and a null return is turned
 * into an exception.
 */
package com.velvadex.runtrainer.module;

import com.velvadex.runtrainer.presentation.presenter.SnackbarHelper;

import dagger.internal.Factory;

public final class AppModule_ProvideSnackbarHelperFactory implements Factory<SnackbarHelper> {
  private final AppModule module;

  public AppModule_ProvideSnackbarHelperFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SnackbarHelper get() {  
    SnackbarHelper provided = module.provideSnackbarHelper();
    // The binding is not @Nullable, so a missing helper fails here, not when a snackbar is first
    // shown.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SnackbarHelper> create(AppModule module) {  
    return new AppModule_ProvideSnackbarHelperFactory(module);
  }
}
