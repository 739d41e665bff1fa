/*
 * Resolves executors registered in a component container under one of four qualifiers and hands
 * them out as coroutine dispatchers. kind chooses the qualifier inside create, and the four
 * companion instances use kinds 0 to 3. Each create call looks up the Executor bound under that
 * qualifier, casts it, and wraps it with asCoroutineDispatcher, so the dispatcher runs work on
 * whatever executor the container supplies.
 */
package app.executors

import com.google.firebase.components.ComponentContainer
import components.ComponentFactory
import components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import qualifiers.DefaultExecutorQualifier
import qualifiers.QuaternaryExecutorQualifier
import qualifiers.SecondaryExecutorQualifier
import qualifiers.TertiaryExecutorQualifier

class ExecutorProvider(val kind: Int) : ComponentFactory {

    companion object {
        val DEFAULT_EXECUTOR = ExecutorProvider(0)

        val SECONDARY_EXECUTOR = ExecutorProvider(1)

        val TERTIARY_EXECUTOR = ExecutorProvider(2)

        val QUATERNARY_EXECUTOR = ExecutorProvider(3)
    }

    override fun create(componentRegistry: ComponentContainer): Any {
        when (kind) {
            0 -> {
                val qualified = Qualified(DefaultExecutorQualifier::class.java, Executor::class.java)
                return (componentRegistry.get(qualified) as Executor).asCoroutineDispatcher()
            }

            1 ->
                return (
                    componentRegistry.get(
                        Qualified(SecondaryExecutorQualifier::class.java, Executor::class.java)
                    ) as Executor
                ).asCoroutineDispatcher()

            2 -> {
                val qualified = Qualified(TertiaryExecutorQualifier::class.java, Executor::class.java)
                return (componentRegistry.get(qualified) as Executor).asCoroutineDispatcher()
            }

            else -> {
                // Every kind other than 0, 1 and 2 ends here, so a kind of 7 or -1 also gets the
                // quaternary executor.
                val qualified = Qualified(QuaternaryExecutorQualifier::class.java, Executor::class.java)
                return (componentRegistry.get(qualified) as Executor).asCoroutineDispatcher()
            }
        }
    }

}
