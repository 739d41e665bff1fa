/*
 * Supplies Koin with the platform ActivityManager, fetched as a system service from the Context
 * that the scope resolves.
 */
package br.com.jalrelix.imoveis.di

import android.app.ActivityManager
import android.content.Context

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActivityManagerDefinition : Function2<Scope, ParametersHolder, ActivityManager> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ActivityManager {
        // A Context must be bound in this scope, or this lookup fails before the service is
        // requested.
        val context = scope.get<Context>()
        return context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }
}
