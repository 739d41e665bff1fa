/*
 * Obtains QuickFilterViewModel from Koin and stores it in the activity's ViewModelStore, so every
 * call on the same activity yields one shared instance until the store is cleared.
 */
package br.com.jalrelix.imoveis.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.jalderex.filter.quickfilter.ui.QuickFilterViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class QuickFilterViewModelProvider(private val activity: ComponentActivity) : () -> QuickFilterViewModel {
    private val parameters: (() -> ParametersHolder)? = null
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras?)? = null

    override operator fun invoke(): QuickFilterViewModel {
        val viewModelStore = activity.viewModelStore
        // With extrasProducer always null, the fallback to the activity's default creation extras
        // is the path taken.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val qualifier = qualifier
        // This is the activity's own Koin scope if it defines one, otherwise the root scope.
        val scope = activity.getKoinScope()
        return resolveViewModel(QuickFilterViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
