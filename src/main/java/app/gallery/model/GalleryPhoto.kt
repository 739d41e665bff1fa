/*
 * Wraps one image URL string, which getImageUrls creates and then unwraps again.
 */
package app.gallery.model

data class GalleryPhoto(
    val imageUrl: String
)
