/*
 * Lists the contacted listings that are not yet evaluated, below a header row. Tapping a row opens
 * the evaluation screen, and its open-LDP button opens the listing detail page. The data is
 * reloaded in onResume rather than onCreate, so returning from an evaluation refreshes the list.
 */
package br.com.jalrelix.imoveis.mvvmlive.advertiser

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.jalrelix.imoveis.R
import com.jalderex.core.domain.entity.ContactedListing
import com.jalderex.core.domain.interactor.advertiser.GetContactedListingsInteractor
import com.jalrelix.imoveis.ldp.ui.ListingDetailPageActivity
import keyevent.TextHighlighter
import org.koin.android.ext.android.inject

class EvaluateAdvertiserListActivity : AppCompatActivity() {
    val contactedListingsInteractor: GetContactedListingsInteractor by inject()
    private var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evaluate_advertiser_list)
        TextHighlighter.highlight(findViewById(R.id.tv_evaluate_advertiser_list_container))
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            show()
            title = getString(R.string.evaluate_advertisers)
        }
        emptyView = findViewById(R.id.textview_no_results)
        // The adapter is set later, in onResume, not here.
        recyclerView = findViewById<RecyclerView?>(R.id.recycler_view_contacted)?.apply {
            layoutManager = LinearLayoutManager(this@EvaluateAdvertiserListActivity)
        }
    }

    /**
     * Passes the extras under the same keys that EvaluateAdvertiserFragment reads from its
     * arguments, with subject "EVALUATION LIST".
     */
    private fun onItemClick(listing: ContactedListing) {
        val intent = Intent(this, EvaluateAdvertiserActivity::class.java).apply {
            putExtra("EXTRA_CONTACTED_LISTING", listing)
            putExtra("EXTRA_SUBJECT", "EVALUATION LIST")
        }
        startActivity(intent)
    }

    private fun onOpenLdp(listingId: String) {
        startActivity(Intent(this, ListingDetailPageActivity::class.java).apply {
            putExtra("EXTRA_LISTING_ID", listingId)
        })
    }
    override fun onResume() {
        super.onResume()
        // Fetches the listings again on each resume and keeps only the ones that are not
        // evaluated, so a listing saved as evaluated no longer appears.
        val listings = contactedListingsInteractor.execute()?.filter{ !it.isEvaluated }
        listings?.let {
            // ConcatAdapter puts the single header row before the listing rows.
            val displayItems = listOf(HeaderSectionAdapter(0),
                ContactedListingsAdapter(this, it, ::onItemClick, ::onOpenLdp))

            recyclerView?.adapter = ConcatAdapter(*displayItems.toTypedArray())
            // An empty result still shows the header along with the empty view. A null result
            // shows only the empty view and leaves any earlier adapter in place.
            if(it.isEmpty()) emptyView?.visibility = View.VISIBLE
        } ?: run {
            emptyView?.visibility = View.VISIBLE
        }

    }
}
