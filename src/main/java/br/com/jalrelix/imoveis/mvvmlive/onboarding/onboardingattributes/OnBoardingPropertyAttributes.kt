/*
 * Onboarding screen that collects the bedroom, suite and parking counts the user picks. The view
 * model turns each checkbox toggle into an add or remove event, and the observers set up in
 * onCreate apply those events to three sets of number strings kept in the fragment. The view model
 * must be created in onCreate before onCreateView binds it to the layout. When the next button is
 * clicked, the fragment navigates on, saves each set to preferences as one joined string, and
 * sends all three sets to the event tracker.
 */
package br.com.jalrelix.imoveis.mvvmlive.onboarding.onboardingattributes

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.navigation.Navigation

import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.AppIds
import br.com.jalrelix.imoveis.databinding.FragmentOnBoardingPropertyAttributesBinding
import br.com.jalrelix.imoveis.mvvmlive.onboarding.OnBoardingViewModelFactory
import br.com.jalrelix.imoveis.util.SystemPreferencesUtil
import br.com.jalrelix.imoveis.util.events.EventTracker

import dagger.android.support.DaggerFragment

import app.logging.Logger

import javax.inject.Inject

class OnBoardingPropertyAttributes : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: OnBoardingViewModelFactory
    @Inject
    lateinit var mSystemPreferencesUtil: SystemPreferencesUtil
    @Inject
    lateinit var tracking : EventTracker

    private lateinit var viewModel: OnBoardingPropertyAttributesViewModel

    /**
     * Sets hold each number once, so adding a value twice changes nothing and removing an absent
     * value is a no-op; mutableSetOf keeps insertion order, which sets the order of the saved
     * string.
     */
    private val bedrooms: MutableSet<String> = mutableSetOf()
    private val suites: MutableSet<String> = mutableSetOf()
    private val parking: MutableSet<String> = mutableSetOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which reads this lateinit field for the binding and would
        // throw if it were unset.
        viewModel = ViewModelProviders
            .of(this, viewModelFactory)
            .get(OnBoardingPropertyAttributesViewModel::class.java)

        // Observers are tied to the fragment's lifecycle; a null value is ignored rather than
        // added to the set.
        viewModel.addBedrooms.observe(this, Observer { newBedroom ->
            newBedroom?.let { bedrooms.add(newBedroom) }
        })

        viewModel.addParking.observe(this, Observer { newParking ->
            newParking?.let { parking.add(newParking) }
        })

        viewModel.addSuites.observe(this, Observer { newSuite ->
            newSuite?.let { suites.add(newSuite) }
        })

        // Unchecking sends the same digit string that checking added, so it removes the matching
        // entry.
        viewModel.removeBedrooms.observe(this, Observer { newBedroom ->
            newBedroom?.let { bedrooms.remove(newBedroom) }
        })

        viewModel.removeSuites.observe(this, Observer { newSuite ->
            newSuite?.let { suites.remove(newSuite) }
        })

        viewModel.removeParking.observe(this, Observer { newParking ->
            newParking?.let { parking.remove(newParking) }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.log("OnBoardingPropertyAttributes:onCreateView")
        tracking.trackPropertyAttributesScreen()
        val binding = DataBindingUtil.inflate<FragmentOnBoardingPropertyAttributesBinding>(
            inflater, R.layout.fragment_on_boarding_property_attributes, container, false
        )
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.log("OnBoardingPropertyAttributes:onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(AppIds.ViewIds.btn_next).setOnClickListener {
            Navigation.findNavController(it).navigate(R.id.action_next_screen)
            // joinToString uses ", " as its separator, so the selections "1" then "3" are saved as
            // "1, 3".
            mSystemPreferencesUtil.saveBedrooms(bedrooms.joinToString())
            mSystemPreferencesUtil.saveSuites(suites.joinToString())
            mSystemPreferencesUtil.saveParking(parking.joinToString())
            // Receives the live sets themselves, not the joined strings saved above.
            tracking.trackPropertyAttributes(suites, bedrooms, parking)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
