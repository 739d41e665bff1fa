/*
 * Holds one untyped MutableLiveData state and declares no methods or other logic.
 */
package com.jalderex.filter.quickfilter.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class QuickFilterViewModel extends ViewModel {
    public final MutableLiveData state = new MutableLiveData();
}
