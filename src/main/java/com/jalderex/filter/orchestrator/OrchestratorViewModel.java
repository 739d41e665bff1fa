/*
 * Exposes one untyped MutableLiveData state that lives as long as this ViewModel.
 */
package com.jalderex.filter.orchestrator;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class OrchestratorViewModel extends ViewModel {
    public final MutableLiveData state = new MutableLiveData();
}
