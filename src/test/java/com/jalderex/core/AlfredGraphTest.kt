package com.jalderex.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Loads the data SDK graph the way Alfred.init does, with the base URLs the app supplies, and
 * resolves every definition in it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlfredGraphTest {

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionResolves() {
        val urls = listOf(
            "account_url", "aldo_url", "casio_url", "delete_account_url", "filter_rules_url",
            "firebase_public_storage", "gandalf_url", "glossary_url", "glue_url", "user_interest_url"
        )
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(module {
                urls.forEach { name -> factory<String>(named(name)) { "http://localhost/" } }
                factory<String>(named("filter_rules_file_name")) { "filter_rules" }
            })
        }
        try {
            Alfred.init(Client("test", Portal.ZAP, "1.0"))
            val koin = GlobalContext.get()
            val failures = koin.instanceRegistry.instances.values.mapNotNull { factory ->
                val definition = factory.beanDefinition
                runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) }
                    .exceptionOrNull()?.let { "${definition.primaryType.simpleName} ${definition.qualifier}: $it" }
            }
            println("AlfredGraphTest: ${koin.instanceRegistry.instances.size} definitions, ${failures.size} failures")
            failures.forEach { println("AlfredGraphTest failure: $it") }
            assertTrue(failures.joinToString("\n"), failures.isEmpty())
        } finally {
            stopKoin()
        }
    }
}
