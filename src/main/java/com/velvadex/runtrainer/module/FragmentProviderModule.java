/*
 * Provides both confirm dialog fragments as singletons, so every injection within one component
 * receives the same fragment instance rather than a new one.
 */
package com.velvadex.runtrainer.module;

import com.velvadex.runtrainer.presentation.fragment.DeleteEventsConfirmDialogFragment;
import com.velvadex.runtrainer.presentation.fragment.NewPlanConfirmDialogFragment;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger Module which registers and provides views for
 * all dialog fragments in the application
 **/
@Module
public class FragmentProviderModule {

    @Provides
    @Singleton
    NewPlanConfirmDialogFragment provideNewPlanConfirmDialogFragment() {
        return new NewPlanConfirmDialogFragment();
    }

    @Provides
    @Singleton
    DeleteEventsConfirmDialogFragment provideDeleteEventsConfirmDialogFragment() {
        return new DeleteEventsConfirmDialogFragment();
    }

}
