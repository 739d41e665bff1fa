/*
 * A singleton content block that draws nothing, for slots that must be filled but stay empty.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object GalleryTabListLambda1 : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        return
    }
}
