/*
 * Routes taps from the amenities toolbar by the integer `how`. Case 0 handles the search field's
 * trailing icon, and every other value asks the fragment to exit.
 */
package com.jalderex.filter.amenities.list

import android.view.View
import app.resources2.Drawable2
import app.utils.AppUtils

class AmenitiesListClickListener(val fragment: AmenitiesListFragment, how: Int): View.OnClickListener {
    val type = how

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // The close icon collapses the search field; otherwise only the text is cleared
                if (view.tag == Drawable2.ic_close_filled) {
                    fragment.binding.getEtAmenities()?.clearFocus()
                    fragment.binding.getEtAmenities()?.apply {
                        clearFocus()
                        text.clear()
                    }
                    // Hides the toolbar icon together with the collapsed search field.
                    fragment.binding.ivAmenitiesToolbar.value?.visibility = View.GONE
                    // `with(AppUtils)` brings the `hideKeyboard` extension into scope for the
                    // fragment.
                    with(AppUtils) { fragment.hideKeyboard() }
                } else {
                    fragment.binding.getEtAmenities()?.text?.clear()
                }
            }

            else -> {
                // Any `how` other than 0 ends up here.
                fragment.handleExit()
            }
        }
    }
}
