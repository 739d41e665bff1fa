/*
 * Holds a platform logger together with an optional runtime state value.
 */
package data.bytes

import androidx.compose.runtime.m1_2
import platform.PlatformAdapter

class LoggerBundle(
    val logger : PlatformAdapter,
    val state: m1_2<*>?,
)
