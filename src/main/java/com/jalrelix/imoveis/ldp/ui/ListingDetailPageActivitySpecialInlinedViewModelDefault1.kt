/*
 * Obtains ListingDetailPageViewModel through Koin's resolveViewModel and stores it in the
 * activity's ViewModelStore, so later invocations, and recreations after configuration changes,
 * get the same instance instead of a new one.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class ListingDetailPageActivitySpecialInlinedViewModelDefault1(
    private val thisViewModel: ComponentActivity,
) : Lambda<ListingDetailPageViewModel>(0), Function0<ListingDetailPageViewModel> {

    private val qualifier: Qualifier? = null
    /**
     * Being null, this makes the creation extras always come from the activity's
     * defaultViewModelCreationExtras.
     */
    private val extrasProducer: Function0<CreationExtras?>? = null
    private val parameters: Function0<ParametersHolder>? = null

    override fun invoke(): ListingDetailPageViewModel {
        // The activity's Koin scope supplies the view model's constructor dependencies.
        return resolveViewModel(
            ListingDetailPageViewModel::class,
            viewModelStore = thisViewModel.viewModelStore,
            extras = extrasProducer?.invoke()
                ?: thisViewModel.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = thisViewModel.getKoinScope(),
            parameters = parameters
        )
    }
}
