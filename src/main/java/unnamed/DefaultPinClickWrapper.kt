/*
 * Adapts a no-argument callback to a Function0 whose invoke runs the stored callback each time it
 * is called.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DefaultPinClickWrapper(p1: () -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    private val onClick = p1

    override fun invoke() {
        onClick()
    }
}
