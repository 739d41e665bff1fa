package app.executors

import androidx.appcompat.widget.y_2
import components.ComponentFactory
import components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.x0_2
import qualifiers.DefaultExecutorQualifier
import qualifiers.QuaternaryExecutorQualifier
import qualifiers.SecondaryExecutorQualifier
import qualifiers.TertiaryExecutorQualifier

/**
 * kind 0, 1 and 2 pick the default, secondary and tertiary executor. Any other value gets the
 * quaternary one.
 */
class ExecutorProvider(val kind: Int) : ComponentFactory {

    companion object {
        val DEFAULT_EXECUTOR = ExecutorProvider(0)

        val SECONDARY_EXECUTOR = ExecutorProvider(1)

        val TERTIARY_EXECUTOR = ExecutorProvider(2)

        val QUATERNARY_EXECUTOR = ExecutorProvider(3)
    }

    override fun create(componentRegistry: y_2): Any {
        when (kind) {
            0 -> {
                val qualified = Qualified(DefaultExecutorQualifier::class.java, Executor::class.java)
                // Only the qualifier differs between branches. The result is cast to Executor and
                // throws if the registry holds another type.
                return x0_2(componentRegistry.e(qualified) as Executor)
            }

            1 ->
                return x0_2(
                    componentRegistry.e(
                        Qualified(SecondaryExecutorQualifier::class.java, Executor::class.java)
                    ) as Executor
                )

            2 -> {
                val qualified = Qualified(TertiaryExecutorQualifier::class.java, Executor::class.java)
                return x0_2(componentRegistry.e(qualified) as Executor)
            }

            else -> {
                val qualified = Qualified(QuaternaryExecutorQualifier::class.java, Executor::class.java)
                return x0_2(componentRegistry.e(qualified) as Executor)
            }
        }
    }

}
