/*
 * Single enum constant acting as a Dagger factory; each get() call builds a new WizardManager.
 */
package com.velvadex.runtrainer.domain;

import dagger.internal.Factory;

public enum WizardManager_Factory implements Factory<WizardManager> {
  INSTANCE;

  @Override public WizardManager get() {  
    return new WizardManager();
  }

  public static Factory<WizardManager> create() {
    return INSTANCE;
  }
}
