/*
 * Koin factory behind the ParametersMapper single; it ignores the scope and parameters and builds
 * a new ParametersMapperImpl whenever called.
 */
package com.brimeria.analytics.di.internal

import mapper.ParametersMapper
import mapper.ParametersMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ParametersMapperModuleSingleDefinition : Function2<Scope, ParametersHolder, ParametersMapper> {
    override fun invoke(_this: Scope, it: ParametersHolder): ParametersMapper {
        return ParametersMapperImpl()
    }
}
