package com.jalderex.filter.savedsearches.ui

import androidx.compose.material.f1_2
import androidx.compose.material.v_2
import androidx.compose.material.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import app.links.DrawableResources
import app.links.StringResources
import app.resources2.Drawable2
import app.resources2.FilterStrings

/**
 * The delete icon is tinted with the color from w_2.a and has no fixed text of its own.
 */
internal fun DeleteIconContent(searchName: String, composer: Composer, changed: Int) {
    // This mask differs from the 0xb used by the other contents because this lambda also receives
    // a l1_2 scope.
    if (((changed and 0x51) == 16) && (composer as o_2).H()) {
        (composer as o_2).W()
    } else {
        val painter = DrawableResources.painter(Drawable2.ic_delete, composer, 0)
        // Formats the search name into the description, so each delete icon is announced with its
        // own search name.
        val contentDescription = StringResources.formattedString(
            FilterStrings.filter_exclude_icon_description,
            arrayOf<Any>(searchName),
            composer,
        )
        val tint = ((composer as o_2).m(w_2.a) as v_2).g()
        f1_2.b(painter, contentDescription, null, tint, composer, 8, 4)
    }
}
