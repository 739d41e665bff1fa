package com.brimeria.abelardo.internal.data.storage

import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import com.brimeria.abelardo.internal.Experiment
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import app.serialization.StringFormatWrapper
import app.utils.AppUtils

internal class ExperimentsStorageImpl(private val jsonHolder: StringFormatWrapper) {
    /**
     * Lazy, so AppUtils is first read on the first save.
     */
    private val sharedPreferences: SharedPreferences by lazy { AppUtils.sharedPreferences }

    fun saveExperiments(experiment: List<Experiment>) {
        // Both serialization failures are logged, then rethrown as EncodeDataException.
        val serializedData = try {
            jsonHolder.json.encodeToString(experiment)
        } catch (exception: SerializationException) {
            Log.e(this::class.java.simpleName, exception.message.toString())
            throw EncodeDataException(exception)
        } catch (exception: IllegalArgumentException) {
            Log.e(this::class.java.simpleName, exception.message.toString())
            throw EncodeDataException(exception)
        }

        // This runs only after encoding succeeds, so a failure leaves the previously stored
        // "experiments" value untouched.
        sharedPreferences.edit { putString("experiments", serializedData) }
    }
}
