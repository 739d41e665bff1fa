/*
 * Draws the selected-suggestions counter shown in the search field's trailing slot. It is a
 * pill-shaped box, sized from the theme's extraLarge height and large width and filled with the
 * primary background colour, with the count centred inside. The box's layout node is emitted by
 * hand. Its measure policy, composition locals, key hash and modifier are set on the node before
 * the counter text is composed as its child, and then the node is closed.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import com.jalderex.filter.common.ui.CounterText
import kotlin.jvm.internal.Lambda
import shapes.Radius
import theme.ThemeValues

internal class AutocompleteSuggestionSearchBarTrailingContentLambda(private val modifier: Modifier, private val selectedSuggestionsSize: Int) :
    Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body when the bits under mask 0xb equal 2 and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val sizedModifier = modifier.height(ThemeValues.spacing(composer).extraLarge).width(ThemeValues.spacing(composer).large)
            val backgroundColor = ThemeValues.colors(composer).primary().background()
            ThemeValues.radius(composer)
            val boxModifier = sizedModifier
                .background(backgroundColor, RoundedCornerShape(Radius.pill))
                .padding(horizontal = ThemeValues.spacing(composer).extraSmall)
            // Uses centre alignment without propagating minimum constraints, so the count sits in
            // the middle of the pill.
            val measurePolicy = maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
            val compositeKeyHash = composer.currentCompositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(boxModifier)
            // Emits the box layout node holding the counter
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // On first composition a new node is created; on later passes the existing node is
            // reused in place.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered value, which avoids repeating the same node update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
            // The count is rendered as its decimal string, so 3 becomes "3", in the primary
            // content colour over a transparent background.
            CounterText(
                null,
                selectedSuggestionsSize.toString(),
                ThemeValues.colors(composer).primary().content(),
                null,
                null,
                androidx.compose.ui.graphics.Color.Transparent,
                composer,
                196608,
                25
            )
            // Closes the node opened by startReusableNode, making the counter above its child.
            composer.endNode()
        }
    }
}
