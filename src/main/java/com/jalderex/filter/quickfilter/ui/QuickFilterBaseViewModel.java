package com.jalderex.filter.quickfilter.ui;

import androidx.lifecycle.d1_2;

/**
 * Declares nothing; QuickFilterViewModel extends d1_2 directly rather than this class.
 */
public abstract class QuickFilterBaseViewModel extends d1_2 {
}
