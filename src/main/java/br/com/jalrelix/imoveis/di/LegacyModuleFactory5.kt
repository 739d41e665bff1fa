package br.com.jalrelix.imoveis.di

import android.app.ActivityManager
import instantiation.InstantiatorFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Legacy module factory that provides [InstantiatorFactory].
 */

internal object LegacyModuleFactory5 : Function2<Scope, ParametersHolder, Any> {

    /**
     * The declared return type narrows the Any of Function2. The holder parameters are never read,
     * so the factory ignores call-time arguments.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): InstantiatorFactory {
        val manager = scope.get<ActivityManager>(ActivityManager::class, null, null)
        // The factory is always built with 0 before the device checks. Nothing after this line
        // changes what is returned.
        val factory = InstantiatorFactory(0)
        val number = Runtime.getRuntime()
            .availableProcessors()
        // The memory class is read but its value is not used.
        if (!manager.isLowRamDevice && number >= 4) {
            manager.memoryClass
        }

        return factory
    }
}
