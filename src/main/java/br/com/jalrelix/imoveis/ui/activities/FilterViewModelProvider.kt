/*
 * Resolves FilterViewModel through Koin into the activity's ViewModelStore, so repeated calls for
 * the same activity return the same instance until that store is cleared.
 */
package br.com.jalrelix.imoveis.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FilterViewModelProvider(private val activity: ComponentActivity) : () -> FilterViewModel {
    private val parameters: (() -> ParametersHolder)? = null
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras?)? = null

    override operator fun invoke(): FilterViewModel {
        val viewModelStore = activity.viewModelStore
        // extrasProducer is always null, so the activity's default creation extras are what get
        // used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val qualifier = qualifier
        // getKoinScope gives the activity's own scope when it has one, otherwise Koin's root
        // scope.
        val scope = activity.getKoinScope()
        return resolveViewModel(FilterViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
