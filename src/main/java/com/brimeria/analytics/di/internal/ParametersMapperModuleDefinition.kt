/*
 * Koin module setup that registers ParametersMapper as a single instance, built by
 * ParametersMapperModuleSingleDefinition.
 */
package com.brimeria.analytics.di.internal

import mapper.ParametersMapper
import org.koin.core.module.Module

internal object ParametersMapperModuleDefinition : Function1<Module, Unit> {
    override fun invoke(it: Module) {
        it.single<ParametersMapper>(definition = ParametersMapperModuleSingleDefinition)
    }
}
