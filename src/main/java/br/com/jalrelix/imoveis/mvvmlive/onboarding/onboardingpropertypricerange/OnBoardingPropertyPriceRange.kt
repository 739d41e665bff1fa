/*
 * Fragment for the onboarding step where the user picks a price range. It loads properties through
 * the view model, builds the range labels for the current transaction type and shows them in a
 * single-choice list. Tapping a range saves its digits as the price filter and asks for a fresh
 * result count, which then appears on the next button. The next button records the choice and
 * navigates onward.
 */
package br.com.jalrelix.imoveis.mvvmlive.onboarding.onboardingpropertypricerange

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.navigation.Navigation
import app.log.Logger
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.enums.TransactionType
import br.com.jalrelix.imoveis.util.SystemPreferencesUtil
import br.com.jalrelix.imoveis.util.ViewUtils
import br.com.jalrelix.imoveis.util.events.EventTracker
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_on_boarding_property_price.*

class OnBoardingPropertyPriceRange : DaggerFragment() {


    @Inject
    lateinit var viewModelFactory: OnBoardingPriceRangeViewModelFactory

    @Inject
    lateinit var mSystemPreferences: SystemPreferencesUtil

    @Inject
    lateinit var tracking: EventTracker

    // Set in onCreate from the injected factory; it stays null until then.
    private var viewModel: OnBoardingPriceRangeViewModel? = null

    // After a click it holds only the digits of the chosen label, or an empty string for a label
    // with no digits.
    private var selectedPrice: String? = null
    // Assigned by the properties observer; a list click before the first emission would read it
    // while still unassigned and throw.
    private lateinit var rangePrice: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace("OnBoardingPropertyPriceRange:onCreate")
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OnBoardingPriceRangeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_on_boarding_property_price, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.trace("OnBoardingPropertyPriceRange:onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        //carregar progress bar de carregamento
        progress_bar.visibility = View.VISIBLE

        // Clears any saved price filter, so no filter applies until the user taps a range.
        mSystemPreferences.clearPriceFilter()
        //carrega imoveis
        viewModel?.loadProperties()

        //define os observers
        Logger.trace("OnBoardingPropertyPriceRange:onViewCreated.setObservers")
        // Removing earlier observers first keeps each view creation to a single observer on each
        // LiveData.
        viewModel?.properties?.removeObservers(this)
        viewModel?.properties?.observe(this, Observer {
            // In a rental-only app the screen always offers rent ranges, whatever transaction type
            // is saved.
            val typeSearch = if (ViewUtils.isRentalOnly()) TransactionType.LOCACAO else mSystemPreferences.getTransactionType()
            // The !! throws if the view model is null or getRange returns null.
            rangePrice = viewModel?.getRange(it, typeSearch)!!

            //remove progress bar de carregamento
            progress_bar.visibility = View.GONE

            //define a config da listview
            initListView(rangePrice, list_view_range_price)
        })

        //seta o valor de resultados da pesquisa
        viewModel?.resultCount?.removeObservers(this)
        viewModel?.resultCount?.observe(this, Observer {

            it?.let {

                btn_progress_bar.visibility = View.GONE

                // Example: 1500 gives the over-thousand text, 3 gives the plural text with "3",
                // and 0 gives the no-result text; exactly 1000 still uses the plural.
                var stringValue = if (it!! > 1000) resources.getString(R.string.on_boarding_price_range_result_over_thousand) else
                    if (it!!.compareTo(0) != 0) resources.getQuantityString(R.plurals.on_boarding_price_range_results, it!!, it.toString())
                    else resources.getString(R.string.on_boarding_price_range_no_result)
                btn_next.text = stringValue
            }

            // Runs even when the count is null, so the button comes back after every emission.
            btn_next.isEnabled = true
        })

        //defínie os listenners dos botões
        Logger.trace("OnBoardingPropertyPriceRange:onViewCreated.setListiners")
        //btn next
        btn_next.setOnClickListener {
            // Sends the digits-only selection, or null if nothing was tapped, with the saved
            // transaction type.
            tracking.trackPriceRangeNext(selectedPrice, mSystemPreferences.getTransactionType().toString())
            Navigation.findNavController(it).navigate(R.id.action_next_screen)
        }

        //setando evento no ListView
        list_view_range_price.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            //mostra progress bar no botão
            btn_next.isEnabled = false
            selectedPrice = rangePrice.get(position)
            // Example: "R$ 3.150.000 ou mais" becomes "3150000"; toIntOrNull then gives null on
            // overflow or empty text, and nothing is saved.
            selectedPrice = selectedPrice?.replace("\\D".toRegex(), "")
            selectedPrice?.toIntOrNull()?.let { mSystemPreferences.savePriceFilter(it) }

            // The first and last items clear the filter that was just saved, so these two
            // positions never leave a price filter behind.
            if (rangePrice.lastIndex == position || position == 0) {
                mSystemPreferences.clearPriceFilter()
            }

            btn_next?.text = ""
            btn_progress_bar?.visibility = View.VISIBLE

            // The resultCount observer later hides the spinner, sets the button text and enables
            // the button again.
            viewModel?.loadResultCount()
        }
        tracking.trackPriceRangeScreen()
        // Tints the spinner white with SRC_ATOP so it shows up on the button.
        btn_progress_bar.indeterminateDrawable.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.SRC_ATOP)

    }

    // Shows each label in the item layout's text1 view, with no dividers and a single choice.
    private fun initListView(pricesRange: ArrayList<String>?, listView: ListView) {

        Logger.trace("OnBoardingPropertyPriceRange:onViewCreated.setObservers.initListView")

        //setar sem linha divisoria
        listView.dividerHeight = 0

        //monta as faixas de preço
        listView.adapter = ArrayAdapter(listView.context, R.layout.fragment_on_boarding_price_item, android.R.id.text1, pricesRange)

        //definir seleção de item unica para ser definido o ranger
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
