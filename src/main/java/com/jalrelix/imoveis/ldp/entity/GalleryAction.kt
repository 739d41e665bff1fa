package com.jalrelix.imoveis.ldp.entity

/** What the user did in a listing's gallery, as the gallery events report it. */
enum class GalleryAction {
    OPEN,
    CLICK,
    SWIPE,
    TAB_SWITCH
}
