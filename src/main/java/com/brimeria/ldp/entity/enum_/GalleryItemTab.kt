package com.brimeria.ldp.entity.enum_

import androidx.annotation.StringRes
import com.brimeria.ldp.R

/** The tabs of a listing's gallery screen; [titleRes] is the tab's title. */
enum class GalleryItemTab(@StringRes val titleRes: Int) {
    PHOTOS(R.string.ldp_gallery_tab_photos),
    VIDEO(R.string.ldp_gallery_tab_video),
    MAP(R.string.ldp_gallery_tab_map),
    STREET_VIEW(R.string.ldp_gallery_tab_street_view)
}
