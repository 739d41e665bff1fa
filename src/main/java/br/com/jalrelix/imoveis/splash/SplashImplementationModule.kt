/*
 * Registers Koin factories, so each injection builds a new navigation holder and remote config
 * holder from resolved dependencies.
 */
package br.com.jalrelix.imoveis.splash

import app.dependencies.AppNavigationHolder
import app.dependencies.RemoteConfigHolder

import org.koin.dsl.module

object SplashImplementationModule {

    val module = module {
        factory { AppNavigationHolder(get()) }
        factory { RemoteConfigHolder(get()) }
    }
}
