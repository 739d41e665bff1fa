package com.jalderex.filter.savedsearches.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.ui.n_2

import kotlin.jvm.internal.Lambda

import app.resources2.FilterStrings

import ft.j_2

import lp.Theme

import spacing.Spacings

import app.links.e_2

import com.brimeria.designsystem.foundation.DesignSystemIcons
import com.brimeria.designsystem.foundation.DesignSystemLocals

internal class ComposableSingletonsSavedSearchPreviewKtLambda11 : Lambda<Any?>(2), Function2<Composer?, Int, Any?> {

    override operator fun invoke(composer: Composer?, changed: Int): Any? {
        // When the changed mask masked by 0xb equals 2 and the composer check passes, nothing is
        // emitted.
        if ((changed and 0xb) == 2 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            val companion = n_2.b
            val localSpacings = DesignSystemLocals.localSpacings
            val composerImpl = composer as o_2
            // Padding values are read from the design-system Spacings local, so they follow
            // whichever Spacings is provided.
            val modifier = androidx.compose.foundation.layout.b_2.y(
                companion,
                0.0f,
                (composerImpl.m(localSpacings) as Spacings).spacing3,
                0.0f,
                (composerImpl.m(localSpacings) as Spacings).spacing1,
                5
            )
            val title = e_2.e(composer, FilterStrings.filter_saved_searches_location_alert_title)
            composerImpl.m(DesignSystemLocals.localTheme) as Theme
            // The icon load sits in its own keyed group, closed right after, so it is tracked
            // apart from the AlertBox call.
            composerImpl.d0(1800833788)
            val warningIcon = z5.f_2.c(DesignSystemIcons.designsystem_warning, composerImpl, 6)
            composerImpl.u(false)
            AlertBox(
                modifier,
                title,
                warningIcon,
                e_2.e(composer, FilterStrings.filter_saved_searches_location_alert_icon_description),
                composer,
                0,
                0
            )
        }
        return j_2.a
    }

    /**
     * One shared instance, so every use passes the same lambda object.
     */
    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsSavedSearchPreviewKtLambda11()
    }
}
