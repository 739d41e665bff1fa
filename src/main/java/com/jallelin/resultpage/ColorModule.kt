package com.jallelin.resultpage

import androidx.compose.material.Colors
import org.koin.core.module.Module

internal class ColorModule(private val color: Colors) : (Module) -> Unit {

    override fun invoke(module: Module) {
        // Registered in the root scope. The definition ignores scope and parameters and returns
        // the captured color, so every lookup of Colors yields this one instance.
        module.single<Colors> { color }
    }
}
