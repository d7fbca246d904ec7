/*
 * ButterKnife binder for DownloadTrackAppContainer. inject finds the free and plus buttons by id
 * in the source and casts them into the target's fields, and reset sets both fields back to null.
 */
package com.velvadex.runtrainer.presentation.view.container;

import android.view.View;

import butterknife.ButterKnife;

import com.velvadex.runtrainer.R;

public class DownloadTrackAppContainer$$ViewInjector<T extends DownloadTrackAppContainer> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // A missing id makes findRequiredView throw with the field name in its message, so a
        // layout without either button fails at binding rather than at the first click.
        view = finder.findRequiredView(source, R.id.free_app_button, "field 'freeAppButton'");
        target.freeAppButton = finder.castView(view, R.id.free_app_button, "field 'freeAppButton'");
        view = finder.findRequiredView(source, R.id.plus_app_button, "field 'plusAppButton'");
        target.plusAppButton = finder.castView(view, R.id.plus_app_button, "field 'plusAppButton'");
    }

    @Override public void reset(T target) {
        target.freeAppButton = null;
        target.plusAppButton = null;
    }
}
