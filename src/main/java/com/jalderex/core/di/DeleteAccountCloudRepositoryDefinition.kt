/*
 * Koin definition that asks the Retrofit instance named "retrofit_delete_account" to generate a
 * DeleteAccountCloudRepository implementation from the interface's annotations. That Retrofit's
 * base URL and converters therefore apply to every call made through it.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.deleteaccount.DeleteAccountCloudRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object DeleteAccountCloudRepositoryDefinition : Function2<Scope, ParametersHolder, DeleteAccountCloudRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DeleteAccountCloudRepository =
        scope.get<Retrofit>(qualifier = named("retrofit_delete_account")).create(DeleteAccountCloudRepository::class.java)
}
