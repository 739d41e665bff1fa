/*
 * One tab-selection listener that serves two kinds of target, chosen by mode. Mode 0 passes the
 * selected tab's position to a BusinessTypeSelectorFragment, and any other mode moves a ViewPager
 * to that position. Unselect and reselect events do nothing.
 */
package com.jalderex.filter.businesstype.view;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;


public final class BusinessTypeTabListener implements TabLayout.OnTabSelectedListener {
    public final int mode;
    public final Object target;

    /**
     * The target must match the mode, a BusinessTypeSelectorFragment for 0 and a ViewPager for any
     * other value, or the cast in onTabSelected fails.
     */
    public BusinessTypeTabListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.mode) {
            case 0:
                // In this mode a null tab counts as position 0.
                int i = 0;
                if (tab != null) {
                    i = tab.getPosition();
                }
                ((BusinessTypeSelectorFragment) this.target).setBusinessType(i);
                return;
            default:
                ((ViewPager) this.target).setCurrentItem(tab.getPosition());
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
