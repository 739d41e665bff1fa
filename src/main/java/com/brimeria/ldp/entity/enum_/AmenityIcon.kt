package com.brimeria.ldp.entity.enum_

import androidx.annotation.DrawableRes
import com.brimeria.ldp.R

/**
 * Amenities that have an icon of their own: [key] is the amenity id sent by the back end,
 * [resource] the drawable and [icon] the design-system icon name.
 */
enum class AmenityIcon(val key: String, @DrawableRes val resource: Int, val icon: String) {
    AREA("AREA", R.drawable.designsystem_area, "area"),
    BEDROOM("BEDROOM", R.drawable.designsystem_bed, "bed"),
    BATHROOM("BATHROOM", R.drawable.ldp_amenity_bathroom, "bath"),
    PARKING("PARKING", R.drawable.designsystem_car, "car"),
    FLOOR("FLOOR", R.drawable.ldp_amenity_floor, "floor"),
    BARBECUE_GRILL("BARBECUE_GRILL", R.drawable.ldp_amenity_barbecue_grill, "grill")
}
