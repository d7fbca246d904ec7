/*
 * Supplies DeleteEventsConfirmDialogFragment objects from FragmentProviderModule to the Dagger
 * graph. get() calls provideDeleteEventsConfirmDialogFragment on every request, so whether each
 * caller gets a new dialog or a shared one is decided by the module method, not by this class.
 */
package com.velvadex.runtrainer.module;

import com.velvadex.runtrainer.presentation.fragment.DeleteEventsConfirmDialogFragment;

import dagger.internal.Factory;

public final class FragmentProviderModule_ProvideDeleteEventsConfirmDialogFragmentFactory implements Factory<DeleteEventsConfirmDialogFragment> {
  private final FragmentProviderModule module;

  public FragmentProviderModule_ProvideDeleteEventsConfirmDialogFragmentFactory(FragmentProviderModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public DeleteEventsConfirmDialogFragment get() {  
    DeleteEventsConfirmDialogFragment provided = module.provideDeleteEventsConfirmDialogFragment();
    if (provided == null) {
      // A null fragment violates the non-@Nullable contract and is reported here, before any
      // caller tries to show it.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DeleteEventsConfirmDialogFragment> create(FragmentProviderModule module) {  
    return new FragmentProviderModule_ProvideDeleteEventsConfirmDialogFragmentFactory(module);
  }
}
