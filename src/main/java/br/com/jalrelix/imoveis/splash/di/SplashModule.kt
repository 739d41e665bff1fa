/*
 * Registers the splash screen's Koin bindings: dispatchers, instant-app status and cookie, an
 * error handler, and the SplashViewModel, which draws every constructor argument from the
 * container when created.
 */
package br.com.jalrelix.imoveis.splash.di

import br.com.jalrelix.imoveis.splash.common.CoroutineDispatchers
import br.com.jalrelix.imoveis.splash.ui.SplashViewModel
import app.filter.LoggingErrorHandler
import com.google.android.gms.instantapps.InstantApps.isInstantApp

import com.google.android.gms.instantapps.InstantApps
import com.jalderex.core.domain.exception.ErrorHandler

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal abstract class SplashModule {
    companion object {

        /**
         * Each factory builds a fresh instance per lookup; nothing here is shared.
         */
        val module: Module = module {
            factory {
                CoroutineDispatchers()
            }

            // The qualifier names must match the named() lookups below exactly.
            factory(named("isInstantApp")) {
                isInstantApp(androidContext())
            }

            factory(named("INSTANT_APPS_COOKIES")) {
                val context = androidContext()
                val instantAppCookie = InstantApps.getPackageManagerCompat(context).instantAppCookie
                // A null cookie becomes an empty string, so the injected value is never null.
                if (instantAppCookie != null) String(instantAppCookie, Charsets.UTF_8) else ""
            }

            // Binds the interface type so get() can resolve ErrorHandler parameters.
            factory<ErrorHandler> { LoggingErrorHandler() }

            viewModel {
                // Unnamed get() calls resolve by the inferred parameter type at each position.
                SplashViewModel(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(named("isInstantApp")),
                    get(named("INSTANT_APPS_COOKIES")),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get()
                )
            }
        }
    }
}
