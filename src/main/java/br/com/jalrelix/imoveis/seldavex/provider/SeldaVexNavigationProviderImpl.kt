package br.com.jalrelix.imoveis.seldavex.provider

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import seldavex.provider.SeldaVexRepository

/**
 * Expects the context passed to openPhoneLead to be an AppCompatActivity or null.
 */
class SeldaVexNavigationProviderImpl(private val localNavigation: SeldaVexRepository) {

    fun openPhoneLead(context: Context?, phoneNumber: String) {
        // With no context nothing is done, as navigateToPhoneLead does with a null activity.
        context ?: return
        // Any other Context type fails this cast with ClassCastException.
        localNavigation.navigateToPhoneLead(context as AppCompatActivity?,
                SeldaVexNavigationProviderImplOpenPhoneLead1(context, phoneNumber),
                SeldaVexNavigationProviderImplOpenPhoneLead2(context)
        )
    }
}
