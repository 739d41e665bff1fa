/*
 * Builds a formatter that fills a string resource with its first and last arguments, in that
 * order.
 */
package com.jalrelix.imoveis.ldp.factory

import android.content.Context
import resources.R

private fun geSpaceTextFromTo(context: Context): (String, String) -> String = { first, last ->
    context.getString(
        R.string.living_spaces_from_to_value,
        first,
        last
    )
}
