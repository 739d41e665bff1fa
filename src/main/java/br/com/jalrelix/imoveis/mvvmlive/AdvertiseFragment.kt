/*
 * Shows the advertise screen with two buttons. onCreateView inflates the layout and confirms that
 * four required views exist. It then stores a binding built from the root and both buttons.
 * onViewCreated reads that binding, so it must run after onCreateView, and it attaches listeners
 * with action codes 0 and 1. onResume sends a screen-view event each time the fragment resumes.
 */
package br.com.jalrelix.imoveis.mvvmlive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.analytics2.Analytics2
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.commons.enums.Group
import br.com.jalrelix.imoveis.commons.enums.Page
import br.com.jalrelix.imoveis.legacy.databinding.FragmentAdvertiseBinding
import br.com.jalrelix.imoveis.npv.sendScreenView
import com.jalderex.madmetrics.model.consumers.model.JourneyType
import delegates.observeViewLifecycleOwner
import org.koin.android.ext.android.inject

class AdvertiseFragment : Fragment() {

    /**
     * Resolved lazily through Koin. AdvertiseClickListener also reaches this field to send its
     * events.
     */
    val analytics: Analytics2 by inject()
    var binding by observeViewLifecycleOwner<FragmentAdvertiseBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_advertise, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.button_advertise
        // Each lookup is nested inside the previous one. missingId moves forward just before each
        // next lookup, so the error names the first view that is absent. For example, if only the
        // subtitle is missing, missingId ends as tv_advertise_subtitle.
        val firstButton = view.findViewById<Button>(R.id.button_advertise)
        if (firstButton != null) {
            missingId = R.id.button_manage_advertises
            val secondButton = view.findViewById<Button>(R.id.button_manage_advertises)
            if (secondButton != null) {
                missingId = R.id.tv_advertise_subtitle
                val subtitle = view.findViewById<TextView>(R.id.tv_advertise_subtitle)
                if (subtitle != null) {
                    missingId = R.id.tv_advertise_title
                    val title = view.findViewById<TextView>(R.id.tv_advertise_title)
                    if (title != null) {
                        // The title and subtitle are only checked here and are not kept in the
                        // binding. The cast throws ClassCastException if the layout root is not a
                        // ConstraintLayout.
                        binding = FragmentAdvertiseBinding(view as ConstraintLayout, firstButton, secondButton)
                        return binding.root
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form for the id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen sends another screen view.
        analytics.sendScreenView(Page.ADVERTISE_HOME, Group.ADVERTISE, journeyType = JourneyType.SELLER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The context can be null if the fragment is not attached. It is passed on as nullable.
        val context = context
        binding.firstButton.setOnClickListener(AdvertiseClickListener(context, this, 0))
        binding.secondButton.setOnClickListener(AdvertiseClickListener(context, this, 1))
    }
}
