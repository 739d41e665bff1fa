/*
 * ViewModel with one untyped MutableLiveData for the selection, kept while the ViewModel lives.
 */
package com.jalderex.filter.amenities.selector.view;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class AmenitiesSelectorViewModel extends ViewModel {
    public final MutableLiveData selection = new MutableLiveData();
}
