package com.brimeria.ldp.ui.developer

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.n1_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.x1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e_2
import androidx.compose.runtime.l1_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.g_2
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.ext.formatCurrency
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import ldpresources.LdpStrings
import resourceprovider.ComposableResourceProvider
import strings.StringProvider
import theme.DesignSystemTheme

/**
 * Card content lambda. It holds the inputs and the `dirty` flags of the enclosing call, so the
 * body can rerun with the same values.
 */
internal class DeveloperPriceCardLambda1 (
    private val price: String?,
    private val composableResourceProvider: ComposableResourceProvider,
    private val listing: LDPListing,
    private val onButtonClicked: Function0<Unit>,
    private val dirty: Int,
) : Lambda<Unit>(3), Function3<v_2, Composer, Int, Unit> {
    override fun invoke(p1: v_2, p2: Composer, p3: Int) {
        val composer: Composer = p2
        val changed: Int = p3

        // Of bits 0x01, 0x10 and 0x40, only 0x10 may be set, and H() must also hold, for the body
        // to be skipped. Any other mask rebuilds the whole card.
        if ((changed and 0x51) == 16 && (composer as o_2).H()) {
            composer.W()
        } else {
            // The same full-width element is reused as the base of the button modifier below.
            val fillMaxWidth: FillElement = n1_2.a
            val modifier: Modifier = androidx.compose.foundation.layout.b_2.u(
                fillMaxWidth, DesignSystemTheme.spacing(composer).large,
            )
            val measurePolicy: u = t_2.a(j_2.c, androidx.compose.ui.b_2.p, composer, 0)
            val composerImpl = composer as o_2
            val currentCompositeKeyHash: Int = composerImpl.P
            val localMap: l1_2 = composerImpl.o()
            val materialized: Modifier = androidx.compose.ui.a_2.d(composer, modifier)

            // Emits the layout node that holds the card content
            val constructor = g_2.b
            if (composerImpl.a !is e_2<*>) {
                q_2.R()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            q_2.f0(composer, measurePolicy, g_2.g)
            q_2.f0(composer, localMap, g_2.f)
            val setCompositeKeyHash = g_2.j
            // The key hash is written when O is set, or when R() differs from the hash read before
            // the node was emitted.
            if (composerImpl.O || composerImpl.R() != currentCompositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                    currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash,
                )
            }
            q_2.f0(composer, materialized, g_2.d)
            x1_2.b(
                StringProvider.getString(composer, LdpStrings.ldp_developer_units_from),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                DesignSystemTheme.typography(composer).styles.body().small.value,
                composer,
                0,
                0,
                65534
            )
            // Only the top value is non-zero, so the price sits a small spacing below the label.
            val topPadding: Modifier = androidx.compose.foundation.layout.b_2.y(
                Modifier,
                0.0f,
                DesignSystemTheme.spacing(composer).small,
                0.0f,
                0.0f,
                13,
            )
            // Falls back to the "on request" text when the price can't be formatted
            var formattedPrice: String? = price.formatCurrency()
            // The fallback lookup stays between d0 and u(false), so both branches pass through the
            // same pair of calls.
            composerImpl.d0(-1371195769)
            if (formattedPrice == null) {
                formattedPrice = StringProvider.getString(
                    composer,
                    LdpStrings.ldp_on_request,
                )
            }
            composerImpl.u(false)
            val priceStyle = DesignSystemTheme.typography(composer).styles.subtitle.value.large.value
            x1_2.b(
                formattedPrice, topPadding, DesignSystemTheme.colors(composer).text().primary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, priceStyle, composer, 0, 0, 65528
            )
            val buttonModifier: Modifier = androidx.compose.foundation.layout.b_2.y(
                fillMaxWidth, 0.0f, DesignSystemTheme.spacing(composer).large, 0.0f, 0.0f, 13,
            )

            // A null or non-numeric price gives the button null: "2500" becomes 2500.0, "abc"
            // becomes null. The flags take bits 13-15 from `dirty shl 3` and bits 10-12 from
            // `dirty shr 3`, plus 64. For dirty = 1024: 8192 and 57344 = 8192, 128 and 7168 = 0,
            // so the result is 8256.
            composableResourceProvider.DeveloperPriceButton(buttonModifier, listing, price?.toDoubleOrNull(), onButtonClicked, composer,
                dirty shl 3 and 57344 or 64 or (dirty shr 3 and 7168))
            composerImpl.u(true)
        }
    }
}
