/*
 * Runs the setup wizard. onCreate initialises the presenter from saved state and links the
 * presenter, the adapter and this fragment; onCreateView attaches the adapter to the pager and
 * routes page changes and button clicks. Next moves one page forward or, past the last page, asks
 * the presenter to finish. Every page change and data change ends in updateButtons, where the
 * presenter sets both buttons for the current page.
 */
package com.velvadex.runtrainer.presentation.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.module.AppComponent;
import com.velvadex.runtrainer.presentation.adapter.WizardPagerAdapter;
import com.velvadex.runtrainer.presentation.presenter.WizardPresenter;

import javax.inject.Inject;

/**
 * Plan setup wizard: a pager of question pages with Back and Next (Finish on the summary) buttons.
 */
public class WizardFragment extends BaseFragment implements WizardPresenter.OnDataChangedListener {

    @Inject
    WizardPagerAdapter wizardPagerAdapter;

    @Inject
    WizardPresenter wizardPresenter;

    private ViewPager viewPager;
    private Button previousButton;
    private Button nextButton;

    @Override
    protected void inject(AppComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init receives the saved bundle, which is null on first creation, before the listener and
        // the adapter are wired up.
        wizardPresenter.init(savedInstanceState);
        wizardPresenter.setOnDataChangedListener(this);
        // This is set in onCreate, so the adapter already has its presenter when onCreateView
        // attaches it to the pager.
        wizardPagerAdapter.setWizardPresenter(wizardPresenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wizard, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.wizard_pager);
        previousButton = (Button) view.findViewById(R.id.previous_button);
        nextButton = (Button) view.findViewById(R.id.next_button);

        viewPager.setAdapter(wizardPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                wizardPresenter.onPageSelected(position);
                updateButtons();
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first page this asks for item -1, which ViewPager clamps to 0, so Back
                // there does nothing.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with 4 pages and page 3 showing, next is 4, which is not below
                // getCount(), so finish is called instead of moving on.
                int next = viewPager.getCurrentItem() + 1;
                if (next < wizardPagerAdapter.getCount()) {
                    viewPager.setCurrentItem(next);
                } else {
                    wizardPresenter.finish(getFragmentManager());
                }
            }
        });

        // On a first start the pager fires no onPageSelected for its initial page, so page 0 is
        // reported here by hand.
        if (savedInstanceState == null) {
            wizardPresenter.onPageSelected(0);
        }
        // The buttons are set once now from the current item, and the posted run sets them again.
        updateButtons();
        // A restored page is built on the pager's first layout; the buttons are set again after it.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                updateButtons();
            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        wizardPresenter.saveInstanceState(outState);
    }

    @Override
    public void onDataChanged(int position) {
        // The changed page is refreshed in the adapter first, then the buttons for the current
        // page, which need not be the changed one.
        wizardPagerAdapter.onDataChanged(position);
        updateButtons();
    }

    private void updateButtons() {
        // The current item is read at the time of the call, so the buttons follow whichever page
        // is showing.
        wizardPresenter.updateButtons(previousButton, nextButton, viewPager.getCurrentItem());
    }
}
