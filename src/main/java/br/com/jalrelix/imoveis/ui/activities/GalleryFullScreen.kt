/*
 * Shows a listing's photos full screen in a swipeable pager, with a toolbar title that follows the
 * current page and a contact button that opens a lead form. onCreate reads the listing and the
 * starting index from the intent extras, then builds the pager adapter. It also adds a page
 * listener that keeps the zero-based index in `position`; onResume redraws the title from that
 * field and finish reports it to analytics. Sharing uses the business type from the saved filter
 * params. onActivityResult chains into SimilarPropertiesActivity and closes this screen with
 * RESULT_OK once that screen returns.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.ViewPager
import app.analytics2.Analytics2
import app.databinding.ToolbarPagerBinding
import app.gallery.model.ListingMapper2 as ListingMapper
import app.links.ConversionUtils
import app.links.StringResources
import theme.SpacingTokens
import tracking.sendListingGalleryEvent
import util.CommonUtils
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.adapter.GalleryPagerAdapter
import br.com.jalrelix.imoveis.commons.entity.ListingInfo
import br.com.jalrelix.imoveis.commons.ui.theme.ZapTheme as AppTheme
import br.com.jalrelix.imoveis.mvvmlive.similarProperties.SimilarPropertiesActivity
import br.com.jalrelix.imoveis.util.DeviceUtil
import br.com.jalrelix.imoveis.util.Util
import com.comscore.Analytics
import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.analytics.entity.AnalyticsGallerySubject
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.analytics.entity.AnalyticsScreen
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.brimeria.lead.model.LeadType
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.ui.LeadActivity
import com.brimeria.lead.ui.buttons.LeadButtons
import keyevent.TextHighlighter
import org.koin.android.ext.android.inject
import java.util.Locale
import logging.AppLogs

/**
 * Most of the screen works only when a ListingInfo arrives in the intent extras; without one the
 * pager stays empty and the share menu is never inflated.
 */
