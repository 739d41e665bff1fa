/*
 * Starts SeldaVexActivity with an id taken from the url segment after /imobiliaria/.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.content.Intent

import com.brimeria.seldavex_lib.ui.SeldaVexActivity

internal class MainActivityGetNavigationProvider8(
    private val activity: MainActivity,
) : Function1<String, Unit> {

    override fun invoke(url: String) {
        val legacyId = url.substringAfter("/imobiliaria/")
        val intent = Intent(activity, SeldaVexActivity::class.java)
        // For a url ending in imobiliaria/123/foo the extra is 123; with no later slash the whole
        // remainder is used.
        intent.putExtra("legacyVivarealId", legacyId.substringBefore("/", legacyId))
        activity.startActivity(intent)
    }
}
