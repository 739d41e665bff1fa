package com.brimeria.ldp.ext

import com.brimeria.ldp.entity.listing.LDPListing

/** URLs of the listing's image media, in order. */
val LDPListing.imageUrls: List<String>
    get() = medias.filter { it.type.equals("IMAGE", ignoreCase = true) }.map { it.url }

/** URLs of every media of the listing shown in the gallery, in order. */
val LDPListing.galleryUrls: List<String>
    get() = medias.map { it.url }
