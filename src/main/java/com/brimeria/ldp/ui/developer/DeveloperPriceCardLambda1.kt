/*
 * Builds the body of a full-width price card as a column holding a caption, the price or an
 * on-request text, and a developer price button. invoke either skips the whole group or emits one
 * Compose UI node with a column measure policy, places the three children inside it and closes it
 * with endNode. The captured price feeds two places: the text through formatCurrency, and the
 * button as a Double. The captured dirty flags come from the enclosing call and are reshaped into
 * the button's changed flags.
 */
package com.brimeria.ldp.ui.developer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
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
 * Keeps the card's inputs so Compose can call the body with the column scope, the composer and the
 * changed flags on each recomposition.
 */
internal class DeveloperPriceCardLambda1 (
    private val price: String?,
    private val composableResourceProvider: ComposableResourceProvider,
    private val listing: LDPListing,
    private val onButtonClicked: Function0<Unit>,
    private val dirty: Int,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        val composer: Composer = p2
        val changed: Int = p3

        // The body is skipped only when the changed flags match this pattern and the composer
        // allows skipping; any other case re-emits the column and all of its children.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This width modifier is reused at the button, so the column and the button both fill
            // the width but get different padding.
            val fillMaxWidth: Modifier = Modifier.fillMaxWidth()
            val modifier: Modifier = fillMaxWidth.padding(
                DesignSystemTheme.spacing(composer).large,
            )
            val measurePolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val composerImpl = composer
            // The key hash and locals are read before the node starts because they are written
            // onto that node below.
            val currentCompositeKeyHash: Int = composerImpl.compoundKeyHash
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val materialized: Modifier = composer.materialize(modifier)

            // Emits the layout node that holds the card content
            val constructor = ComposeUiNode.Constructor
            // The steps from here on must stay in order: start the reusable node, create or reuse
            // it, set its properties, emit the children, then endNode, or the composer's groups no
            // longer match.
            if (composerImpl.applier !is Applier<*>) {
                error("Invalid applier")
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on first insert or when it differs from the remembered
            // one, so an unchanged node is not updated again.
            if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash) {
                composerImpl.updateRememberedValue(currentCompositeKeyHash)
                composerImpl.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            Text(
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
            val topPadding: Modifier = Modifier.padding(top = DesignSystemTheme.spacing(composer).small)
            // Falls back to the "on request" text when the price can't be formatted
            var formattedPrice: String? = price.formatCurrency()
            // The replace group wraps the conditional string lookup so the composition keeps the
            // same structure whether or not the fallback branch runs.
            composerImpl.startReplaceGroup(-1371195769)
            if (formattedPrice == null) {
                formattedPrice = StringProvider.getString(
                    composer,
                    LdpStrings.ldp_on_request,
                )
            }
            composerImpl.endReplaceGroup()
            val priceStyle = DesignSystemTheme.typography(composer).styles.subtitle.value.large.value
            Text(
                formattedPrice, topPadding, DesignSystemTheme.colors(composer).text().primary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, priceStyle, composer, 0, 0, 65528
            )
            val buttonModifier: Modifier = fillMaxWidth.padding(top = DesignSystemTheme.spacing(composer).large)

            // The raw price is parsed separately from the display text, so "1250000" reaches the
            // button as 1250000.0 while null or "abc" reaches it as null.
            composableResourceProvider.DeveloperPriceButton(buttonModifier, listing, price?.toDoubleOrNull(), onButtonClicked, composer,
                dirty shl 3 and 57344 or 64 or (dirty shr 3 and 7168))
            composerImpl.endNode()
        }
    }
}
