package com.jalderex.filter.quickfilter.ui;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.j0_2;

public final class QuickFilterViewModel extends d1_2 {
    /**
     * Each instance gets its own holder; the final reference never changes.
     */
    public final j0_2 state = new j0_2();
}
