/*
 * Extension helpers that parse string lists into numbers, look up a fragment's navigation
 * controller, and turn image media into sized image URL strings.
 */
package app.gallery

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.gallery.model.GalleryPhoto
import com.jalderex.core.domain.entity.listing.Media

/**
 * Any entry that is not a valid long throws NumberFormatException to the caller.
 */
fun List<String>.parseLongs(): List<Long> = map(String::toLong)

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

fun List<String>.parseIntsOrEmpty(): List<Int> {
    return try {
        map(String::toInt)
    } catch (ex: NumberFormatException) {
        // One bad entry discards everything, so ["1","x"] gives an empty list rather than [1].
        emptyList()
    }
}

// Fills the URL template placeholders of each image media with fixed values
fun List<Media>.getImageUrls() = filter { it.type == "IMAGE" }
    .map { it.url.replace("{action}","fit-in").replace("{width}","870").replace("{height}","653") }
    .map { GalleryPhoto(it) }
    .map { it.imageUrl.replace("{tipo}","") }
