/*
 * Supplies coroutine dispatchers to a component container, each backed by an Executor that the
 * container already holds under a qualifier annotation. Each factory is fixed to one qualifier by
 * its position, and the four shared instances below cover one qualifier each.
 */
package app.common2

import com.google.firebase.components.ComponentContainer
import components.ComponentFactory
import components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import qualifiers.ComputeExecutor
import qualifiers.DefaultExecutor
import qualifiers.IoExecutor
import qualifiers.MainExecutor

class ExecutorFactory( val position : Int ): ComponentFactory {

    companion object {
        @JvmField
        val ioDispatcher = ExecutorFactory( 0 )
        @JvmField
        val defaultDispatcher = ExecutorFactory( 1 )
        @JvmField
        val computeDispatcher = ExecutorFactory( 2 )
        @JvmField
        val mainDispatcher = ExecutorFactory( 3 )
    }

    // Looks up the qualified executor and wraps it in a coroutine dispatcher
    override fun create(container: ComponentContainer): Any {
        // Any position outside 0 to 2, negative values included, falls to the main executor, and
        // the cast throws if the container hands back something that is not an Executor.
        return when(position) {
            0 -> container.get(Qualified(IoExecutor::class.java, Executor::class.java)) as Executor
            1 -> container.get(Qualified(DefaultExecutor::class.java, Executor::class.java)) as Executor
            2 -> container.get(Qualified(ComputeExecutor::class.java, Executor::class.java)) as Executor
            else -> container.get(Qualified(MainExecutor::class.java, Executor::class.java)) as Executor
        }.run { asCoroutineDispatcher() }
    }

}
