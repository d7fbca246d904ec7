/*
 * Page count and page objects both come from WizardPresenter, which must be set before the pager
 * first asks for a count. Each page object is a WizardPagerItem whose view the pager adds and
 * removes. onDataChanged records a position, so the next getItemPosition pass can drop the later
 * pages.
 */
package com.velvadex.runtrainer.presentation.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.runtrainer.presentation.presenter.WizardPagerItem;
import com.velvadex.runtrainer.presentation.presenter.WizardPresenter;

import javax.inject.Inject;

/**
 * Pager over the wizard pages the presenter makes available; pages after a changed answer are
 * rebuilt.
 */
public class WizardPagerAdapter extends PagerAdapter {

    private WizardPresenter wizardPresenter;
    /**
     * Starts at Integer.MAX_VALUE, so no page position is greater and no page is dropped until
     * onDataChanged sets a value. It is never reset afterwards.
     */
    private int changedPosition = Integer.MAX_VALUE;

    @Inject
    public WizardPagerAdapter() {
    }

    public void setWizardPresenter(WizardPresenter wizardPresenter) {
        this.wizardPresenter = wizardPresenter;
    }

    public void onDataChanged(int position) {
        changedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return wizardPresenter.getSize();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        WizardPagerItem item = wizardPresenter.createItem(container, position);
        container.addView(item.getView());
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((WizardPagerItem) object).getView());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((WizardPagerItem) object).getView();
    }

    @Override
    public int getItemPosition(Object object) {
        // Example: after onDataChanged(2), pages at positions 3 and up report POSITION_NONE and
        // are removed and rebuilt by the pager, while pages 0 to 2 are kept.
        return ((WizardPagerItem) object).getPosition() > changedPosition ? POSITION_NONE : POSITION_UNCHANGED;
    }
}
