/*
 * Maps a view to its displayed text, requiring the view to be a Chip.
 */
package com.jalderex.filter.amenities.selector.view

import android.view.View
import com.google.android.material.chip.Chip

internal object ChipTitleExtractor : (View) -> CharSequence {
    override fun invoke(view: View) = (view as Chip).text
}
