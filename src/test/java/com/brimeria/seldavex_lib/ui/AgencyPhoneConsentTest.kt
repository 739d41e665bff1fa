package com.brimeria.seldavex_lib.ui

import android.content.Intent
import android.widget.Button
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.clickText
import br.com.jalrelix.imoveis.lgpd.ui.LGPDConsentDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The agency page's "Ver telefone" with the lead consent switched on and none stored: it asks for
 * consent first (the consent check hands "not consented" to its notAccepted branch, which shows the
 * modal); once agreed, the agency's phone is dialled.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AgencyPhoneConsentTest {
    @get:Rule val app = StartedAppRule()

    @Test
    fun withConsentRequiredAndNotGivenSeePhoneAsksForItFirst() {
        val page = openAgencyPage()
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf("lead_user_consent_active" to true))
        await({ "no consent flag" }) { remoteConfig.getBoolean("lead_user_consent_active").takeIf { it } }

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
}
