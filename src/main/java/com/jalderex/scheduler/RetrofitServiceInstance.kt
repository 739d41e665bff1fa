package com.jalderex.scheduler

import br.com.jalrelix.imoveis.refactor.di.BackendUrl
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitServiceInstance {
    /**
     * The RxJava2 adapter lets ScheduleDataSource methods return Rx types. Gson and the client
     * come from NetworkModule.
     */
    operator fun invoke(): Retrofit = Retrofit.Builder()
        .baseUrl(BackendUrl.resolve(" https://scheduler-api.example/"))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(NetworkModule.gson))
        .client(NetworkModule.okHttpClient.value)
        .build()
}
