/*
 * Shows recommended similar listings in a paged carousel with dot indicators. onCreate picks a
 * listing id and source tag from the launch intent, asks SimilarPropertiesViewModel to load, and
 * observes its state. A loaded state fills the pager adapter and builds the dots, while either
 * error state closes the screen. Back navigation may rebuild the parent task.
 */
package br.com.jalrelix.imoveis.mvvmlive.similarProperties

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.Observer
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.databinding.ActivitySimilarPropertiesBinding
import br.com.jalrelix.imoveis.util.InAppReview
import br.com.jalrelix.imoveis.util.Util
import br.com.jalrelix.imoveis.util.events.AnalyticsTracking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SimilarPropertiesActivity : AppCompatActivity() {

    /**
     * Public so ExitClickListener can log the exit through it.
     */
    val analyticsTracking: AnalyticsTracking by inject()
    private val viewModel: SimilarPropertiesViewModel by viewModel()
    private val inAppReview: br.com.jalrelix.imoveis.util.InAppReview by inject()

    val items = arrayListOf<Any>()
    companion object { const val defaultPosition = 0 }

    /**
     * Assigned in onCreate after the observer is registered; LiveData dispatches only once the
     * activity is started, so the observer sees it set.
     */
    lateinit var adapter: SimilarPropertiesPagerAdapter
    lateinit var binding: ActivitySimilarPropertiesBinding

    /**
     * If a parent activity is declared and this is the task root or the parent must be recreated,
     * the parent is started in a new task stack instead of simply closing.
     */
    override fun onBackPressed() {
        analyticsTracking.exitSimilarListings()
        NavUtils.getParentActivityIntent(this)?.run {
            if (shouldUpRecreateTask(this) || isTaskRoot()) {
                TaskStackBuilder.create(this@SimilarPropertiesActivity)
                        .addNextIntent(this).startActivities()
            } else {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySimilarPropertiesBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        val deeplinkUrl = intent?.data
        val listingId = intent?.data?.getQueryParameter("listingId")
        val extraId = intent?.extras?.run { getString("EXTRA_LISTING_ID") }
        val isDevelopment = intent?.extras?.run { getBoolean("EXTRA_IS_DEVELOPMENT") } ?: false
        // True for any URI in the intent, whatever its content; it only gates the review prompt
        // below.
        val deferredDeeplink = deeplinkUrl?.let { true } ?: false

        deeplinkUrl?.let {
            analyticsTracking.trackReattribution(it, applicationContext)
        }

        viewModel.state.observe(this, Observer {
            when (it) {
                is OnSimilarPropertiesLoaded -> {
                    binding.progressBar.visibility = View.GONE
                    adapter.items = it.properties
                    adapter.notifyDataSetChanged()
                    val indicatorContainer = binding.containerIndicator
                    val viewPager = binding.viewPagerProperties
                    val pageListener = PageIndicatorListener(
                        applicationContext,
                        indicatorContainer,
                        viewPager
                    )
                    // GetRecommendationsSuccess emits this state only for a non-empty list, so at
                    // least one dot is normally built.
                    pageListener.pageCount = adapter.items.size
                    if (pageListener.pageCount > 0) {
                        viewPager.addOnPageChangeListener(pageListener)
                        val resources = applicationContext.resources
                        // Clears dots from an earlier loaded state so they do not accumulate.
                        indicatorContainer.removeAllViews()
                        // One indicator dot per page, spaced by the dot size
                        for (index in 0 until pageListener.pageCount) {
                            val indicator = View(applicationContext)
                            // Density is truncated first, so at 2.625 density both dot size and
                            // gap are 2 * 12 = 24 px rather than about 31.
                            val size = resources.displayMetrics.density.toInt() * 12
                            var margin = resources.displayMetrics.density.toInt() * 12
                            val params = LinearLayout.LayoutParams(size, size)
                            // The first dot gets no leading gap, so gaps sit only between dots.
                            if (index == 0) {
                                margin = 0
                            }
                            params.setMargins(margin, 0, 0, 0)
                            indicator.layoutParams = params
                            indicator.setBackgroundResource(R.drawable.indicator_circle)
                            indicator.isSelected = index == 0
                            indicatorContainer.addView(indicator)
                        }
                    }
                    // Select the first indicator
                    pageListener.container.let { container ->
                        for (index in 0 until container.childCount) {
                            container.getChildAt(index).isSelected = index == 0
                        }
                    }
                    // No review prompt when the screen was opened with a URI.
                    if (!deferredDeeplink) {
                        inAppReview.showInAppReview(this)
                    }
                    analyticsTracking.exitSimilarListings()
                }
                is SimilarPropertiesErrorState, is OnSimilarPropertiesError -> {
                    // An empty result and a load failure both log the exit and close the screen.
                    analyticsTracking.exitSimilarListings()
                    finish()
                }
                else -> {}
            }
        })

        // A listing id extra wins and is tagged POST_LEAD; otherwise a URI supplies its listingId
        // query parameter, possibly null, tagged PUSH; with neither, null is sent as POST_LEAD.
        if (extraId !=null) {
            viewModel.loadRecommendations(extraId, "POST_LEAD")
        } else {
            if (deeplinkUrl != null) {
                viewModel.loadRecommendations(
                    listingId,
                    "PUSH"
                )
            } else {
                viewModel.loadRecommendations(
                    null,
                    "POST_LEAD"
                )
            }
        }

        val pageMargin = Util.convertDpToPixel(30, applicationContext)
        val padding = Util.convertDpToPixel(15, applicationContext)


        // Starts empty and is filled when the loaded state arrives.
        adapter = SimilarPropertiesPagerAdapter(supportFragmentManager).apply {
            items = listOf<Any>()
        }

        binding.viewPagerProperties.adapter = adapter
        binding.viewPagerProperties.clipToPadding = false
        // With clipToPadding off, the 30 dp side padding lets neighbouring pages show at the
        // edges, and 15 dp separates pages.
        binding.viewPagerProperties.setPadding(pageMargin, 0, pageMargin, 0)
        binding.viewPagerProperties.pageMargin = padding
        binding.imvClose.setOnClickListener(ExitClickListener(this))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let {
            // A notification open is logged only when the URI text contains both "zap" and
            // "recommendations"; reattribution is tracked for every URI.
            val fromNotification = it.toString().run {
                contains("zap") && contains("recommendations")
            }
            analyticsTracking.trackReattribution(it, applicationContext)
            if (fromNotification) {
                analyticsTracking.openNotification()
            }
        }
    }
}
