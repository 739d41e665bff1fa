/*
 * Packs three effect bodies into one Function1, with kind choosing the body: 0 handles a
 * permission result, 1 installs a permission launcher, and any other value attaches a lifecycle
 * observer. Kind 1 and the fallback return a DisposableEffectResult that undoes their setup on
 * dispose. ObservePermissionLifecycle passes the lifecycle case to DisposableEffect.
 */
package app.ui.util

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.google.accompanist.permissions.ExperimentalPermissionsApi

// One callback class for several call sites; kind selects which body runs. Kinds 0 and 1 reach
// the permission state's launcher and status refresh, which accompanist keeps internal.
@OptIn(ExperimentalPermissionsApi::class)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
class EffectCallback(
    private val first: Any,
    private val second: Any,
    private val kind: Int
) : Function1<Any, Any> {

    /**
     * first and second are cast according to kind. Passing the wrong types for a kind throws
     * ClassCastException.
     */
    override fun invoke(param: Any) = when (kind) {
        0 -> {
            // The status is refreshed before second is called, so the callback runs against the
            // updated permission state.
            val isGranted = param as Boolean
            (first as com.google.accompanist.permissions.MutablePermissionState).refreshPermissionStatus()
            (second as Function1<Any, Any>).invoke(isGranted)
            Unit
        }
        1 -> {
            val permissionState = first as com.google.accompanist.permissions.MutablePermissionState
            // The launcher is set back to null on dispose, so the state holds it only while the
            // effect is active.
            permissionState.launcher = second as ManagedActivityResultLauncher<String, Boolean>
            object : DisposableEffectResult {
                override fun dispose() {
                    permissionState.launcher = null
                }
            }
        }
        else -> {
            val lifecycle = first as Lifecycle
            val observer = second as LifecycleEventObserver
            // The observer is added when the effect starts and removed on dispose. Under
            // DisposableEffect this pair repeats whenever the effect's keys change.
            lifecycle.addObserver(observer)
            object : DisposableEffectResult {
                override fun dispose() {
                    lifecycle.removeObserver(observer)
                }
            }
        }
    }
}
