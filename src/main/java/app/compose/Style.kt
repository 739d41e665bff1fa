/*
 * Value type carrying badge colors, with data-class equality and copy.
 */
package app.compose

import badge.BadgeColors

data class Style(val colors: BadgeColors)
