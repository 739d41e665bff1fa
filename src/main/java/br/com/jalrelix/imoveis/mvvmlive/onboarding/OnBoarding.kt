/*
 * Hosts the onboarding navigation graph and tracks its start. The first step is property type or
 * transaction, depending on ViewUtils.isPropertyTypeFirst. Back from that first step sends the
 * task to the background and finishes. Other steps use the default back behavior, and a new intent
 * finishes the activity.
 */
package br.com.jalrelix.imoveis.mvvmlive.onboarding

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatDelegate
import androidx.navigation.Navigation
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.ui.activities.ZapActivity
import br.com.jalrelix.imoveis.util.ViewUtils
import br.com.jalrelix.imoveis.util.events.EventTracker
import javax.inject.Inject

class OnBoarding : ZapActivity() {
    companion object {
        private val propertyTypeLabel = "OnBoardingPropertyType"
        private val transactionLabel = "OnBoardingTransction"

        /**
         * Runs once on class load, enabling vector drawables from resources app-wide.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    @Inject
    lateinit var tracking: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // tracking must be injected by this point or the lateinit access throws.
        tracking.trackOnBoardingStart()
        setContentView(R.layout.on_boarding_activity)
    }

    override fun onBackPressed() {
        val propertyTypeFirst = ViewUtils.isPropertyTypeFirst()
        if (propertyTypeFirst) {
            val navController = Navigation.findNavController(this, R.id.container)
            // Labels are compared as plain strings, so they must match the navigation graph labels
            // exactly.
            if (navController.currentDestination?.label == propertyTypeLabel) {
                moveToBackAndFinish()
            }
        } else {
            val navController = Navigation.findNavController(this, R.id.container)
            if (navController.currentDestination?.label == transactionLabel) {
                moveToBackAndFinish()
            }
        }
        // Runs on every path, including after finish was called.
        super.onBackPressed()
    }

    private fun moveToBackAndFinish() {
        // Quando o usuario aperta voltar o OnBoarding deve ser minimizado.
        moveTaskToBack(true)
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        finish()
    }
}
