/*
 * Exposes AppModule's PackageManager to the Dagger graph. Each get() asks the module again through
 * providePackageManager, keeping no copy here, and refuses a null result by throwing.
 */
package com.velvadex.runtrainer.module;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

public final class AppModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final AppModule module;

  public AppModule_ProvidePackageManagerFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PackageManager get() {  
    PackageManager provided = module.providePackageManager();
    // A null PackageManager would break the non-@Nullable contract, so it fails here rather than
    // later in a consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PackageManager> create(AppModule module) {  
    return new AppModule_ProvidePackageManagerFactory(module);
  }
}
