package com.jalrelix.imoveis.ldp.ui

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.deepestClickableShowing
import br.com.jalrelix.imoveis.unmergedComposeRoot
import br.com.jalrelix.imoveis.navigation.MainNavActivity
import br.com.jalrelix.imoveis.openDeepLinkOnMainScreen
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The rental proposal card and the visit scheduler's button on the listing detail page, as the app
 * opens it from a rental listing's deep link, for an advertiser whose account has "concierge" on
 * (the local back-end's acc-1003) and with the remote flags on: a logged-out user gets
 * "Fazer proposta", which sends them to the login; the contact bar offers "Agendar visita".
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProposalCardTest {
    @get:Rule val app = StartedAppRule()

    @Test
    fun theRentalPageOffersAProposalThatSendsALoggedOutUserToTheLogin() {
        val ldpIntent = openDeepLinkOnMainScreen("https://www.realty.example/imovel/aluguel-casa-condominio-id-2700114/")
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf("ldp_proposal_enabled" to true, "ldp_schedule_rentals_enabled" to true))
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (remoteConfig.getBoolean("ldp_proposal_enabled")) break
            Thread.sleep(20)
        }
        val ldp = Robolectric.buildActivity(ListingDetailPageActivity::class.java, ldpIntent).setup().get()

        var button: SemanticsNode? = null
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            button = unmergedComposeRoot(ldp.window.decorView)?.let { deepestClickableShowing(it, "Fazer proposta") }
            if (button != null && "Agendar visita" in composeTexts(ldp.window.decorView)) break
            Thread.sleep(20)
        }
        val texts = composeTexts(ldp.window.decorView)
        assertNotNull(texts.toString(), button)
        assertNotNull(texts.toString(), texts.firstOrNull { it == "Agendar visita" })

        button!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(ldp).nextStartedActivityForResult
        assertEquals(MainNavActivity::class.java.name, started.intent.component?.className)
    }

}
