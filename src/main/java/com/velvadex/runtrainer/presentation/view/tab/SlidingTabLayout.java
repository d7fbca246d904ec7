/*
 * Shows one tab view per page of a ViewPager in a horizontally scrolling row and keeps tab and
 * page in step both ways. setViewPager builds the tabs from the adapter's page titles, using the
 * layout given to setCustomTabView. A tab click moves the pager. The pager's page-selected
 * callback marks the tab, scrolls it into view and redraws the underline. TabStrip keeps the
 * selected position that its onDraw reads, and each of the three pager callbacks is then passed on
 * to the outside listener, if one is set.
 */
package com.velvadex.runtrainer.presentation.view.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page of a ViewPager. A tap on a tab selects its page, and the selected
 * tab is underlined in the indicator colour. Page changes are passed on to the listener given to
 * setOnPageChangeListener.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * The only child of this scroll view; tab views are added to it rather than to the scroll view
     * itself.
     */
    private final TabStrip tabStrip;
    /**
     * Layout inflated for each tab, plus the id of the TextView inside it that gets the page
     * title. Both must be set through setCustomTabView before setViewPager, because the tabs are
     * built there.
     */
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private boolean distributeEvenly;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener viewPagerPageChangeListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Filling the viewport makes the strip at least as wide as this view, which gives weighted
        // tabs room to share when distributeEvenly is on.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setSelectedIndicatorColors(int... colors) {
        // Only the first colour is used; a call with no arguments throws
        // ArrayIndexOutOfBoundsException.
        tabStrip.indicatorPaint.setColor(colors[0]);
        tabStrip.invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPagerPageChangeListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        // Clears the tabs built for any earlier pager; a null pager leaves the row empty.
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new InternalViewPagerListener());
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // An adapter with zero pages gives no tabs, and the select call below then finds no child
        // to underline.
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = inflater.inflate(tabViewLayoutId, tabStrip, false);
            TextView tabTitleView = (TextView) tabView.findViewById(tabViewTextViewId);
            tabTitleView.setText(adapter.getPageTitle(i));
            if (distributeEvenly) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                // Zero width with weight 1 gives every tab an equal share of the strip's width.
                lp.width = 0;
                lp.weight = 1;
            }
            // Copied into a final local so that each click listener keeps its own tab index.
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SlidingTabLayout.this.viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tabView);
        }
        // Marks the pager's current page here, since no page-selected callback arrives for the
        // page already showing.
        tabStrip.select(viewPager.getCurrentItem());
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // The selection is updated before forwarding, so the outside listener sees the tab
            // already marked.
            tabStrip.select(position);
            View selected = tabStrip.getChildAt(position);
            if (selected != null) {
                // Scrolls the row so that the selected tab's left edge meets this view's left
                // edge, as far as the scroll range allows.
                smoothScrollTo(selected.getLeft(), 0);
            }
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }
    }

    /**
     * Holds the tab views and draws the indicator under the selected one.
     */
    private static class TabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint();
        private final int indicatorHeight;
        private int selectedPosition;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default; without this call the underline would never be
            // drawn.
            setWillNotDraw(false);
            // Converts three density-independent pixels to real pixels, for example 6 px at
            // density 2.0.
            indicatorHeight = (int) (3 * getResources().getDisplayMetrics().density);
        }

        void select(int position) {
            selectedPosition = position;
            for (int i = 0; i < getChildCount(); i++) {
                // Only the tab at position gets the selected state, which its drawables and text
                // colours can react to.
                getChildAt(i).setSelected(i == position);
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // getChildAt returns null for a position with no child, so nothing is drawn before any
            // tabs exist.
            View selected = getChildAt(selectedPosition);
            if (selected != null) {
                // The bar runs from the tab's left edge to its right edge, along the bottom
                // indicatorHeight pixels of the strip.
                canvas.drawRect(selected.getLeft(), getHeight() - indicatorHeight,
                        selected.getRight(), getHeight(), indicatorPaint);
            }
        }
    }
}
