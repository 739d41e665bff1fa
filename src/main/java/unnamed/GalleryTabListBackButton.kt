/*
 * A content slot that shows an IconButton wired to the captured back callback, with
 * GalleryTabListLambda2 drawing the icon inside the button.
 */
package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class GalleryTabListBackButton(p1: () -> Unit) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    private val onBackClick = p1

    override fun invoke(p1: Composer, p2: Int) {
        IconButton(onClick = onBackClick, content = GalleryTabListLambda2)
    }
}
