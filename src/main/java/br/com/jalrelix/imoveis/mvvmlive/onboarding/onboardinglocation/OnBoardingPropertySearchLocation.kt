/*
 * Onboarding screen where the user picks a search location, either by tapping an autocomplete
 * suggestion or by using the device's current position. The fragment gets its view model in
 * onCreate and binds it to the inflated layout. In onViewCreated it observes the view model's
 * suggestion LiveData and rebuilds the list adapter on each emission. Both selection paths save
 * the choice through the injected preferences helper, record a tracking event, call
 * commitSelection and navigate with the same action to the next screen. Injection must have run
 * before onCreate, because the factory is read there.
 */
package br.com.jalrelix.imoveis.mvvmlive.onboarding.onboardinglocation

import logging.Log
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView

import androidx.navigation.Navigation

import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.databinding.OnBoardingLocationBinding
import br.com.jalrelix.imoveis.domain.AutoSuggest
import br.com.jalrelix.imoveis.global.GlobalLocation
import br.com.jalrelix.imoveis.util.LocationFinder
import br.com.jalrelix.imoveis.util.SystemPreferencesUtil
import br.com.jalrelix.imoveis.util.ViewUtils
import br.com.jalrelix.imoveis.util.events.EventTracker

import com.google.gson.Gson

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_on_boarding_property_search_locacation.*

class OnBoardingPropertySearchLocation : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var mSystemPreferencesUtil: SystemPreferencesUtil

    @Inject
    lateinit var tracking: EventTracker

    private var viewModel : OnBoardingSearchLocationViewModel? = null
    private var autoSuggestAdapter : AutoSuggestAdapter ? = null


    // Handles a tap on a suggestion: the tapped row's adapter item is cast to AutoSuggest,
    // serialized with Gson, and saved as the selected suggestion before anything is committed.
    private val autoSuggestClickListener = object : AdapterView.OnItemClickListener{

        override fun onItemClick(parent: AdapterView<*>, itemView: View, position: Int, id: Long) {
            Log.Logger.log("OnBoardingPropertySearchLocation:autoSuggestSelectedItem")

            val selectedSuggest = parent.adapter.getItem(position) as AutoSuggest
            val filterParam = selectedSuggest.filterParam
            tracking.trackAutoSuggest(false,selectedSuggest.hashCrit)

            val suggestJson = Gson().toJson(selectedSuggest)
            mSystemPreferencesUtil.saveSelectedSuggest(suggestJson)

            ViewUtils.hideKeyboard(activity)

            // The commit comes after the suggestion is saved, the same order the current-location
            // path uses.
            mSystemPreferencesUtil.commitSelection()

            // The view is null once this fragment's view has been destroyed, and then the
            // navigation is skipped.
            view?.let {
                Navigation.findNavController(it).navigate(R.id.action_next_screen)
            }

        }

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.Logger.log("OnBoardingPropertySearchLocation:onCreate")

        // The view model is scoped to this fragment, so it survives configuration changes and the
        // same instance is bound in onCreateView.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OnBoardingSearchLocationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        Log.Logger.log("OnBoardingPropertySearchLocation:onCreateView")
        val binding = DataBindingUtil.inflate<OnBoardingLocationBinding>(
            inflater,
            R.layout.fragment_on_boarding_property_search_locacation, container, false
        )

        // Gives the layout access to the view model's observable flags and methods.
        binding.viewModel = viewModel

        // Runs on every view creation, so coming back to this fragment from the back stack records
        // another screen view.
        tracking.trackScreenView()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.Logger.log("OnBoardingPropertySearchLocation:onViewCreated")

        // Checked again on each view creation, so hasPermission reflects a permission granted
        // while the view was gone.
        viewModel?.refreshPermission(context)
        val autoSuggestListView = lv_auto_suggest
        autoSuggestListView.onItemClickListener = autoSuggestClickListener
        // With viewLifecycleOwner, the observer is removed when the view is destroyed and is not
        // added twice when the view is recreated.
        viewModel?.autoSuggestLiveData?.observe(viewLifecycleOwner, Observer {
            this@OnBoardingPropertySearchLocation.updateAutoSuggestList(it)
        })

        // With the adjust-resize mode, the window shrinks for the keyboard instead of having the
        // keyboard cover the suggestion list.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Posting delays the focus and the keyboard request until the view is attached and laid
        // out; an earlier showSoftInput may be ignored.
        tv_auto_complete.post {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            tv_auto_complete.requestFocus()
            imm.showSoftInput(tv_auto_complete, InputMethodManager.SHOW_IMPLICIT)
        }

        // Hides the keyboard using the window token of the currently focused view, then pops the
        // navigation stack.
        arrow_back.setOnClickListener{
            val view = activity?.currentFocus
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
            Navigation.findNavController(it).navigateUp()

        }

        near_me.setOnClickListener{
            this@OnBoardingPropertySearchLocation.findLocationAndGotoNext(it)
        }

        clear_text.setOnClickListener{
            tv_auto_complete?.let{v->
                v.text.clear()
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Builds a new adapter for every emission rather than updating the current one, so the list is
    // replaced each time.
    private fun updateAutoSuggestList(autoSuggestList : List<AutoSuggest>?){

        Log.Logger.log("OnBoardingPropertySearchLocation:updateAutoSuggestList")
        autoSuggestAdapter = AutoSuggestAdapter(autoSuggestList as MutableList<AutoSuggest>)
        val autoSuggestListView = lv_auto_suggest
        autoSuggestListView.adapter = autoSuggestAdapter
    }

    private fun findLocationAndGotoNext(view : View){

        Log.Logger.log("OnBoardingPropertySearchLocation:findLocationAndGotoNext")

        // The callback acts only when status is true; otherwise nothing is saved and the user
        // stays on this screen. On success the location goes into GlobalLocation and preferences
        // and is marked selected, is reverse-geocoded for tracking, and is committed before
        // navigation.
        LocationFinder(activity)
            .findLocation { location, zoom, status ->
                if (status) {
                    GlobalLocation.latLng = location
                    GlobalLocation.zoom = zoom
                    mSystemPreferencesUtil!!.saveLocation(location)
                    mSystemPreferencesUtil!!.markLocationSelected()

                    // This is null when geocoding fails or finds nothing, and is passed to
                    // tracking as it is.
                    val address = viewModel?.getAddressFromLocation(activity, location)

                    tracking.trackLocationObtained(true,address)

                    mSystemPreferencesUtil!!.commitSelection()

                    Navigation.findNavController(view).navigate(R.id.action_next_screen)

                }

            }
    }

}
