package com.jalrelix.imoveis.ldp.entity

/** The gallery element a gallery event is about. */
enum class LDPGallerySubject {
    NONE,
    PHOTO,
    PHOTO_TAB,
    VIDEO_TAB,
    PHOTO_BUTTON,
    VIDEO_BUTTON
}
