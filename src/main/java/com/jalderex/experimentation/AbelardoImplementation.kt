/*
 * Starts an experiments session by filling the shared ExperimentsConfig with segmentation id,
 * brand and app version, then refreshing experiments and passing the Result to the listener.
 */
package com.jalderex.experimentation

import com.brimeria.abelardo.internal.ExperimentsConfig
import com.brimeria.abelardo.internal.ExperimentsRepository
import com.brimeria.abelardo.public_.ExperimentsBrand

class AbelardoImplementation internal constructor(private val experimentsManager: ExperimentsRepository) {

    fun startSession(segmentationId: String, resultListener: (Result<Unit>) -> Unit) {
        val experimentsBrand: ExperimentsBrand = ExperimentsBrand.Zap
        // All three values are rewritten when any one is null; otherwise a later call with another
        // segmentationId keeps the earlier one.
        if (ExperimentsConfig.segmentationId == null || ExperimentsConfig.brand == null || ExperimentsConfig.appVersion == null) {
            ExperimentsConfig.segmentationId = segmentationId
            ExperimentsConfig.brand = experimentsBrand
            ExperimentsConfig.appVersion = "6.472.4"
        }
        experimentsManager.refreshExperiments { resultListener(it) }
    }
}
