package com.brimeria.ldp.ui

import android.content.Context
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.n1_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.n_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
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

/**
 * Content of the advertiser card. It holds the values captured by AdvertiserInfoContent, and dirty
 * is that caller's change mask, from which the masks for the child calls are derived.
 */
class AdvertiserInfoCardContent(
    private val dirty: Int,
    private val ldpNavigationProvider: FormTracker,
    private val ldpAdvertiserInfo: LDPAdvertiserInfo?,
    private val listing: LDPListing,
    private val composableResourceProvider: ComposableResourceProvider,
    private val onAdvertiserPremiumClick: Function0<Unit>,
    private val isFacialRecognitionEnabled: Boolean,
    private val shouldShowMoreListings: Boolean
) : Function3<v_2, Composer, Int, Unit> {
    override fun invoke(
        cardScope: v_2,
        composer: Composer,
        n: Int
    ) {
        // The body is skipped only when bits 0x51 of n equal exactly 16 and H() returns true; any
        // other combination renders everything.
        if ((n and 0x51) == 16 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            val composerImpl = composer as o_2
            // Read once here so the store click built below holds this context.
            val context: Context = composerImpl.m(AndroidCompositionLocals_androidKt.b) as Context
            val horizontalAlignment = androidx.compose.ui.b_2.q
            val ldpAdvertiserInfo: LDPAdvertiserInfo? = ldpAdvertiserInfo
            val listing: LDPListing = listing
            val isFacialRecognitionEnabled: Boolean = isFacialRecognitionEnabled
            val onAdvertiserPremiumClick: Function0<Unit> = onAdvertiserPremiumClick
            val dirty: Int = dirty
            val shouldShowMoreListings: Boolean = shouldShowMoreListings
            val composableResourceProvider: ComposableResourceProvider = composableResourceProvider
            val ldpNavigationProvider: FormTracker = ldpNavigationProvider
            val baseModifier = n_2.b
            val measurePolicy = t_2.a(j_2.c, horizontalAlignment, composerImpl, 48)
            val compoundKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val materializedModifier = androidx.compose.ui.a_2.d(composerImpl, baseModifier)
            val nodeFactory = g_2.b
            // Emits the column layout node
            if (composerImpl.a !is androidx.compose.runtime.e_2) {
                // Rendering stops with NullPointerException unless the applier is an e_2.
                q_2.R()
                throw NullPointerException()
            }
            composerImpl.g0()
            // Exactly one of n or p0 runs before the f0 calls below, which all target that same
            // column.
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            q_2.f0(composerImpl, measurePolicy, g_2.g)
            q_2.f0(composerImpl, localMap, g_2.f)
            val setCompositeKeyHash = g_2.j
            // The key hash is written when O is set or when the stored R() no longer matches
            // compoundKeyHash.
            if (composerImpl.O || composerImpl.R() != compoundKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                    compoundKeyHash,
                    composerImpl,
                    compoundKeyHash,
                    setCompositeKeyHash
                )
            }
            q_2.f0(composerImpl, materializedModifier, g_2.d)
            val fillMaxWidth = n1_2.a
            val modifier = androidx.compose.foundation.layout.b_2.u(
                fillMaxWidth,
                BooleanExtKt.spacing(composerImpl).medium
            )
            // A null info counts as not premium, so missing data never shows the premium state.
            val z: Boolean = ldpAdvertiserInfo != null && ldpAdvertiserInfo.isPremium()
            // Dirty bits 0x70000 land in 0x380 and bits 0x1C00000 land in 0xe000. For example,
            // dirty 0x10000 becomes 0x80, then 0xC0 once 0x40 is added.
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
            LdpComposables.renderAdvertiserDetails(
                androidx.compose.foundation.layout.b_2.y(fillMaxWidth, 0f, BooleanExtKt.spacing(composerImpl).small, 0f, 0f, 13),
                listing, ldpAdvertiserInfo, composerImpl, (dirty and 0x380) or 0x40, 0)
            // This d0 is matched by the u(false) below on both branches, whether or not the link
            // is shown.
            composerImpl.d0(857645471)
            if (shouldShowMoreListings) {
                val modifier2 = androidx.compose.foundation.layout.b_2.w(
                    baseModifier,
                    0f,
                    BooleanExtKt.spacing(composerImpl).large,
                    1
                )
                val text: String = StringResources.stringResource(composerImpl, LdpStrings.ldp_access_other_properties)
                val textStyle = BooleanExtKt.typography(composerImpl)
                    .body
                    .large()
                    .variants()
                    .link
                val color: Long = ServiceUtils.linkColor(composerImpl)
                // A new click handler is built on every pass. Its provider must be
                // LdpNavigationProviderImpl, or the click throws.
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
            composerImpl.u(false)
            composerImpl.u(true)
        }
    }
}
