package com.velvadex.runtrainer.presentation.view;

import android.view.View;

/**
 * A page that the wizard can title and display.
 */
public interface WizardPageable {

    void setPageTitle(int titleResId);

    /**
     * Both implementations return themselves.
     */
    public View getView();
}
