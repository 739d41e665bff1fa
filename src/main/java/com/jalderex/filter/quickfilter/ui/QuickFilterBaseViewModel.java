package com.jalderex.filter.quickfilter.ui;

import androidx.lifecycle.ViewModel;

/**
 * Declares nothing; QuickFilterViewModel extends ViewModel directly rather than this class.
 */
public abstract class QuickFilterBaseViewModel extends ViewModel {
}