class GalleryFullScreen : ZapActivity() {
    /**
     * Resolved lazily through Koin on first use; here that is only when finish sends the close
     * event.
     */
    private val analyticsTracker by inject<Analytics2>()
    /**
     * Supplies the saved filter params whose business type feeds both the lead form and sharing.
     */
    private val loadFilterParamsInteractor by inject<LoadFilterParamsInteractor>()
    /**
     * Stays null when the extras lack GALLERY_LISTING_INFO_KEY, which skips the adapter setup, the
     * share menu and the close analytics event.
     */
    private var listing: ListingInfo? = null
    /**
     * Zero-based index of the visible page, written by the page listener and read by onResume and
     * finish; with 8 photos its range is 0 to 7.
     */
    private var position: Int = DEFAULT_INDEX
    /**
     * Registered while the activity is being constructed, because result launchers must be
     * registered before the activity reaches STARTED; the lead result itself is ignored.
     */
    private val leadLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Set in onCreate; later methods dereference it with !!, so they rely on onCreate having run
     * first.
     */
    private var binding: ToolbarPagerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppLogs.logger.log("GalleryFullScreen:onCreate")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_image)
        binding?.root?.let { TextHighlighter.highlight(it) }

        val toolbar = binding!!.toolbar
        // The toolbar is installed only when the theme has not already supplied an action bar.
        if (supportActionBar == null) {
            setSupportActionBar(toolbar)
        }

        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayShowHomeEnabled(true)
            ab.setDisplayHomeAsUpEnabled(true)
            // The Up indicator becomes a close icon tinted with the primary colour; if
            // loadDrawable yields null, the tint step is skipped and null is handed to
            // setHomeAsUpIndicator.
            val upArrow =
                CommonUtils
                    .loadDrawable(this, R.drawable.ic_close)
                    ?.apply {
                        setTint(ContextCompat.getColor(this@GalleryFullScreen, R.color.primary))
                    }
            ab.setHomeAsUpIndicator(upArrow)
        }

        // The status bar is turned white only when DeviceUtil.isLollipop() holds.
        if (DeviceUtil.isLollipop()) {
            Util.changeStatusBar(Util.getColor(android.R.color.white), this)
        }
        // The platform's short animation time is handed to the adapter, which also receives the
        // lead button container and the toolbar.
        val mShortAnimationDuration: Int =
            getResources().getInteger(android.R.integer.config_shortAnimTime)

        intent.getStringExtra("screenSource")
        intent.getBooleanExtra(
            "SHOW_GALLERY_LIST",
            false,
        )

        // With no extras at all, listing stays null and position keeps DEFAULT_INDEX.
        intent.extras?.let { bundle ->
            listing = bundle.getParcelable<ListingInfo>("GALLERY_LISTING_INFO_KEY")

            // Starting page; a missing key falls back to 0.
            position = bundle.getInt("REFERENCE_INDEX", DEFAULT_INDEX)
            bundle.getInt("CONTACT_INDEX_KEY", DEFAULT_INDEX)
        }

        listing?.let {
            val imgs = it.images

            val photoAdapter =
                GalleryPagerAdapter(
                    imgs,
                    layoutInflater,
                    binding!!.containerFormLeadButtons,
                    mShortAnimationDuration,
                    this@GalleryFullScreen,
                    binding!!.toolbar,
                )
            binding!!.viewPager.setAdapter(photoAdapter)
            // Passing false jumps straight to the starting page without a smooth scroll.
            binding!!.viewPager.setCurrentItem(position, false)

            // The first title counts only the total, so 8 photos give "1 / 8".
            if ((binding!!.viewPager.adapter!!.count) > 0) {
                supportActionBar?.setTitle(
                    String.format(
                        Locale.getDefault(),
                        "1 / %d",
                        *arrayOf<Any>((binding!!.viewPager.adapter!!.count)),
                    ),
                )
            }

            val pageListener =
                object : ViewPager.SimpleOnPageChangeListener() {
                    // The index i is zero-based, so the third of 8 photos gives i = 2 and the
                    // title "3 de 8 fotos"; storing it in position lets onResume and finish reuse
                    // it.
                    override fun onPageSelected(i: Int) {
                        position = i
                        if (binding!!.viewPager.adapter!!.count > 0) {
                            supportActionBar?.setTitle(
                                String.format(
                                    Locale.getDefault(),
                                    "%d de %d fotos",
                                    *arrayOf<Any>((i + 1), (binding!!.viewPager.adapter!!.count)),
                                ),
                            )
                        }
                    }
                }

            binding!!.viewPager.addOnPageChangeListener(pageListener)
            // The lead buttons are drawn with Compose inside the view-based layout, and `enabled =
            // false` is passed through to them.
            binding!!.btContactCompose.setContent {
                AppTheme {
                    LeadButtons(
                        modifier = Modifier.fillMaxWidth().padding(SpacingTokens.contentPadding),
                        enabled = false,
                        onContactButtonClick = {
                            val listing = listing ?: return@LeadButtons
                            val leadType =
                                LeadType.EMAIL
                            val leadSource = LeadScreenSource.GALLERY_PAGE
                            val leadSubject = LeadSubject.GALLERY
                            val filterParam =
                                loadFilterParamsInteractor.execute()
                            val businessType =
                                filterParam?.businessType ?: "SALE"
                            val leadListing =
                                ListingMapper.toLeadListingFromInfo(
                                    info = listing,
                                    businessType =
                                        ConversionUtils
                                            .toLeadBusinessType(businessType),
                                    value =
                                        ConversionUtils
                                            .parsePrice(
                                                listing.price,
                                            ),
                                )
                            val message =
                                getString(
                                    R.string.lead_form_message,
                                    listing.url,
                                    listing.externalId,
                                )
                            val sourceType = LeadSourceType.RANKING
                            val sourceId = listing.sourceId ?: ""

                            val leadIntent =
                                LeadActivity.createLeadIntent(
                                    context = this@GalleryFullScreen,
                                    leadType = leadType,
                                    leadSource = leadSource,
                                    leadSubject = leadSubject,
                                    leadListing = leadListing,
                                    leadMessage = message,
                                    false,
                                    sourceType = sourceType,
                                    sourceId = sourceId,
                                    false,
                                    false,
                                )
                            leadLauncher.launch(leadIntent)
                        },
                        onWhatsAppButtonClick = { },
                    )
                }
            }
        }
    }

    /**
     * The share item is inflated only when a listing was received, so menu_share can only be
     * picked with a listing present.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (listing != null) {
            menuInflater.inflate(R.menu.share_gallery, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Any item other than share, including the Up/close arrow, goes through onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        AppLogs.logger.log("GalleryFullScreen:onOptionsItemSelected")

        val id: Int = item.itemId
        when (id) {
            R.id.menu_share -> listing?.let {
                val filterParams = loadFilterParamsInteractor.execute()
                Util.shareImovel(this, it, filterParams?.businessType)
            }

            else -> onBackPressed()
        }
        // The superclass result is returned even after the item has been handled here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The title is rebuilt from the saved position, so returning to the screen shows "3 de 8
     * fotos" when position is 2 and the adapter holds 8 pages.
     */
    override fun onResume() {
        super.onResume()
        AppLogs.logger.log("GalleryFullScreen:onResume")

        if (binding?.viewPager != null && binding!!.viewPager.adapter != null) {
            if ((binding!!.viewPager.adapter!!.count) > 0) {
                val ab = supportActionBar
                // Without an action bar no title is set, but the foreground notice is still sent,
                // so every path through onResume calls notifyEnterForeground once.
                if (ab == null) {
                    Analytics.notifyEnterForeground()
                    return
                }
                ab.setTitle(
                    String.format(
                        Locale.getDefault(),
                        "%d de %d fotos",
                        *arrayOf<Any>(
                            (position + 1),
                            (binding!!.viewPager.adapter!!.count),
                        ),
                    ),
                )
                Analytics.notifyEnterForeground()
                return
            }
        }
        // Reached when there is no pager, no adapter, or an adapter with zero pages; the title
        // then shows "0 / 0".
        val ab2 = supportActionBar
        if (ab2 != null) {
            ab2.setTitle("0 / 0")
        }
        Analytics.notifyEnterForeground()
    }

    override fun onPause() {
        AppLogs.logger.log("GalleryFullScreen:onPause")
        // Matches the notifyEnterForeground call that ends every path of onResume.
        Analytics.notifyExitForeground()
        super.onPause()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogs.logger.log("GalleryFullScreen:onActivityResult")

        // The request codes are plain numbers; the code passed for SimilarPropertiesActivity is
        // 31, so its result is handled by the second branch.
        when (requestCode) {
            // A resultCode of -1 equals Activity.RESULT_OK; a resultCode of 2 shows the generic
            // error snackbar, and any other value does nothing.
            27 ->
                if (resultCode == -1) {
                    val similarProperties = Intent(this, SimilarPropertiesActivity::class.java)
                    // The listing ID may be null here, and isDevelopment defaults to false when
                    // listing is null.
                    similarProperties.putExtra("EXTRA_LISTING_ID", listing?.listingId)
                    similarProperties.putExtra(
                        "EXTRA_IS_DEVELOPMENT",
                        listing?.isDevelopment ?: false,
                    )
                    startActivityForResult(similarProperties, 31)
                } else if (resultCode == 2) {
                    Util.exibeSnackBar(R.string.err_generico, binding!!.root)
                }

            // Whatever SimilarPropertiesActivity returns, this screen finishes with RESULT_OK,
            // which also sends the close analytics event from finish.
            31 -> {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Runs on every way out of the screen, including Up, back and the branch for request 31. It
     * reports the last selected index and the photo count, but only when a listing was received.
     */
    override fun finish() {
        super.finish()

        listing?.let {
            analyticsTracker.sendListingGalleryEvent(
                position = position,
                totalImages = it.images.size,
                listingId = it.listingId,
                gallerySubject = AnalyticsGallerySubject.NONE,
                action = AnalyticsAction.CLOSE,
                AnalyticsPageCategory.LISTING_DETAIL_PAGE,
                AnalyticsScreen.FULL_SCREEN_GALLERY,
            )
        }
    }

    companion object {
        /**
         * Used both as the starting page and as the fallback for missing index extras.
         */
        private const val DEFAULT_INDEX = 0
    }
}
