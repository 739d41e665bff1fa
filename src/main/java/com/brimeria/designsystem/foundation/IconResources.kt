/*
 * Builds a name-to-resource-id map from the int fields of DesignSystemIcons by reflection and
 * serves it as the default of a static composition local.
 */
package com.brimeria.designsystem.foundation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The design system's icon resource ids keyed by icon name (with or without "designsystem_"). */
class IconResources(val icons: Map<String, Int>)

private val iconResourcesLocal = staticCompositionLocalOf {
    IconResources(
        DesignSystemIcons::class.java.fields.filter { it.type == Int::class.javaPrimitiveType }
            .flatMap { field ->
                val id = field.getInt(null)
                // Each id gets two keys, full and prefix-stripped; toMap keeps the later id for a
                // repeated key.
                listOf(field.name to id, field.name.removePrefix("designsystem_") to id)
            }.toMap()
    )
}

val DesignSystemLocals.LocalIconResources: ProvidableCompositionLocal<IconResources>
    get() = iconResourcesLocal
