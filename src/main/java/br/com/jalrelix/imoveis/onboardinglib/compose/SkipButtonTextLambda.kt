package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.foundation.layout.l1_2
import androidx.compose.material.w_2
import androidx.compose.material.x2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.ui.text.font.v_2
import app.theme.c_2
import br.com.jalrelix.imoveis.onboardinglib.R
import app.links.e_2

object SkipButtonTextLambda :
    Function3<l1_2, Composer, Int, Unit> {
    override fun invoke(scope: l1_2, p: Composer, composerable: Int) {
        // Mask 0x51 keeps bits 0, 4 and 6; a result of 16 (only bit 4 set), with H() true, means
        // W() runs and no text is emitted.
        if (composerable and 0x51 == 16 && (p as o_2).H()) {
            (p as o_2).W()
            return
        }
        // Weight and size are fixed here rather than taken from the caller.
        val fontWeight = v_2.o
        val fontSize = c_2.c
        val text = e_2.e(p, R.string.onboarding_transaction_skip)
        val colors = w_2.a
        x2_2.b(
            text, null, ((p as o_2).m(colors) as androidx.compose.material.v_2).g(), fontSize, null, fontWeight, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, null, p, 196608, 0, 131026
        )
    }
}
