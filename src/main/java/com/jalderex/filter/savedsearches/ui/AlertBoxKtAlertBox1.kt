package com.jalderex.filter.savedsearches.ui

import androidx.compose.foundation.layout.j1
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.l0_2
import androidx.compose.material3.x1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.n_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.text.h0_2

import kotlin.jvm.internal.Lambda

import pt.f_2

import ti.BooleanExtKt

/**
 * Card content: a padded row with a warning-tinted icon and text. dirty is the caller's flag mask,
 * three bits per argument.
 */
internal class AlertBoxKtAlertBox1(
    private val iconImageVector: ImageVector,
    private val iconDescription: String,
    private val dirty: Int,
    private val text: String,
) : Lambda<Any?>(3), f_2<v_2, Composer?, Int, Any?> {
    override operator fun invoke(cardScope: v_2, composer: Composer?, changed: Int): Any? {
        // When the changed mask masked by 0x51 equals 16 and the composer check passes, the row is
        // not emitted on this pass.
        if ((changed and 0x51) == 16 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            val modifier = androidx.compose.foundation.layout.b_2.u(n_2.b, BooleanExtKt.spacings(composer).contentPadding)
            val horizontalArrangement = j_2.g(BooleanExtKt.spacings(composer).itemSpacing)
            val verticalAlignment = androidx.compose.ui.b_2.m
            // Icon and text share one layout node: create or reuse it, then apply policy, locals and modifier.
            val measurePolicy = j1.b(horizontalArrangement, verticalAlignment, composer, 48)
            val composerImpl = composer as o_2
            val compoundKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val materializedModifier = androidx.compose.ui.a_2.d(composer, modifier)
            val nodeFactory = g_2.b
            // The row can only be built under an e_2 applier. Any other applier ends composition
            // with an exception here.
            if (composerImpl.a !is e_2) {
                q_2.R()
                throw NullPointerException()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            q_2.f0(composer, measurePolicy, g_2.g)
            q_2.f0(composer, localMap, g_2.f)
            val setCompoundKeyHash = g_2.j
            // The key hash is written on insert, and otherwise only when the stored value differs.
            if (composerImpl.O || composerImpl.R() != compoundKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                    compoundKeyHash,
                    composerImpl,
                    compoundKeyHash,
                    setCompoundKeyHash
                )
            }
            q_2.f0(composer, materializedModifier, g_2.d)
            val tint = BooleanExtKt.colors(composer).status().warning().foreground()
            // Shifts the icon and description flags into the callee's first two slots. For
            // example, dirty 0x480 gives 0x12, and the masks keep 0x2 | 0x10 = 0x12.
            val iconChanged = dirty shr 6
            l0_2.a(
                iconImageVector,
                iconDescription,
                null,
                tint,
                composer,
                (iconChanged and 0xe) or (iconChanged and 0x70),
                4
            )
            // Text flags come from dirty shr 3 with only the lowest slot kept, so only the text
            // argument's state is passed on.
            x1_2.b(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                h0_2.a(
                    BooleanExtKt.typography(composer).body.medium().regular().style,
                    BooleanExtKt.colors(composer)
                        .status()
                        .warning()
                        .foreground(),
                    0L, null, null, 0L, 0, 0L, null, null, 16777214
                ),
                composer,
                (dirty shr 3) and 0xe,
                0,
                65534
            )
            // Closes the node opened before the policy, locals and modifier were applied.
            composerImpl.u(true)
        }
        return ft.j_2.a
    }
}
