/*
 * Koin definition that delegates to the DataModule to build FirebasePublicStorageServices from the
 * dependency registered as "retrofit_firebase_public_storage". The DataModule instance is supplied
 * when this definition is constructed.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.filter.FirebasePublicStorageServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Cloud Koin definition bellow
 * */
internal class FirebasePublicStorageServiceDefinition(private val dataModule: DataModule): Function2<Scope, ParametersHolder, FirebasePublicStorageServices> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FirebasePublicStorageServices =
        dataModule.provideFirebasePublicStorageService(scope.get(qualifier = named("retrofit_firebase_public_storage") ))
}
