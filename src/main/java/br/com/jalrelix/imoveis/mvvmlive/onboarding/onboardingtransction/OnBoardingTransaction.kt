/*
 * Onboarding screen where the user picks rent or buy. Each button stores that choice and moves to
 * the next screen. A click records the choice with the event tracker, saves it in system
 * preferences, and then follows the navigation action. DaggerFragment injects both fields before
 * any view callback runs, which onCreateView needs because it uses the tracker.
 */
package br.com.jalrelix.imoveis.mvvmlive.onboarding.onboardingtransction

import app.log.Logger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.enums.TransactionType
import br.com.jalrelix.imoveis.util.SystemPreferencesUtil
import br.com.jalrelix.imoveis.util.events.EventTracker
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.on_boarding_transaction.*

class OnBoardingTransaction : DaggerFragment() {

    @Inject
    lateinit var tracking: EventTracker

    @Inject
    lateinit var sharedPrefes: SystemPreferencesUtil

    // The steps run in order: track, then save, then navigate. findNavController looks from the
    // clicked button up to its enclosing NavHost.
    private fun saveAndGoToNext(view: View, transacao: TransactionType) {
        Logger.log("OnBoardingTransaction:saveAndGoToNext")
        tracking.trackTransactionType(transacao.toString())
        sharedPrefes.saveTransactionType(transacao)
        Navigation.findNavController(view).navigate(R.id.action_next_screen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.log("OnBoardingTransaction:onCreateView")
        tracking.trackOnBoardingTransactionView()
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.on_boarding_transaction, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.log("OnBoardingTransaction:onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        // Synthetic view lookups only work once the view exists, so the click listeners are set
        // here instead of in onCreateView.
        btn_rent.setOnClickListener {
            saveAndGoToNext(it, TransactionType.LOCACAO)
        }

        btn_buy.setOnClickListener {
            saveAndGoToNext(it, TransactionType.VENDA)
        }
    }

}
