package com.brimeria.seldavex_lib.ui

import android.app.Application
import android.content.Intent
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitWindowShowing
import br.com.jalrelix.imoveis.clickLastComposeNodeShowingText
import br.com.jalrelix.imoveis.clickText
import br.com.jalrelix.imoveis.lgpd.ui.LGPDConsentDialog
import br.com.jalrelix.imoveis.signUpAndSignIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The agency page's "Ver telefone", and a listing card's "Contatar" then phone, with the lead consent
 * switched on and none stored: each asks for consent first (the consent check hands "not consented"
 * to its notAccepted branch, which shows the modal); once agreed, the agency's phone is dialled. A
 * signed-in user whose account holds the consent is not asked: the phone is dialled at once, as it
 * is for anyone while the lead consent is switched off.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AgencyPhoneConsentTest {
    @get:Rule val app = StartedAppRule()

    /** The agency page, with the lead consent switched on. */
    private fun openAgencyPageWithConsentRequired(): SeldaVexActivity {
        val page = openAgencyPage()
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf("lead_user_consent_active" to true))
        await({ "no consent flag" }) { remoteConfig.getBoolean("lead_user_consent_active").takeIf { it } }
        return page
    }

    @Test
    fun withConsentRequiredAndNotGivenSeePhoneAsksForItFirst() {
        val page = openAgencyPageWithConsentRequired()
        clickText(page.window.decorView, "Ver telefone")
        val dialog = await({ "no consent dialog" }) {
            page.supportFragmentManager.findFragmentByTag("LGPDConsentDialog") as? LGPDConsentDialog
        }
        dialog.requireView().findViewById<Button>(R.id.btn_agree)!!.performClick()
        val dial = await({ "no call" }) {
            generateSequence { shadowOf(page).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL }
        }
        assertEquals("tel:+551130000000", dial.dataString)
    }

    @Test
    fun withConsentRequiredAndNotGivenACardsPhoneLeadAsksForItFirst() {
        val page = openAgencyPageWithConsentRequired()
        clickText(page.window.decorView, "Contatar")
        // the contact sheet is a window of its own
        val phone = page.getString(R.string.lead_lib_lead_phone_call_label)
        val sheet = awaitWindowShowing(phone)
        clickLastComposeNodeShowingText(sheet, phone)
        val dialog = await({ "no consent dialog" }) {
            page.supportFragmentManager.findFragmentByTag("LGPDConsentDialog") as? LGPDConsentDialog
        }
        assertNull(generateSequence { shadowOf(page).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL })
        dialog.requireView().findViewById<Button>(R.id.btn_agree)!!.performClick()
        val dial = await({ "no call" }) {
            generateSequence { shadowOf(page).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL }
        }
        assertEquals("tel:+551130000000", dial.dataString)
    }

    @Test
    fun withConsentSwitchedOffSeePhoneDialsAtOnce() {
        val page = openAgencyPage()
        clickText(page.window.decorView, "Ver telefone")
        val dial = await({ "no call" }) {
            generateSequence { shadowOf(page).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL }
        }
        assertEquals("tel:+551130000000", dial.dataString)
        assertNull(page.supportFragmentManager.findFragmentByTag("LGPDConsentDialog"))
    }

    @Test
    fun aSignedInUserWhoAgreedIsNotAskedAgain() {
        // the account's consent, given on its sign-up form, is kept with the account
        ApplicationProvider.getApplicationContext<Application>()
        signUpAndSignIn(app.backend, "ana@example.com")
        val page = openAgencyPageWithConsentRequired()
        clickText(page.window.decorView, "Ver telefone")
        val dial = await({ "no call" }) {
            generateSequence { shadowOf(page).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL }
        }
        assertEquals("tel:+551130000000", dial.dataString)
        assertNull(page.supportFragmentManager.findFragmentByTag("LGPDConsentDialog"))
    }
}
