/*
 * Shows the rating screen for one contacted listing, read with its subject from the fragment
 * arguments. Sending stays disabled until the rating bar is above zero. Opening the view logs an
 * EvaluationEvent. Sending marks the listing evaluated, saves it and closes the activity, which
 * drops it from the list activity's next reload.
 */
package br.com.jalrelix.imoveis.mvvmlive.advertiser

import app.analytics2.Analytics2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.legacy.databinding.FragmentEvaluateAdvertiserBinding
import com.jalderex.core.domain.entity.ContactedListing
import com.jalderex.core.domain.interactor.advertiser.SaveContactedListingInteractor
import events.EvaluationEvent
import org.koin.android.ext.android.inject
import tracking.trackingScreen
import tracking.trackingSubject
import delegates.observeViewLifecycleOwner as autoCleared

class EvaluateAdvertiserFragment : Fragment() {
    companion object

    private val evaluationUseCase: Analytics2 by inject()
    internal val saveContactedListingInteractor: SaveContactedListingInteractor by inject()
    /**
     * The binding is tied to the view lifecycle through autoCleared, so it is only valid between
     * onCreateView and view destruction.
     */
    internal var binding: FragmentEvaluateAdvertiserBinding by autoCleared()
    internal lateinit var advertiserId: String
    internal var subject: String? = null
    internal var contactedListing: ContactedListing? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contactedListing = arguments?.getParcelable("EXTRA_CONTACTED_LISTING")
        subject =  arguments?.getString("EXTRA_SUBJECT")
        // With no listing argument, the advertiser id is the empty string, so the later event is
        // still sent.
        advertiserId = contactedListing?.advertiserId ?: ""
        binding = FragmentEvaluateAdvertiserBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts disabled so nothing can be sent before a rating is chosen.
        binding.btnSendEvaluation.isEnabled = false
        setListeners()
        // Runs on every view creation, including after the view is recreated.
        evaluationUseCase.sendWithProviders(EvaluationEvent(advertiserId, trackingScreen(), trackingSubject(subject), 2), null)
    }


    private fun setListeners() {
        binding.ivClose.setOnClickListener { activity?.finish()  }

        binding.btnSendEvaluation.setOnClickListener {
            // With no attached context the click does nothing: no save and no finish.
            context?.let {
                Toast.makeText(it,getString(R.string.thank_you_for_rating_advertiser), Toast.LENGTH_SHORT).show()
                // Only the evaluated flag changes on the saved copy. The list activity filters out
                // evaluated listings in onResume, so the entry disappears when the user returns.
                contactedListing = contactedListing?.copy(isEvaluated = true)
                contactedListing?.let(saveContactedListingInteractor::execute)
                activity?.finish()
            }
        }
        // Moving the rating back to 0 disables the button again.
        binding.rbEvaluate.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
            binding.btnSendEvaluation.isEnabled =  rating > 0 }
    }

}
