package app.ui.util

import androidx.activity.compose.c_2
import androidx.activity.compose.i_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.x_2

import com.jalrelix.imoveis.ldp.ui.DialogAtualizarVersaoBinding

// One callback class for several call sites; kind selects which body runs
class EffectCallback(
    private val first: Any,
    private val second: Any,
    private val kind: Int
) : Function1<Any, Any> {

    override fun invoke(param: Any) = when (kind) {
        0 -> {
            // Only kind 0 reads param, and it must be a Boolean or the cast throws.
            val isGranted = param as Boolean
            // The status is set before second runs, so that callback already sees the new value.
            val permissionStatus = (first as PermissionState).createStatus()
            (first.status).value = permissionStatus
            (second as Function1<Any, Any>).invoke(isGranted)
            Unit
        }
        1 -> {
            val permissionState = first as PermissionState
            permissionState.launcher = second as i_2
            c_2(
                permissionState,
                12
            )
        }
        else -> {
            // Every kind other than 0 and 1 lands here, including 2 from
            // ObservePermissionLifecycle.
            val lifecycle = first as Lifecycle
            val observer = second as x_2
            lifecycle.a(observer)
            DialogAtualizarVersaoBinding(
                lifecycle,
                observer,
                1
            )
        }
    }
}
