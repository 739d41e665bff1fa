package com.jalderex.filter.savedsearches.ui

import androidx.compose.material.f1_2
import androidx.compose.material.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.vector.g_2
import androidx.compose.ui.graphics.vector.l_2
import androidx.compose.ui.graphics.y0_2

import kotlin.jvm.internal.Lambda

import app.resources2.FilterStrings

import ft.j_2

internal class ComposableSingletonsSavedSearchTopBarKtLambda11 : Lambda<Any?>(2), Function2<Composer?, Int, Any?> {

    override operator fun invoke(composer: Composer?, changed: Int): Any? {
        if ((changed and 0xb) == 2 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            // Build the back arrow vector once and cache it.
            var arrowBack = re.b_2.b_4
            if (arrowBack == null) {
                // Every dimension is 24, and the path coordinates below all fall between 0 and 24.
                val builder = e_2("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = y0_2(v_2.b)
                val pathBuilder = g_2(0)
                pathBuilder.g(20.0f, 11.0f)
                val nodes = pathBuilder.b
                nodes.add(l_2(7.83f))
                pathBuilder.f(5.59f, -5.59f)
                pathBuilder.e(12.0f, 4.0f)
                pathBuilder.f(-8.0f, 8.0f)
                pathBuilder.f(8.0f, 8.0f)
                pathBuilder.f(1.41f, -1.41f)
                pathBuilder.e(7.83f, 13.0f)
                nodes.add(l_2(20.0f))
                pathBuilder.i(-2.0f)
                pathBuilder.b()
                e_2.a(builder, nodes, fill)
                arrowBack = builder.b()
                re.b_2.b_4 = arrowBack
            }
            // The description is resolved on every pass, unlike the vector, which is built once.
            val description = z5.e_2.e(composer, FilterStrings.filter_back_icon_description)
            val localColors = w_2.a
            // The tint is read from the colors local on each pass, so a colour change reaches the
            // cached vector without rebuilding it.
            f1_2.a(
                arrowBack,
                description,
                null,
                ((composer as o_2).m(localColors) as androidx.compose.material.v_2).f(),
                composer,
                0,
                4
            )
        }
        return j_2.a
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsSavedSearchTopBarKtLambda11()
    }
}
