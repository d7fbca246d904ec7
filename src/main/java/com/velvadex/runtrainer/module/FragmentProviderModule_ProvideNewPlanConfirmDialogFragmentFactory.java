/*
 * Provides NewPlanConfirmDialogFragment objects from FragmentProviderModule to the Dagger graph.
 * Each get() delegates to provideNewPlanConfirmDialogFragment, keeping no instance here, so the
 * module method alone decides whether dialogs are fresh or reused.
 */
package com.velvadex.runtrainer.module;

import com.velvadex.runtrainer.presentation.fragment.NewPlanConfirmDialogFragment;

import dagger.internal.Factory;

public final class FragmentProviderModule_ProvideNewPlanConfirmDialogFragmentFactory implements Factory<NewPlanConfirmDialogFragment> {
  private final FragmentProviderModule module;

  public FragmentProviderModule_ProvideNewPlanConfirmDialogFragmentFactory(FragmentProviderModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public NewPlanConfirmDialogFragment get() {  
    NewPlanConfirmDialogFragment provided = module.provideNewPlanConfirmDialogFragment();
    if (provided == null) {
      // A null dialog breaks the non-@Nullable binding and is caught here rather than when the
      // dialog is shown.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NewPlanConfirmDialogFragment> create(FragmentProviderModule module) {  
    return new FragmentProviderModule_ProvideNewPlanConfirmDialogFragmentFactory(module);
  }
}
