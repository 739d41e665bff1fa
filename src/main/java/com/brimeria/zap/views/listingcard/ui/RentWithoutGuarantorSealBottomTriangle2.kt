/*
 * Holds a flags value and calls RentWithoutGuarantorSealBottomTriangle with it when invoked with a
 * Composer.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit

internal class RentWithoutGuarantorSealBottomTriangle2(private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // The incoming Int is ignored; the stored flags get their lowest bit set first.
        RentWithoutGuarantorSealBottomTriangle(composer, updateChangedFlags(changed or 0x1))
    }
}
