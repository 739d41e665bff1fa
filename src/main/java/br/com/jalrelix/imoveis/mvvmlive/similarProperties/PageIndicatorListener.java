/*
 * Keeps a row of indicator views in step with a ViewPager. The constructor checks the container
 * and the pager's adapter, and on each page change exactly one child at the wrapped page index is
 * marked selected.
 */
package br.com.jalrelix.imoveis.mvvmlive.similarProperties;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/** Marks the indicator child matching the selected page as selected. */
public final class PageIndicatorListener implements ViewPager.OnPageChangeListener {
    /**
     * Must be positive before onPageSelected runs, because it is the modulus there; the
     * constructor leaves it at 0 and callers assign it directly.
     */
    public int pageCount;
    public final LinearLayout container;

    public PageIndicatorListener(Context context, LinearLayout containerView, ViewPager pager) {
        container = containerView;
        if (containerView == null) {
            throw new IllegalArgumentException("containerView cannot be null");
        }

        if (pager.getAdapter() == null) {
            throw new IllegalArgumentException("ViewPager does not have an adapter set on it.");
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        // This wraps the position into 0 to pageCount-1, so with pageCount 3, position 7 selects
        // child 1.
        int currentPage = position % pageCount;

        if (container != null) {
            int childCount = container.getChildCount();
            // Every child is set, so earlier selections are cleared; if currentPage is at or past
            // childCount, all children end up deselected.
            for (int i = 0; i < childCount; i++) {
                View child = container.getChildAt(i);
                child.setSelected(i == currentPage);
            }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
