package com.jalrelix.imoveis.ldp.entity

/** The part of the listing detail page an event comes from. */
enum class LDPScreen {
    HERO_GALLERY,
    GRID_GALLERY,
    FULL_SCREEN_GALLERY,
    DESCRIPTION,
    UNIT_GALLERY
}
