package br.com.jalrelix.imoveis.mvvmlive.similarProperties

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.lgpd.LGPDActionRunner
import br.com.jalrelix.imoveis.mvvmlive.pdp.PdpViewModel
import com.jalderex.core.domain.entity.listing.Listing
import app.gallery.model.ListingMapper2
import app.gallery.model.toListingInfo
import app.util2.CommonUtils
import com.brimeria.ldp.ext.formatCurrency
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.model.LeadType
import com.brimeria.lead.ui.createLeadIntent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import user.prefs.UserPreferences

/**
 * One page of the similar listings shown after a lead: the listing's title, address and price in
 * reais, with a call button and a message button.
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
        view.requireViewById<TextView>(R.id.tv_similar_price).text = current.pricingInfos.firstOrNull()?.price.formatCurrency().orEmpty()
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

    /**
     * Opens the lead form of the similar-listings page for the page's listing; [isFastLead] sends
     * it at once with the stored contact data (the form is bypassed). The form does not open the
     * similar listings again.
     */
    fun openEmailLead(isFastLead: Boolean) {
        val current = listing ?: return
        val businessType = pdpViewModel.getBusinessType()
        val price = current.pricingInfos.firstOrNull { it.businessType == businessType }?.price?.toDoubleOrNull() ?: 0.0
        val leadListing = ListingMapper2.toLeadListingFromInfo(
            current.toListingInfo(businessType),
            CommonUtils.toLeadBusinessType(businessType),
            price
        )
        val intent = createLeadIntent(
            requireContext(),
            LeadType.EMAIL,
            LeadScreenSource.SIMILAR_PROPERTIES_PAGE,
            LeadSubject.POST_LEAD,
            leadListing,
            null,
            true,
            LeadSourceType.RANKING,
            current.sourceId.orEmpty(),
            false,
            isFastLead
        )
        leadFormLauncher.launch(intent)
    }
}
