/*
 * Formats a from–to range by passing first and last as the two format arguments of the
 * living_spaces_from_to_value resource.
 */
package com.jalrelix.imoveis.ldp.ui

import android.content.Context
import com.jalrelix.imoveis.ldp.R

internal class ListingDetailInfoFormatter(private val context: Context): Function2<String, String, String> {
    override fun invoke(first: String, last: String): String = context.getString(
        R.string.living_spaces_from_to_value,
        first,
        last
    )
}
