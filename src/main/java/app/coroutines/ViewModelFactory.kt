/*
 * A single shared factory that passes every ViewModel request to MadMetricsEvent.createViewModel
 * with the requested Java class and ignores the extras.
 */
package app.coroutines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.MadMetricsEvent
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // The cast to T is unchecked, so a mismatched instance fails only where the caller uses
        // it.
        @Suppress("UNCHECKED_CAST")
        return MadMetricsEvent.createViewModel(modelClass.java) as T
    }
}
