/*
 * Saves experiments by encoding the list to JSON and storing the string in shared preferences
 * under the key experiments. The preferences come lazily from ExperimentsConfig, so that config
 * must be set before the first save.
 */
package com.brimeria.abelardo.internal.data.storage

import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import com.brimeria.abelardo.internal.Experiment
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import app.serialization.StringFormatWrapper
import com.brimeria.abelardo.internal.ExperimentsConfig

internal class ExperimentsStorageImpl(val serializer: StringFormatWrapper) {
    /**
     * Lazy, so ExperimentsConfig is first read on the first save.
     */
    val preferences = lazy { ExperimentsConfig.sharedPreferences }
    private val sharedPreferences: SharedPreferences by preferences

    fun saveExperiments(experiment: List<Experiment>) {
        // Serialization and illegal-argument failures are logged and rethrown as
        // EncodeDataException, so the preferences are left unchanged.
        val serializedData = try {
            serializer.json.encodeToString(experiment)
        } catch (exception: SerializationException) {
            Log.e(this::class.java.simpleName, exception.message.toString())
            throw EncodeDataException(exception)
        } catch (exception: IllegalArgumentException) {
            Log.e(this::class.java.simpleName, exception.message.toString())
            throw EncodeDataException(exception)
        }

        // With no commit flag, edit applies the change asynchronously.
        sharedPreferences.edit { putString("experiments", serializedData) }
    }
}
