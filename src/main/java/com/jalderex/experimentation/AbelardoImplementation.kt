package com.jalderex.experimentation

import com.brimeria.abelardo.public_.ExperimentsBrand

class AbelardoImplementation(private val experimentsManager: com.brimeria.abelardo.internal.b_2) {

    fun startSession(segmentationId: String, resultListener: (Result<Unit>) -> Unit) {
        val experimentsBrand: ExperimentsBrand = ExperimentsBrand.Zap
        // If any of the three is null, all three are overwritten; otherwise a later segmentationId
        // is ignored.
        if (re.b_2.e == null || re.b_2.f == null || re.b_2.g == null) {
            re.b_2.e = segmentationId
            re.b_2.f = experimentsBrand
            re.b_2.g = "6.472.4"
        }
        experimentsManager.b { resultListener(it) }
    }
}
