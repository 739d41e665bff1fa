package entity

import androidx.compose.ui.graphics.Color

/** A stamp shown next to a price: its text and colour, and an optional drawable resource id. */
class Stamp(val text: String, val color: Color, val icon: Int? = null)
