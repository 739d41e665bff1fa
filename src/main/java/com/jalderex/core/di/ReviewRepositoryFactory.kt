/*
 * Provides ReviewRepository as a ReviewRepositoryImpl built from the ReviewCloudDataSource in the
 * Koin scope. Injection sites therefore depend on the domain repository type while the data-source
 * wiring stays in this factory.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.review.ReviewCloudDataSource
import com.jalderex.core.data.repository.review.ReviewRepositoryImpl
import com.jalderex.core.domain.repository.review.ReviewRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReviewRepositoryFactory : Function2<Scope, ParametersHolder, ReviewRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReviewRepository {
        return ReviewRepositoryImpl(reviewCloudDataSource = scope.get(ReviewCloudDataSource::class))
    }
}
