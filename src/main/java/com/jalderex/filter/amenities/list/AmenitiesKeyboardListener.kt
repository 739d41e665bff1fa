package com.jalderex.filter.amenities.list

import keyboard.KeyboardVisibilityEventListener

/**
 * Keyboard visibility on the amenities list: when the keyboard closes, the search field gives up
 * its focus.
 */
internal class AmenitiesKeyboardListener(private val fragment: AmenitiesListFragment) :
    KeyboardVisibilityEventListener {
    override fun onVisibilityChanged(isOpen: Boolean) {
        if (!isOpen) {
            fragment.binding.getEtAmenities()?.clearFocus()
        }
    }
}
