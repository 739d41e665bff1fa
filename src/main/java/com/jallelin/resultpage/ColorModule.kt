package com.jallelin.resultpage

import androidx.compose.material.w_2
import instances.SingleInstances
import kotlin.jvm.internal.Lambda
import modules.Module
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.scope.Scope
import parameters.Parameters
import registry.ScopeRegistry

internal class ColorModule(private val color: w_2) : Lambda<Unit>(1), (Module) -> Unit {

    override fun invoke(module: Module) {
        // Registered in the root scope. The definition ignores scope and parameters and returns
        // the captured color, so every lookup of w_2 yields this one instance.
        val definition: (Scope, Parameters) -> w_2 = { _, _ -> color }
        val instanceFactory = SingleInstances.create(
                BeanDefinition(ScopeRegistry.rootScopeQualifier, w_2::class, null, definition, Kind.Singleton, emptyList()),
                module
        )
        // Modules created at start also keep the factory for eager creation.
        if (module.createdAtStart) {
            module.eagerInstances.add(instanceFactory)
        }
    }
}
