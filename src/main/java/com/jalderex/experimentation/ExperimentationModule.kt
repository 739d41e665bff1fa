/*
 * Registers Koin singletons for the experiments library: an ExperimentsRepository built from the
 * Android context, a Retrofit ExperimentsService and JSON-backed storage, and an
 * AbelardoImplementation that receives that repository through get().
 */
package com.jalderex.experimentation

import android.content.Context
import app.serialization.StringFormatWrapper
import com.brimeria.abelardo.internal.ExperimentsConfig
import com.brimeria.abelardo.internal.ExperimentsRepository
import com.brimeria.abelardo.internal.data.service.ExperimentsService
import com.brimeria.abelardo.internal.data.storage.ExperimentsStorageImpl
import com.brimeria.abelardo.internal.network.ApiClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val experimentationModule = module {
    // Koin runs this block once, on the first request for the repository, so the preferences
    // assignment also happens only then.
    single {
        // The storage's preferences are set before the manager is built.
        ExperimentsConfig.sharedPreferences =
            androidContext().getSharedPreferences("abelardo_experiments", Context.MODE_PRIVATE)
        ExperimentsRepository(
            androidContext(),
            ApiClient.getRetrofit().create(ExperimentsService::class.java),
            ExperimentsStorageImpl(StringFormatWrapper(ApiClient.json))
        )
    }
    single { AbelardoImplementation(get()) }
}
