/*
 * Declares two chip constants, HIDDEN and DEFAULT, as a plain enum.
 */
package com.jalderex.filter.amenities.selector.view

enum class ChipType {
    HIDDEN, DEFAULT
}
