package com.jalderex.core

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
import com.jalderex.core.domain.entity.scheduler.Contact
import com.jalderex.core.domain.entity.scheduler.ScheduleBody
import com.jalderex.core.domain.entity.scheduler.exception.DateAlreadyScheduledException
import com.jalderex.core.domain.interactor.scheduler.CancelScheduleInteractor
import com.jalderex.core.domain.interactor.scheduler.GetDatesScheduleInteractor
import com.jalderex.core.domain.interactor.scheduler.ScheduleInteractor
import io.paperdb.Paper
import kotlinx.coroutines.runBlocking
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rental visit scheduling job's data path (casio public/v1/schedule): the core SDK, set up as
 * ZapApplication and Alfred.init do, reads the offered dates, books one, gets the back-end's
 * "already scheduled" error mapped to its exception on a second booking, and frees it by cancelling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class VisitScheduleTest {
    private val backend = LocalBackend()

    @Before
    fun setUp() {
        System.setProperty("app.backend.url", backend.start())
        val context = ApplicationProvider.getApplicationContext<Application>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Paper.init(context)
        startKoin {
            androidContext(context)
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
        Alfred.init(Client("test", Portal.ZAP, "1.0"))
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    @Test
    fun booksAnOfferedDateOnceAndCancellingFreesIt() {
        val koin = GlobalContext.get()
        val dates = { runBlocking { koin.get<GetDatesScheduleInteractor>().execute("2700100", "advertiser-1").dates } }
        val date = dates().first()
        val body = ScheduleBody(
            "account-1", "advertiser-1", "external-1",
            Contact("12345678909", "CPF", "ana@example.com", "Ana", "11999990000"),
            date, "2700100", "LDP", "LDP", "RENTAL", false,
        )
        val schedule = koin.get<ScheduleInteractor>()

        val booked = runBlocking { schedule.execute(body) }
        assertTrue(booked.id.isNotEmpty())
        assertFalse(date in dates())

        val again = runCatching { runBlocking { schedule.execute(body) } }.exceptionOrNull()
        assertTrue("$again", again is DateAlreadyScheduledException)

        assertEquals(booked.id, runBlocking { koin.get<CancelScheduleInteractor>().execute(booked.id) }.id)
        assertTrue(date in dates())
    }
}
