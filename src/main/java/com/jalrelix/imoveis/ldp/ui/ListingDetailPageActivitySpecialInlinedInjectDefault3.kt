/*
 * Produces FormTracker on demand by asking the Koin scope of thisInject for it, without qualifier
 * or parameters.
 */
package com.jalrelix.imoveis.ldp.ui

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import navigation.FormTracker

private class ListingDetailPageActivitySpecialInlinedInjectDefault3(
    private val thisInject: ComponentCallbacks,
) : Lambda<FormTracker>(0), Function0<FormTracker> {

    private val qualifier: Qualifier? = null
    /**
     * A null parameters producer means the definition is built without injection parameters.
     */
    private val parameters: Function0<ParametersHolder>? = null

    override fun invoke(): FormTracker {
        return thisInject.getKoinScope().get(
            FormTracker::class,
            qualifier,
            parameters
        )
    }
}
