/*
 * Resolves SharedResultPageViewModel into the activity's ViewModelStore through Koin. Later calls
 * on the same activity therefore return the stored instance rather than a new one, until the store
 * is cleared.
 */
package br.com.jalrelix.imoveis.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallelin.resultpage.SharedResultPageViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SharedResultPageViewModelProvider(private val activity: ComponentActivity) : () -> SharedResultPageViewModel {
    private val parameters: (() -> ParametersHolder)? = null
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras?)? = null

    override operator fun invoke(): SharedResultPageViewModel {
        val viewModelStore = activity.viewModelStore
        // Because extrasProducer is null, the activity's default creation extras always feed the
        // view model's creation.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val qualifier = qualifier
        // Falls back to Koin's root scope when the activity has no scope of its own.
        val scope = activity.getKoinScope()
        return resolveViewModel(SharedResultPageViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
