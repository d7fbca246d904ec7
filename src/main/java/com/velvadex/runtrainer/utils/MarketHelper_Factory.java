/*
 * Dagger factory whose single enum instance builds a new MarketHelper on each get() call.
 */
package com.velvadex.runtrainer.utils;

import dagger.internal.Factory;

public enum MarketHelper_Factory implements Factory<MarketHelper> {
  INSTANCE;

  @Override public MarketHelper get() {  
    return new MarketHelper();
  }

  public static Factory<MarketHelper> create() {
    return INSTANCE;
  }
}
