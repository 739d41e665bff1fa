package br.com.jalrelix.imoveis.mvvmlive.similarProperties

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.commons.enums.LeadIntent
import br.com.jalrelix.imoveis.commons.enums.ScreenSource
import br.com.jalrelix.imoveis.lgpd.LGPDActionRunner
import br.com.jalrelix.imoveis.mvvmlive.pdp.PdpViewModel
import br.com.jalrelix.imoveis.ui.activities.FormLead
import com.jalderex.core.domain.entity.listing.Listing
import app.gallery.model.toListingInfo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import user.prefs.UserPreferences

/**
 * One page of the similar listings shown after a lead: the listing's title, address and price,
 * with a call button and a message button.
 */
class SimilarPropertiesFragment : Fragment() {

    val pdpViewModel: PdpViewModel by viewModel()
    val lgpdActionRunner: LGPDActionRunner by inject()
    val userPreferences: UserPreferences by inject()

    /** Set by [SimilarPropertiesPagerAdapter] when the page is created. */
    var listing: Listing? = null

    private val leadFormLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SimilarPropertiesCallback(this, 0)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_similar_property, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val current = listing ?: return
        pdpViewModel.listingLiveData.value = current
        view.requireViewById<TextView>(R.id.tv_similar_title).text = current.title
        view.requireViewById<TextView>(R.id.tv_similar_address).text =
            listOf(current.address?.neighborhood, current.address?.city).filter { !it.isNullOrEmpty() }.joinToString(", ")
        view.requireViewById<TextView>(R.id.tv_similar_price).text = current.pricingInfos.firstOrNull()?.price.orEmpty()
        view.requireViewById<Button>(R.id.btn_similar_phone).setOnClickListener {
            SimilarPropertiesEventObserver(this, 0).onChanged(current)
        }
        view.requireViewById<Button>(R.id.btn_similar_message).setOnClickListener {
            SimilarPropertiesEventObserver(this, 1).onChanged(true)
        }
    }

    /** Registers a phone lead for [listing] once the consent was given. */
    fun sendPhoneLead(listing: Listing) {
        pdpViewModel.sendPhoneLead(listing, null)
    }

    /** Opens the message form; [isFastLead] sends it at once with the stored contact data. */
    fun openEmailLead(isFastLead: Boolean) {
        val current = listing ?: return
        val intent = Intent(activity, FormLead::class.java).apply {
            putExtra("screenSource", ScreenSource.SUGGESTIONS_PAGE)
            putExtra("FORM_LEAD_INTENT_FLAG", LeadIntent.MAIL)
            putExtra("FORM_LEAD_LISTING_INFO_KEY", current.toListingInfo(pdpViewModel.getBusinessType()))
            putExtra("onclickLead", isFastLead)
        }
        leadFormLauncher.launch(intent)
    }
}
