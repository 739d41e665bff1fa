/*
 * JUnit rule that brackets each test. before() first starts the local back-end when asked and
 * publishes its URL, ahead of every later setup step. It then gives the device an Android id,
 * prepares Paper, registers the URL definitions in Koin and initializes Alfred. after() stops
 * Koin, then tears down only the back-end parts that before() set up.
 */
package br.com.jalrelix.imoveis

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.refactor.di.AccountUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.AldoUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.CasioUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.DeleteAccountUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.FilterRulesFileNameDefinition
import br.com.jalrelix.imoveis.refactor.di.FilterRulesUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.FirebasePublicStorageDefinition
import br.com.jalrelix.imoveis.refactor.di.GandalfUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.GlossaryUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.GlueUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.UserInterestUrlDefinition
import com.jalderex.core.Alfred
import com.jalderex.core.Client
import com.jalderex.core.Portal
import io.paperdb.Paper
import localbackend.LocalBackend
import org.junit.rules.ExternalResource
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Test helper: the core SDK set up as ZapApplication.onCreate and Alfred.init do (a device's Android id,
 * the local stores, the back-end URL definitions in Koin, Alfred), against the local back-end when
 * [withBackend] says so; Koin and the back-end stop after each test.
 */
class CoreSdkRule(private val withBackend: Boolean = true) : ExternalResource() {
    /**
     * Created with the rule but started only when withBackend is true, so that start() and stop()
     * stay paired.
     */
    val backend = LocalBackend()

    override fun before() {
        // start() returns the local server's base URL, which is published as the app.backend.url
        // system property.
        if (withBackend) System.setProperty("app.backend.url", backend.start())
        val context = ApplicationProvider.getApplicationContext<Application>()
        // a device has an Android id; Robolectric's starts empty
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Paper's store needs the context before anything reads from it or writes to it.
        Paper.init(context)
        // startKoin fails while a Koin context is still running, which is why after() stops it
        // after every test.
        startKoin {
            androidContext(context)
            // Each definition is a singleton under a string qualifier, so a lookup must match both
            // the type and that name.
            modules(module {
                single(named("user_interest_url"), definition = UserInterestUrlDefinition.INSTANCE)
                single(named("glue_url"), definition = GlueUrlDefinition.INSTANCE)
                single(named("casio_url"), definition = CasioUrlDefinition.INSTANCE)
                single(named("gandalf_url"), definition = GandalfUrlDefinition.INSTANCE)
                single(named("delete_account_url"), definition = DeleteAccountUrlDefinition.INSTANCE)
                single(named("account_url"), definition = AccountUrlDefinition.INSTANCE)
                single(named("aldo_url"), definition = AldoUrlDefinition.INSTANCE)
                single(named("glossary_url"), definition = GlossaryUrlDefinition.INSTANCE)
                single(named("filter_rules_url"), definition = FilterRulesUrlDefinition.INSTANCE)
                single(named("filter_rules_file_name"), definition = FilterRulesFileNameDefinition.INSTANCE)
                single(named("firebase_public_storage"), definition = FirebasePublicStorageDefinition.INSTANCE)
            })
        }
        // Initialized last, once the Android id, Paper and the Koin definitions are all in place.
        Alfred.init(Client("test", Portal.ZAP, "1.0"))
    }

    override fun after() {
        // Stopped first, so that the next test's startKoin finds no running context.
        stopKoin()
        // Mirrors before(): the server and its property are removed only when they were set up.
        if (withBackend) {
            backend.stop()
            // Clearing the property keeps a later test without a back-end from picking up the
            // stopped server's URL.
            System.clearProperty("app.backend.url")
        }
    }
}
