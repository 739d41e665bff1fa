/*
 * Passes event fetching straight through to the remote data source and adds no logic of its own.
 */
package com.brimeria.analytics.data.repository

import com.brimeria.analytics.data.repository.remote.datasourceimpl.AnalyticsRemoteDataSourceImpl

internal class AnalyticsRepositoryImpl(
    private val analyticsRemoteDataSource: AnalyticsRemoteDataSourceImpl
) {
    suspend fun getEvents() = analyticsRemoteDataSource.getEvents()
}
