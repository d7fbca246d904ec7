/*
 * Contract shared by wizard pages: a settable title and the page's view.
 */
package com.velvadex.runtrainer.presentation.view;

import android.view.View;

public interface WizardPageable {

    void setPageTitle(int titleResId);

    /**
     * Each implementation returns itself.
     */
    public View getView();
}
