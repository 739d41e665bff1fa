package com.brimeria.abelardo.internal

import android.content.SharedPreferences
import com.brimeria.abelardo.public_.ExperimentsBrand

/**
 * What the session start hands the experiments SDK (AbelardoImplementation.startSession sets the
 * first three once) and the preferences its storage keeps the experiments in.
 */
object ExperimentsConfig {
    var segmentationId: String? = null
    var brand: ExperimentsBrand? = null
    var appVersion: String? = null
    lateinit var sharedPreferences: SharedPreferences
}
