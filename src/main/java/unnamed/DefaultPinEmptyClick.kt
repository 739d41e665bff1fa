/*
 * A shared singleton callback whose invoke does nothing and returns Unit.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object DefaultPinEmptyClick : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
