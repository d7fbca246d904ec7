/*
 * Wires the two buttons of the download screen to open the store listing for one of two fixed
 * package names, delegating the launch to the injected market helper.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.view.View;

import com.velvadex.runtrainer.presentation.view.container.DownloadTrackAppContainer;
import com.velvadex.runtrainer.utils.MarketHelper;

public class DownloadTrackAppPresenter {
    MarketHelper marketHelper;

    public void init(DownloadTrackAppContainer container) {
        container.setFreeAppButtonClickListener(
                new StoreClickListener("com.mapmyrun.android2"));
        container.setPlusAppButtonClickListener(
                new StoreClickListener("com.mapmyrunplus.android2"));
    }

    /**
     * Each listener holds its own package name; the clicked view supplies the Context for the
     * launch.
     */
    class StoreClickListener implements View.OnClickListener {
        final String packageName;

        public StoreClickListener(String packageName) {
            this.packageName = packageName;
        }

        @Override
        public void onClick(View v) {
            marketHelper.launchMarketIntent(v.getContext(), packageName);
        }
    }
}
