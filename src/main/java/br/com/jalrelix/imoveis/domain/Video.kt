/*
 * Holds a video URL and whether it is the principal video.
 */
package br.com.jalrelix.imoveis.domain

data class Video(
    val url: String,
    val isPrincipal: Boolean = false,
)
