/*
 * Onboarding screen that asks for location permission when the search-term row is tapped. After
 * the permission dialog returns, it reads whether permission is now granted, reports that to the
 * tracker, and moves to the next screen whether or not permission was given. The screen view
 * itself is tracked each time the view is created.
 */
package br.com.jalrelix.imoveis.mvvmlive.onboarding.onboardinglocation

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.navigation.Navigation

import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.AppIds
import br.com.jalrelix.imoveis.util.ViewUtils
import br.com.jalrelix.imoveis.util.events.EventTracker

import dagger.android.support.DaggerFragment

import app.logging.Logger

import javax.inject.Inject

class OnBoardingPropertyLocation : DaggerFragment() {

    @Inject
    lateinit var tracking : EventTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.log("OnBoardingPropertyLocation:onCreateView")
        return inflater.inflate(R.layout.fragment_on_boarding_property_location, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.log("OnBoardingPropertyLocation:onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<LinearLayout>(AppIds.ViewIds.ll_search_term).setOnClickListener {
            // Request code 0 is not checked when the result arrives.
            requestPermissions(locationPermissions, 0)
        }
        tracking.trackPropertyLocationScreen()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        Logger.log("OnBoardingPropertyLocation:onRequestPermissionsResult")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The result comes from the permission state read through ViewUtils on the context, not
        // from grantResults.
        ViewUtils.isLocationPermissionGranted(context)
            .apply {
                if (this){
                    tracking.trackLocationPermission(true)
                } else {
                    tracking.trackLocationPermission(false)
                }
            }

        // view is null if the fragment's view has already been destroyed, and then no navigation
        // happens.
        view?.let {
            Navigation.findNavController(it).navigate(R.id.action_next_screen)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Fine and coarse location are requested together in a single call.
         */
        private val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
