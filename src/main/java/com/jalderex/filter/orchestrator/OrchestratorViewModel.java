package com.jalderex.filter.orchestrator;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.j0_2;

public final class OrchestratorViewModel extends d1_2 {
    /**
     * Created once per view model; the final reference is never reassigned.
     */
    public final j0_2 state = new j0_2();
}
