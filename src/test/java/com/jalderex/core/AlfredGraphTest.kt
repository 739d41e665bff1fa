/*
 * Starts Koin with a module that supplies only the Context and the named strings, lets Alfred.init
 * add its own definitions, then asks for each registered definition by its primary type and
 * qualifier, and gathers every failure into the message of a single assertion.
 */
package com.jalderex.core

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import java.lang.reflect.Proxy
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Loads the data SDK graph the way Alfred.init does, with the base URLs and the Context the app
 * supplies, and resolves every definition in it. Building the graph reads no preferences, so the
 * Context hands out preferences that answer nothing.
 */
class AlfredGraphTest {

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionResolves() {
        val urls = listOf(
            "account_url", "aldo_url", "casio_url", "delete_account_url", "filter_rules_url",
            "firebase_public_storage", "gandalf_url", "glossary_url", "glue_url", "user_interest_url"
        )
        // Every method of this proxy returns null, so a call to one with a primitive return type,
        // such as getBoolean, would throw when the null is unboxed.
        val preferences = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(SharedPreferences::class.java)
        ) { _, _, _ -> null } as SharedPreferences
        // The base Context is null, so any Context method other than getSharedPreferences fails
        // when the graph calls it.
        val context = object : ContextWrapper(null) {
            override fun getSharedPreferences(name: String?, mode: Int) = preferences
        }
        startKoin {
            modules(module {
                single<Context> { context }
                urls.forEach { name -> factory<String>(named(name)) { "http://localhost/" } }
                factory<String>(named("filter_rules_file_name")) { "filter_rules" }
            })
        }
        try {
            Alfred.init(Client("test", Portal.ZAP, "1.0"))
            val koin = GlobalContext.get()
            // Each failure becomes a line of the form "type qualifier: exception"; a definition
            // that resolves adds nothing.
            val failures = koin.instanceRegistry.instances.values.mapNotNull { factory ->
                val definition = factory.beanDefinition
                runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) }
                    .exceptionOrNull()?.let { "${definition.primaryType.simpleName} ${definition.qualifier}: $it" }
            }
            println("AlfredGraphTest: ${koin.instanceRegistry.instances.size} definitions, ${failures.size} failures")
            failures.forEach { println("AlfredGraphTest failure: $it") }
            assertTrue(failures.joinToString("\n"), failures.isEmpty())
        } finally {
            // This runs in finally, so a failed assertion still stops the global Koin before the
            // next test calls startKoin.
            stopKoin()
        }
    }
}
