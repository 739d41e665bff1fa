/*
 * Shows a second result page built from DeduplicationData passed in the launching intent, under a
 * toolbar with an Up arrow. On first creation it builds a header from the listing count, adds a
 * deduplication result fragment from the injected factory and asks the view model to load the
 * data. Both Up and Back go through onBackPressed, which reports a CLOSE action through the view
 * model's repository and then finishes.
 */
package br.com.jalrelix.imoveis.resultpage.deduplication

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.com.jalrelix.imoveis.resultpage.ResultPageFragmentFactory
import br.com.jalrelix.imoveis.resultpage.ResultPageIds
import br.com.jalrelix.imoveis.resultpage.ResultPageLayouts
import br.com.jalrelix.imoveis.resultpage.ResultPageQuantityStrings
import br.com.jalrelix.imoveis.resultpage.ResultPageStrings
import br.com.jalrelix.imoveis.resultpage.repository.DeduplicationRepository
import com.jallelin.resultpage.ResultPageFragment
import com.jallelin.resultpage.ResultPageViewModel
import com.jallelin.resultpage.domain.ActionType
import com.jallelin.resultpage.domain.DeduplicationData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeduplicationActivity : AppCompatActivity() {

    private val fragmentFactory: ResultPageFragmentFactory by inject()
    private val viewModel: ResultPageViewModel by viewModel()
    private lateinit var deduplicationData: DeduplicationData

    /**
     * Set only on first creation, so it stays null after the activity is recreated.
     */
    private var resultPageFragment: ResultPageFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResultPageLayouts.deduplication_activity)

        val toolbar = findViewById<Toolbar>(ResultPageIds.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            show()
            title = getString(ResultPageStrings.other_advertisers)
        }

        // Read on every creation, including recreation, because onBackPressed needs
        // listingPosition. The intent must carry a DeduplicationData under this key, or the cast
        // throws.
        deduplicationData = intent.extras?.get("DEDUPLICATION_DATA") as DeduplicationData
        // This block runs only on the first creation; a recreated activity keeps its restored fragment.
        if (savedInstanceState == null) {
            val listingsCount = deduplicationData.listingsCount
            // The count both picks the plural form and fills the format argument; for example, 3
            // selects the plural text with 3 inserted.
            val headerText = resources.getQuantityString(
                ResultPageQuantityStrings.deduplication_header,
                listingsCount,
                listingsCount
            )

            resultPageFragment = fragmentFactory.create(
                titleDeduplication = headerText,
                showPriceEstimation = false,
                isDeduplication = true
            )
            supportFragmentManager.beginTransaction().apply {
                add(ResultPageIds.fragment_container, resultPageFragment!!)
                // Unlike commit, this does not throw if the activity state has already been saved.
                commitAllowingStateLoss()
            }
            // Loading happens only here, since a view model from viewModel() survives recreation
            // along with the data it already holds.
            viewModel.load(deduplicationData)
        }
    }

    /**
     * Routes Up through onBackPressed so the CLOSE tracking also runs for the toolbar arrow.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reports every listing in the view model as page 1, with the count taken from the list
        // size. The repository must be a DeduplicationRepository, or the cast throws.
        with(viewModel) {
            (repository as DeduplicationRepository).trackAction(
                listings = listings,
                pageNumber = 1,
                listingsCount = listings.size,
                selectedPosition = deduplicationData.listingPosition,
                actionType = ActionType.CLOSE
            )
        }
        finish()
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
