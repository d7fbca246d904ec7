package com.velvadex.runtrainer.presentation.presenter;

import android.view.View;

/**
 * One wizard page as the pager holds it: the page's view and the position it was built for.
 */
public class WizardPagerItem {

    private final View view;
    private final int position;

    public WizardPagerItem(View view, int position) {
        this.view = view;
        this.position = position;
    }

    public View getView() {
        return view;
    }

    public int getPosition() {
        return position;
    }
}
