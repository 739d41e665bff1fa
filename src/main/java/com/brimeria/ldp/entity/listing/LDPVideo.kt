/*
 * Holds a video URL and whether it is principal, which defaults to false.
 */
package com.brimeria.ldp.entity.listing

data class LDPVideo(
    val url: String,
    val isPrincipal: Boolean = false
)
