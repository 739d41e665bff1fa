package com.jalderex.core

import android.app.Application
import br.com.jalrelix.imoveis.CoreSdkRule
import com.jalderex.core.domain.entity.scheduler.Contact
import com.jalderex.core.domain.entity.scheduler.ScheduleBody
import com.jalderex.core.domain.entity.scheduler.exception.DateAlreadyScheduledException
import com.jalderex.core.domain.interactor.scheduler.CancelScheduleInteractor
import com.jalderex.core.domain.interactor.scheduler.GetDatesScheduleInteractor
import com.jalderex.core.domain.interactor.scheduler.ScheduleInteractor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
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
    @get:Rule val coreSdk = CoreSdkRule()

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
