package com.jalrelix.imoveis.favorites.ui

import android.os.Looper
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.clickText
import br.com.jalrelix.imoveis.openDeepLinkOnMainScreen
import com.jalderex.core.domain.entity.account.request.PrivacyTermsOptIn
import com.jalderex.core.domain.entity.account.request.UserRequest
import com.jalderex.core.domain.interactor.account.ConfirmEmailInteractor
import com.jalderex.core.domain.interactor.account.LoadProfileInteractor
import com.jalderex.core.domain.interactor.account.LoginInteractor
import com.jalderex.core.domain.interactor.account.SignUpInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInterestInteractor
import com.jalrelix.imoveis.ldp.ui.ListingDetailPageActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Favourites from the started app (a later run): the detail page's heart saves the listing of a
 * signed-in user in the user-interest back-end.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class FavoritesTest {
    @get:Rule val app = StartedAppRule()

    private fun signIn() {
        val koin = GlobalContext.get()
        val email = "ana@example.com"
        koin.get<SignUpInteractor>().execute(UserRequest("Ana Souza", email, "secret123", PrivacyTermsOptIn(true, ""))).blockingFirst()
        koin.get<ConfirmEmailInteractor>().execute(app.backend.confirmationToken(email)).blockingFirst()
        koin.get<LoginInteractor>().execute(email, "secret123").blockingFirst()
        koin.get<LoadProfileInteractor>().execute(true).blockingFirst()
    }

    private fun favouriteIds() = runBlocking {
        GlobalContext.get().get<FavoriteInterestInteractor>().execute(true).items.map { it.listing.id }
    }

    private fun <T : Any> await(why: () -> Any? = { null }, value: () -> T?): T {
        repeat(300) {
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return value() ?: throw AssertionError("nothing came: ${why()}")
    }

    @Test
    fun theDetailPagesHeartSavesTheFavourite() {
        val ldpIntent = openDeepLinkOnMainScreen("https://www.realty.example/imovel/venda-casa-id-2700107/")
        signIn()
        val ldp = Robolectric.buildActivity(ListingDetailPageActivity::class.java, ldpIntent).setup().get()
        await { ldp.viewModel.listing }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        clickText(ldp.window.decorView, ldp.getString(R.string.android_views_favorite_icon_description))
        assertEquals(listOf(ldp.viewModel.listing!!.id), await({ ldp.viewModel.favoriteState.value }) { favouriteIds().takeIf { it.isNotEmpty() } })
    }
}
