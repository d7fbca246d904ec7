/*
 * Single enum constant acting as a Dagger factory; each get() call builds a new AdFactory.
 */
package com.velvadex.runtrainer.presentation;

import dagger.internal.Factory;

public enum AdFactory_Factory implements Factory<AdFactory> {
  INSTANCE;

  @Override public AdFactory get() {  
    return new AdFactory();
  }

  public static Factory<AdFactory> create() {
    return INSTANCE;
  }
}
