/*
 * An onboarding screen where the user picks a property type, either from a radio group or from a
 * dialog listing the descriptions of the filter view model's post items. The choice is saved to
 * preferences, then goToNext reports it and navigates to the next screen. The view model is
 * obtained in onCreateView so that onViewCreated can observe it. The observed list is cached in
 * postItems, which showDialog reads later.
 */
package br.com.jalrelix.imoveis.mvvmlive.onboarding.onboardingpropertytype

import app.log.Logger
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.navigation.Navigation
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.domain.PostItem
import br.com.jalrelix.imoveis.mvvmlive.filter.FilterViewModel
import br.com.jalrelix.imoveis.mvvmlive.filter.FilterViewModelFactory
import br.com.jalrelix.imoveis.util.SystemPreferencesUtil
import br.com.jalrelix.imoveis.util.events.EventTracker
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_on_boarding_property_type.*

class OnBoardingPropertyType : DaggerFragment() {

    companion object

    @Inject
    lateinit var viewModelFactory: FilterViewModelFactory

    @Inject
    lateinit var tracking: EventTracker

    private lateinit var filterViewModel: FilterViewModel

    @Inject
    lateinit var sharedPrefes: SystemPreferencesUtil

    // Holds the latest list from the view model. It stays empty until the observer fires, and
    // until then the dialog shows no entries.
    private var postItems = arrayListOf<PostItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        Logger.debug("OnBoardingPropertyType:onCreateView")
        // Must run before onViewCreated, which observes this view model's postItems.
        filterViewModel = ViewModelProviders.of(this, viewModelFactory).get(FilterViewModel::class.java)
        tracking.trackScreen()
        return inflater.inflate(
            R.layout.fragment_on_boarding_property_type,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.debug("OnBoardingPropertyType:onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        Logger.debug("OnBoardingPropertyType:setUpButtons")
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed.
        filterViewModel.postItems.observe(viewLifecycleOwner, Observer<List<PostItem>> {
            postItems = it as ArrayList<PostItem>
        })
        tv_more_options.setOnClickListener{
            showDialog(it)
        }
        btn_next.setOnClickListener {
            goToNext(it)
        }
        // Any change enables Next. If house is checked one type is saved; whichever other button
        // is checked saves the other type.
        property_type_radio_group.setOnCheckedChangeListener { group, checkedId ->
            btn_next.isEnabled = true
            if(house.isChecked){
                sharedPrefes.savePropertyType("Casa Padrão")
            } else{
                sharedPrefes.savePropertyType("Apartamento Padrão")
            }
        }
    }

    private fun showDialog(view: View) {
        Logger.debug("OnBoardingPropertyType:showDialog")
        // Null descriptions are dropped, so dialog index i points into listItems, not postItems.
        // For example, with three items where the second is null, index 1 gives the third item's
        // description.
        val list = postItems.filter { it.descricao != null }.map { it.descricao }
        val listItems = list.toTypedArray()

        val adapter = ArrayAdapter<String>(activity, R.layout.custom_radio_button, listItems)
        // Disabled while the dialog is open. Only the cancel listener below turns it back on.
        tv_more_options.isEnabled = false
        val builder = AlertDialog.Builder(activity as AppCompatActivity)
        builder.setTitle(resources.getString(R.string.lbl_type_offer))
        // -1 means nothing is preselected. Tapping an entry saves it at once, before OK is
        // pressed.
        builder.setSingleChoiceItems(adapter,-1, DialogInterface.OnClickListener { dialog, i ->
            sharedPrefes.savePropertyType(listItems[i])
        })
        builder.setNegativeButton(resources.getString(R.string.lbl_btn_cancel)
        ) { dialog, _ -> dialog.cancel() }
        builder.setOnCancelListener(DialogInterface.OnCancelListener {
            tv_more_options.isEnabled = true
        })

        // OK navigates with whatever type was saved last, which is the radio choice if no entry
        // was tapped.
        builder.setPositiveButton(resources.getString(R.string.message_ok)) {_, _ -> goToNext(view) }
        var dialog = builder.create()

        dialog.show()
        // getButton returns the buttons only after show(), so coloring must follow it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activity as AppCompatActivity, R.color.orange))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity as AppCompatActivity, R.color.orange))
    }

    private fun goToNext(view: View) {
        Logger.debug("OnBoardingPropertyType:goToNext")
        // Reads back the type saved by the radio group or the dialog.
        tracking.trackNextStep(sharedPrefes.getPropertyType())
        Navigation.findNavController(view).navigate(R.id.action_next_screen)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
