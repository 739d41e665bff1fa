package com.jalderex.experimentation

import com.brimeria.abelardo.internal.data.service.ExperimentsService
import com.brimeria.abelardo.internal.network.ApiClient
import org.koin.dsl.module

val experimentationModule = module {
    single {
        // Read for their side effect of initialising these classes before the manager is built.
        sn.b_2.a
        sn.a_2.a
        com.brimeria.abelardo.internal.b_2(
            ie.f_2(),
            ApiClient.getRetrofit().create(ExperimentsService::class.java),
            com.brimeria.abelardo.internal.data.storage.a_2(qn.b_2(du.b_2.d))
        )
    }
    // Koin resolves the single manager declared above, so every AbelardoImplementation shares one
    // instance.
    single { AbelardoImplementation(get()) }
}
