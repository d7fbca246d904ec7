/*
 * Supplies the Cupboard instance from DataModule to the Dagger graph. get() calls provideCupboard
 * each time, caches nothing here, and throws if the module returns null.
 */
package com.velvadex.runtrainer.module;

import nl.qbusict.cupboard.Cupboard;

import dagger.internal.Factory;

public final class DataModule_ProvideCupboardFactory implements Factory<Cupboard> {
  private final DataModule module;

  public DataModule_ProvideCupboardFactory(DataModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Cupboard get() {  
    Cupboard provided = module.provideCupboard();
    // Because the provider method is not @Nullable, a null Cupboard stops here instead of reaching
    // database code.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Cupboard> create(DataModule module) {  
    return new DataModule_ProvideCupboardFactory(module);
  }
}
