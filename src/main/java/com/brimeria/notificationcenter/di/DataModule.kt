/*
 * Defines a Koin module that builds the notification-center data layer. A named Context yields
 * SharedPreferences, which feeds the local store, and a named Retrofit yields the remote service;
 * both are injected into the repository. Every binding except the view model is a factory, so each
 * lookup builds a new object. A Context, Retrofit and interactor under the exact qualifiers used
 * here must be registered elsewhere, or resolution fails when a dependency is requested.
 */
package com.brimeria.notificationcenter.di

import android.content.Context
import android.content.SharedPreferences
import com.brimeria.notificationcenter.data.datasource.local.PushNotificationLocalStore
import com.brimeria.notificationcenter.data.datasource.remote.PushNotificationCloud
import com.brimeria.notificationcenter.data.repository.PushNotificationRepositoryImpl
import com.brimeria.notificationcenter.domain.interactor.NotificationCenterInteractor
import com.brimeria.notificationcenter.domain.repository.PushNotificationRepository
import com.brimeria.notificationcenter.ui.notificationList.NotificationCenterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

internal const val NOTIFICATION_CENTER_CONTEXT_NAMED = "notificationCenterContext"
internal const val NOTIFICATION_CENTER_LOCAL_STORE_NAMED = "notificationCenterStore"
internal const val NOTIFICATION_CENTER_PREFERENCE_NAMED = "notificationCenterPrefs"
/**
 * Preferences file name, used only by provideSharedPreferences and kept private to this file.
 */
private const val NOTIFICATION_CENTER_PREFERENCES = "NOTIFICATION_CENTER"
internal const val PUSH_NOTIFICATION_CLOUD_NAMED = "notificationCenterCloud"
internal const val NOTIFICATION_CENTER_REPOSITORY_NAMED = "notificationCenterRepository"

fun dataModuleWithQualifiers() = module {
    factory<SharedPreferences>(named(NOTIFICATION_CENTER_PREFERENCE_NAMED)) {
        provideSharedPreferences(get<Context>(named(NOTIFICATION_CENTER_CONTEXT_NAMED)))
    }
    factory<PushNotificationLocalStore>(named(NOTIFICATION_CENTER_LOCAL_STORE_NAMED)) {
        // Here with makes the resolved preferences the receiver, so this refers to
        // SharedPreferences.
        with(get<SharedPreferences>(named(NOTIFICATION_CENTER_PREFERENCE_NAMED))){
            PushNotificationLocalStore(this)
        }
    }

    factory<PushNotificationCloud>(named(PUSH_NOTIFICATION_CLOUD_NAMED)){
        // Retrofit.create builds a proxy implementing the interface. The qualifier is a string
        // literal rather than a constant, so it must match the Retrofit registration exactly.
        get<Retrofit>(named("notification_center_retrofit_gandalf")).create(PushNotificationCloud::class.java)
    }

    factory<PushNotificationRepository>(named(NOTIFICATION_CENTER_REPOSITORY_NAMED)) {
        PushNotificationRepositoryImpl(
            get<PushNotificationCloud>(named(PUSH_NOTIFICATION_CLOUD_NAMED)),
            get<PushNotificationLocalStore>(named(NOTIFICATION_CENTER_LOCAL_STORE_NAMED))
        )
    }

    // The interactor is looked up by a literal qualifier that is defined outside this module.
    viewModel { NotificationCenterViewModel(get<NotificationCenterInteractor>(named("notificationCenterInteractor"))) }
}

/**
 * Android returns the same SharedPreferences object for the same file name within a process, so
 * repeated factory calls share one underlying store.
 */
internal fun provideSharedPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences(
        NOTIFICATION_CENTER_PREFERENCES, Context.MODE_PRIVATE
    )
