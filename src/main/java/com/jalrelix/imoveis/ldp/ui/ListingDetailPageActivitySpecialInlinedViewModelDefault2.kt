/*
 * Resolves AdvertiserEvaluationViewModel with Koin's resolveViewModel and keeps it in the
 * activity's ViewModelStore, so the instance outlives configuration changes and is reused while
 * that store lives.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class ListingDetailPageActivitySpecialInlinedViewModelDefault2(
    private val thisViewModel: ComponentActivity,
) : Lambda<AdvertiserEvaluationViewModel>(0), Function0<AdvertiserEvaluationViewModel> {

    private val qualifier: Qualifier? = null
    private val extrasProducer: Function0<CreationExtras?>? = null
    /**
     * No parameters are passed, so every constructor argument of the view model must be resolvable
     * without caller-supplied values.
     */
    private val parameters: Function0<ParametersHolder>? = null

    override fun invoke(): AdvertiserEvaluationViewModel {
        // Because extrasProducer is null, the activity's defaultViewModelCreationExtras is used.
        return resolveViewModel(
            AdvertiserEvaluationViewModel::class,
            viewModelStore = thisViewModel.viewModelStore,
            extras = extrasProducer?.invoke()
                ?: thisViewModel.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = thisViewModel.getKoinScope(),
            parameters = parameters
        )
    }
}
