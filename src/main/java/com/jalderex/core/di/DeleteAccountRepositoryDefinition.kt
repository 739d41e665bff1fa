/*
 * Koin definition that assembles DeleteAccountRepositoryImpl from two unqualified dependencies.
 * The first is the delete-account cloud repository, requested explicitly by type, and the second
 * has a type Kotlin infers from the Impl constructor.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.deleteaccount.DeleteAccountCloudRepository
import com.jalderex.core.data.repository.deleteaccount.DeleteAccountRepositoryImpl
import com.jalderex.core.domain.repository.deleteaccount.DeleteAccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteAccountRepositoryDefinition : Function2<Scope, ParametersHolder, DeleteAccountRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteAccountRepository =
        DeleteAccountRepositoryImpl(scope.get<DeleteAccountCloudRepository>(), scope.get())
}
