/*
 * Lays out the inside of the advertiser card as a column with horizontally centered children: the
 * advertiser name, the advertiser details and, when shouldShowMoreListings is true, a link-styled
 * text button that opens the advertiser's store through AdvertiserStoreClick.
 * AdvertiserInfoContent builds one instance from its own arguments and hands it to Card as the
 * content lambda. Card then calls invoke with its ColumnScope, the composer and a flag int. The
 * stored dirty flags are shifted and masked again before each child call. Inside invoke,
 * startReusableNode is closed by endNode and startReplaceGroup by endReplaceGroup, in nested
 * order.
 */
package com.brimeria.ldp.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import br.com.jalrelix.imoveis.service.ServiceUtils
import com.brimeria.ldp.entity.listing.LDPAdvertiserInfo
import com.brimeria.ldp.entity.listing.LDPListing
import com.jalrelix.imoveis.ldp.resource.ComposableResources
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import ldpresources.LdpStrings
import navigation.FormTracker
import provider.ComposableResourceProvider
import res.StringResources
import theme.BooleanExtKt

class AdvertiserInfoCardContent(
    private val dirty: Int,
    private val ldpNavigationProvider: FormTracker,
    private val ldpAdvertiserInfo: LDPAdvertiserInfo?,
    private val listing: LDPListing,
    private val composableResourceProvider: ComposableResourceProvider,
    private val onAdvertiserPremiumClick: Function0<Unit>,
    private val isFacialRecognitionEnabled: Boolean,
    private val shouldShowMoreListings: Boolean
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        cardScope: ColumnScope,
        composer: Composer,
        n: Int
    ) {
        // Skips the whole body only when n masked with 0x51 equals 16 and the composer allows
        // skipping; n = 16 can skip, while n = 17 masks to 17 and always recomposes.
        if ((n and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer
            // The Context is read during composition because AdvertiserStoreClick needs one later,
            // outside composition, to start an activity.
            val context: Context = composerImpl.consume(LocalContext) as Context
            val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
            val ldpAdvertiserInfo: LDPAdvertiserInfo? = ldpAdvertiserInfo
            val listing: LDPListing = listing
            val isFacialRecognitionEnabled: Boolean = isFacialRecognitionEnabled
            val onAdvertiserPremiumClick: Function0<Unit> = onAdvertiserPremiumClick
            val dirty: Int = dirty
            val shouldShowMoreListings: Boolean = shouldShowMoreListings
            val composableResourceProvider: ComposableResourceProvider = composableResourceProvider
            val ldpNavigationProvider: FormTracker = ldpNavigationProvider
            val baseModifier = Modifier
            // The column node itself gets the bare Modifier, so all padding and width come from
            // the children's modifiers.
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, horizontalAlignment)
            val compoundKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = composerImpl.materialize(baseModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Emits the column layout node
            if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                error("Invalid applier")
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // On first composition a new node is built from ComposeUiNode.Constructor; on
            // recomposition the node already in this slot is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is remembered and applied to the node only when inserting or when it
            // differs from the remembered value.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                composerImpl.updateRememberedValue(compoundKeyHash)
                composerImpl.apply(compoundKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
            val fillMaxWidth = Modifier.fillMaxWidth()
            val modifier = fillMaxWidth.padding(
                BooleanExtKt.spacing(composerImpl).medium
            )
            // A null advertiser info counts as not premium.
            val z: Boolean = ldpAdvertiserInfo != null && ldpAdvertiserInfo.isPremium()
            // Example: dirty = 0x70000 gives shiftedDirty = 0x380, so the name receives 0x380 or
            // 0x40 = 0x3C0; dirty = 0 passes only 0x40.
            val shiftedDirty: Int = dirty shr 9
            LdpComposables.renderAdvertiserName(
                modifier,
                listing,
                isFacialRecognitionEnabled,
                z,
                onAdvertiserPremiumClick,
                composerImpl,
                (shiftedDirty and 0x380) or 0x40 or (shiftedDirty and 0xe000),
                0
            )
            // Reuses the fillMaxWidth base but adds only small top padding; dirty = 0x380 passes
            // 0x3C0 here.
            LdpComposables.renderAdvertiserDetails(
                fillMaxWidth.padding(top = BooleanExtKt.spacing(composerImpl).small),
                listing, ldpAdvertiserInfo, composerImpl, (dirty and 0x380) or 0x40, 0)
            // The optional button has its own replace group, so toggling shouldShowMoreListings
            // replaces only that group.
            composerImpl.startReplaceGroup(857645471)
            if (shouldShowMoreListings) {
                val modifier2 = baseModifier.padding(
                    vertical = BooleanExtKt.spacing(composerImpl).large
                )
                val text: String = StringResources.stringResource(composerImpl, LdpStrings.ldp_access_other_properties)
                val textStyle = BooleanExtKt.typography(composerImpl)
                    .body
                    .large()
                    .variants()
                    .link
                val color: Long = ServiceUtils.linkColor(composerImpl)
                // The click reads listing and context only when fired; textButton flags come from
                // dirty shifted left by 3, so dirty = 0x380000 gives 0x1C00D80.
                val o3: AdvertiserStoreClick = AdvertiserStoreClick(
                    ldpNavigationProvider,
                    context,
                    listing
                )
                (composableResourceProvider as ComposableResources).textButton(
                    modifier2,
                    text,
                    null,
                    false,
                    textStyle,
                    color,
                    o3,
                    composerImpl,
                    ((dirty shl 3) and 0x1c00000) or 0xd80
                )
            }
            // The replace group must close before endNode closes the column, or the composer's
            // groups become unbalanced.
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
        }
    }
}
