/*
 * Shows the detail screen for one property listing, which the injected PdpViewModel loads, and
 * turns the view model's LiveData streams into toasts, analytics events and navigation. onCreate
 * reads the launching intent first: the screen source, the business type, an optional index-to-id
 * bundle for stepping through listings from a list, and either a campaign URL or plain id extras.
 * It then loads the listing and registers its result launchers and observers. The contact button
 * opens a bottom sheet whose options post to view model streams, and the observers of those
 * streams open the lead form, send a share lead or launch a call. Lead-form and favorite results
 * come back through onActivityResult. Back and Up return the next step index, plus RESULT_OK once
 * a favorite result has arrived.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.commons.enums.LeadIntent
import br.com.jalrelix.imoveis.commons.enums.ScreenSource
import br.com.jalrelix.imoveis.commons.leadbottomsheet.ContactItem
import br.com.jalrelix.imoveis.commons.leadbottomsheet.LeadBottomSheet
import br.com.jalrelix.imoveis.ext.runInstantAppActions
import br.com.jalrelix.imoveis.lgpd.LGPDActionRunner
import br.com.jalrelix.imoveis.mvvmlive.similarProperties.SimilarPropertiesActivity
import br.com.jalrelix.imoveis.npv.analytics.mappers.LeadClickedMapper
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import br.com.jalrelix.imoveis.ui.activities.FormLead
import br.com.jalrelix.imoveis.util.Toaster
import br.com.jalrelix.imoveis.util.Util
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.madmetrics.model.consumers.LeadSubject
import com.jalrelix.imoveis.ldp.navigation.LdpNavigationProviderImpl
import com.jalrelix.imoveis.ldp.ui.AdvertiserEvaluationViewModel
import contract.PdpScreenContract
import app.databinding.PdpDetailBinding
import app.gallery.model.getPrimaryPhone
import listingutils.isDevelopment
import app.gallery.model.toListingInfo
import logging.AppLogs
import navigation.FormTracker
import org.koin.android.ext.android.inject
import user.prefs.UserPreferences
import app.util2.CommonUtils

/**
 * Most collaborators are injected lazily by Koin and resolved on first access.
 */
class PdpActivity : AppCompatActivity(), PdpScreenContract {

    internal val analyticsTracker: AnalyticsTracker by inject()

    internal val viewModel: PdpViewModel by inject()
    private val preferencesHolder: UserPreferences by inject()
    internal val navigationProvider: NavigationProvider by inject()
    internal val remoteConfig: RemoteConfigProvider by inject()
    internal val favoritesManager: FavoritesManager by inject()
    internal val lgpdManager: LGPDActionRunner by inject()
    private val ldpViewTracker: AdvertiserEvaluationViewModel by inject()
    internal val mapper: ListingMapper by inject()
    internal val instantAppsHelper: InstantAppsHelper by inject()
    internal val navigator: FormTracker by inject()
    private val leadTracker: LeadTracker by inject()
    private val shareHelper: ShareHelper by inject()

    /**
     * Assigned at the start of onCreate; anything reading it before then throws.
     */
    internal lateinit var binding: PdpDetailBinding

    /**
     * Maps positions in the caller's list to listing ids, built from a bundle whose keys are those
     * positions written as strings.
     */
    private var listingIdsByIndex: Map<Int, String>? = null
    internal var isDevelopment: Boolean = false

    /**
     * Assigned on every onCreate path that does not return early. The campaign-link failure path
     * finishes the activity before the id is read.
     */
    internal lateinit var idListingV4: String
    internal var businessType: String? = null
    /**
     * Exists only in list-screen mode, after onCreateOptionsMenu runs. The loading observer
     * updates it null-safely.
     */
    internal var customMenuText: TextView? = null
    private var nextPropertyMenuItem: MenuItem? = null
    internal var listing: Listing? = null
    private var leadBottomSheet: LeadBottomSheet? = null
    /**
     * Set by a request-code-2 result; onBackPressed reads it to choose between RESULT_OK and
     * RESULT_CANCELED.
     */
    private var favoriteResultOk = false

    internal lateinit var formLeadLauncher: ActivityResultLauncher<Intent>

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent, and its root becomes the content view. The view
        // model is bound first so that layout expressions can read it.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_pdp, null, false)
        setContentView(binding.apply {
            viewModel = this@PdpActivity.viewModel
        }.root)

        binding.contactButton.setOnClickListener {
            configBottomSheetLead()
        }

        // The screen-source extra is stored in selectedPropertyId. The value "listScreen" then
        // gates the toolbar icon, the initial load, the analytics event, the menu and the back
        // result.
        val fromListScreen = intent.getStringExtra("screenSource")
        viewModel.selectedPropertyId = fromListScreen
        setSupportActionBar(binding.appBarToolbar)
        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)

        if (viewModel.selectedPropertyId != "listScreen") {
            ab?.title = getString(R.string.listing_detail_title)
            ab?.setHomeAsUpIndicator(R.drawable.ic_chevron_left)
        } else {
            ab?.setHomeAsUpIndicator(R.drawable.ic_close_toolbar)
        }

        // An explicit extra wins, even when its value is null; the view model is asked only when
        // the extra is absent.
        businessType = if (intent.hasExtra("Extra_businessType")) {
            intent.getStringExtra("Extra_businessType")
        } else {
            viewModel.getBusinessType()
        }

        if (intent.hasExtra("EXTRA_LISTING_ID_AFTER_INDEX")) {
            val bundle = intent.getBundleExtra("EXTRA_LISTING_ID_AFTER_INDEX")
            // Keys that are not integers, and keys without a string value, are dropped. For
            // example {"0":"a","x":"b","3":null} becomes {0:"a"}.
            val listingsIds =
                if (bundle == null || bundle.keySet() == null) {
                    null
                } else {
                    bundle.keySet()
                        .mapNotNull { key ->
                            val index = key.toIntOrNull()
                            val id = bundle.getString(key)
                            if (index == null || id == null) {
                                null
                            } else {
                                index to id
                            }
                        }
                        .toMap()
                }
            listingIdsByIndex = listingsIds
            listingIdsByIndex?.let { listings ->
                viewModel.mortgageEnabled = false

                // An empty map leaves stepEntries and currentStep untouched and loads nothing
                // here.
                if (listings.isNotEmpty()) {
                    viewModel.stepEntries = listings

                    // The starting step is the first key in the bundle's iteration order, which
                    // need not be the smallest index.
                    listings.keys.firstOrNull()?.let { viewModel.currentStep = it }

                    viewModel.stepEntries?.values?.firstOrNull()?.let { id ->
                        viewModel.loadProperty(id)
                    }
                }
            }
        }

        if (intent.getBooleanExtra("OrigemGoogle", false)) {
            val intent = intent
            // The placeholder "null" is what gets logged as the URL if reading the extra fails.
            var url = "null"
            AppLogs.log("PdpActivity:trataCampanhaAnuncio")
            try {
                url = intent.getStringExtra("data") ?: ""
                val urluri = Uri.parse(url)

                val path = urluri.path
                // A URL whose path contains "lancamento" marks the listing as a development.
                isDevelopment = path?.contains("lancamento") ?: false

                // The id is either the part after "-id-" in the last segment or a purely numeric last segment
                val listingIdFromIDPath = urluri.lastPathSegment
                    ?.replace("/ID-", "-id-")
                    ?.split("-id-")
                    ?.lastOrNull()
                    ?.takeIf { TextUtils.isDigitsOnly(it) }
                val listingIdFromSimplePath = urluri.lastPathSegment
                    ?.let { Uri.parse(it) }
                    ?.lastPathSegment
                    ?.takeIf { TextUtils.isDigitsOnly(it) }
                // For a last segment such as "apartamento-id-12345", the first form yields
                // "12345". A last segment that is only digits, such as "987", matches the second
                // form. If neither form matches, the id is empty.
                idListingV4 = listingIdFromIDPath
                    ?: listingIdFromSimplePath
                    ?: ""
            } catch (ex: Exception) {
                // Any parsing failure records the URL, shows an error and closes the screen
                // without loading anything.
                CommonUtils.setCustomKey("URL", url)
                AppLogs.logException(ex)
                Toaster.show(R.string.erro_obter_imovel)
                finish()
                return
            }
        } else {
            isDevelopment = intent.extras?.getBoolean("EXTRA_IS_DEVELOPMENT") ?: false
            idListingV4 = intent.extras?.getString("EXTRA_LISTING_ID") ?: ""
        }

        // In list-screen mode the load already came from stepEntries above, so the single-id load
        // is skipped.
        if (viewModel.selectedPropertyId != "listScreen") {
            viewModel.loadProperty(idListingV4)
        }

        val mFabOpen = AnimationUtils.loadAnimation(this, R.anim.fab_abrir)

        val mFabClose = AnimationUtils.loadAnimation(this, R.anim.fab_fechar)

        // Launcher registration stays in onCreate because result launchers must be registered
        // before the activity is started. A canceled form shows the failure toast; any other
        // result refreshes the viewed notification.
        formLeadLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(
                    this,
                    getString(R.string.message_sent_on_failure),
                    Toast.LENGTH_SHORT,
                ).show()
            } else {
                notifyListingViewed()
            }
        }

        (navigator as LdpNavigationProviderImpl).pendingRequest =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_CANCELED) {
                    // This belongs to the launcher stored on the navigator above, which must be an
                    // LdpNavigationProviderImpl for the cast to succeed. A canceled result reopens
                    // the contact sheet.
                    configBottomSheetLead()
                }
            }

        // Every emitted proposal opens the simulator results for the current id and development
        // flag.
        viewModel.proposalLiveData.observe(this) { proposal ->
            val intent = Intent(this, SimulatorResultsActivity::class.java).apply {
                putExtra(ExtraKeys.EXTRA_PROPOSAL_OBJECT, proposal)
                putExtra(ExtraKeys.EXTRA_LISTING_ID_PROPOSAL, idListingV4)
                putExtra(ExtraKeys.EXTRA_IS_DEVELOPMENT_PROPOSAL, isDevelopment)
                putExtra(ExtraKeys.EXTRA_SHOW_ORIGINAL_BACK_BUTTON, true)
            }
            startActivity(intent)
        }
        // While the next listing loads, the custom menu label shows loading text. Afterwards it
        // goes back to the menu item's title.
        viewModel.loadingLiveData.observe(this) { isLoading ->
            if (isLoading) {
                customMenuText?.setText(R.string.next_property_loading)
            } else {
                customMenuText?.text = nextPropertyMenuItem?.title
            }
        }
        // Caching the listing here lets the bottom sheet, the lead form, the screen view and
        // notifyListingViewed read it later. Until the first emission it stays null.
        viewModel.listingLiveData.observe(this) { property ->
            listing = property
            if (viewModel.selectedPropertyId != "listScreen") {
                // A direct open sends the landing event. The list flow also sends the step map and
                // the current step, so the position within the list is tracked.
                analyticsTracker.trackPropertyDetailLandingV2(
                    property.toAnalyticsEventModelLandingV2(mapper).toAnalyticsParametersMap(),
                )
            } else {
                analyticsTracker.trackPropertyDetailLandingFromList(
                    property.toAnalyticsEventModelLandingFromList(
                        mapper = mapper,
                        stepEntries = viewModel.stepEntries,
                        currentStep = viewModel.currentStep,
                    ).toAnalyticsParametersMap(),
                )
            }
        }
        // This stream, workerScheduler and seldaVexLiveData all react the same way: a failure
        // toast and a hidden keyboard.
        viewModel.debounceScheduler.observe(this) {
            Toast.makeText(
                this,
                getString(R.string.message_sent_on_failure),
                Toast.LENGTH_SHORT,
            ).show()
            hideSoftlyKeyboardWithoutFocusView()
        }
        // Posted by the WhatsApp option of the bottom sheet. The field is copied to a local value
        // so that the null check smart-casts, and nothing happens before a listing has loaded.
        viewModel.mainScheduler.observe(this) {
            val listing = listing
            if (listing != null) {
                openLeadForm(
                    leadIntent = LeadIntent.SHARE,
                    subject = LeadSubject.CHAT_NOW_CONTACT,
                )
                // The lead form is started first and the share lead is sent right after, while the
                // form opens.
                viewModel.sendLeadByShare(this, listing)
            }
        }
        viewModel.timerScheduler.observe(this) {
            viewModel.sendSMS(this)
        }
        viewModel.workerScheduler.observe(this) {
            Toast.makeText(
                this,
                getString(R.string.message_sent_on_failure),
                Toast.LENGTH_SHORT,
            ).show()
            hideSoftlyKeyboardWithoutFocusView()
        }
        viewModel.seldaVexLiveData.observe(this) {
            Toast.makeText(
                this,
                getString(R.string.message_sent_on_failure),
                Toast.LENGTH_SHORT,
            ).show()
            hideSoftlyKeyboardWithoutFocusView()
        }
        // Only a FormLead2ValidationError reopens the lead form, here with the CHAT_NOW intent;
        // every other error is ignored.
        viewModel.errorLiveData.observe(this) {
            when (it) {
                is FormLead2ValidationError -> {
                    openLeadForm(
                        leadIntent = LeadIntent.CHAT_NOW,
                        subject = LeadSubject.CHAT_NOW_CONTACT,
                    )
                }

                else -> Unit
            }
        }

        viewModel.phoneLeadLiveData.observe(this) {
            // The navigation provider wraps the phone value in either an error result, shown as a
            // snackbar, or a ready intent, which goes through the instant-app check before it is
            // started.
            when (val callIntent = navigationProvider.callIntent(it)) {
                is IntentError -> {
                    Util.exibeSnackBar(R.string.no_action_available, binding.root)
                }
                is IntentValid -> {
                    runDefaultInstantApps { startActivity(callIntent.intent) }
                }
            }
        }

        viewModel.unitLiveData.observe(this) { unit ->
            val unitsSize = unit.unitTypes?.size ?: 0
            // More than one unit type opens the grouped view for this listing. One type, or a null
            // list counted as zero, opens the single-property view built from the view model.
            if (unitsSize > 1) {
                startActivity(
                    SimilarPropertiesActivity.conjuntoLdpIntent(
                        context = this,
                        unit = unit,
                        listingId = this.idListingV4,
                        isDevelopment = this.isDevelopment,
                    ),
                )
            } else {
                startActivity(
                    SimilarPropertiesActivity.propertyLdpIntent(
                        context = this,
                        unit = unit,
                        viewModel = this.viewModel,
                    ),
                )
            }
        }

        // The counter goes up on each onCreate that reaches this point, including recreations such
        // as rotation. apply() writes it asynchronously.
        val editor = preferencesHolder.prefs.edit()
        editor.putInt("pdp_seen_count", preferencesHolder.prefs.getInt("pdp_seen_count", 0) + 1)
        editor.apply()
    }

    /**
     * A new sheet is built on each tap and replaces the previous reference. The options only post
     * values or call the view model, and the observers in onCreate carry out the action.
     */
    private fun configBottomSheetLead() {
        viewModel.let {
            leadBottomSheet = LeadBottomSheet(
                whatsAppOption =
                    ContactItem(
                        drawable = R.drawable.ic_whatsapp,
                        title = R.string.bottom_sheet_lead_whatsapp,
                        action = {
                            it.mainScheduler.postValue(true)
                        },
                    ),
                emailOption = ContactItem(
                    drawable = R.drawable.ic_email,
                    title = R.string.bottom_sheet_lead_email,
                    action = {
                        it.debounceScheduler.postValue(true)
                    },
                ),
                callNowOption = ContactItem(
                    drawable = R.drawable.ic_phone,
                    title = R.string.lbl_btn_call,
                    action = {
                        it.requestPhoneLead(this)
                    },
                ),
                showWhatsAppOption =
                    (
                        (it.remoteConfigProvider as RemoteConfigProvider).buildResult().getBoolean(
                            RemoteConfigKeys.LDP_WHATSAPP_LEAD_VISIBLE,
                        ) &&
                            !listing?.whatsappNumber.isNullOrEmpty()
                    ),
                showEmailOption = listing?.getPrimaryPhone() != null,
            )

            // WhatsApp appears only when the remote flag is on and the listing has a non-empty
            // WhatsApp number. Email appears when the listing has a primary phone; without a
            // loaded listing both are hidden.
            leadBottomSheet?.show(supportFragmentManager, "bottom-sheet-lead-tag")
        }
    }

    internal fun setViewGravity(gravity: Int) {
        // The container's parent must be a FrameLayout for the cast to hold. Assigning the params
        // back is what makes the view pick up the new gravity.
        binding.leadActionsContainer.layoutParams =
            (binding.leadActionsContainer.layoutParams as FrameLayout.LayoutParams).also { layoutParams ->
                layoutParams.gravity = gravity
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are handled when this activity was opened with a plain startActivity, where
        // callingActivity is null, or started for a result by the same package.
        if (callingActivity == null || callingActivity?.packageName.equals(applicationContext.packageName, false)) {
            when (requestCode) {
                // Request code 27 is the one openLeadForm uses. Success confirms the message,
                // refreshes the viewed notification and opens similar properties for the same
                // listing. A result code of 2 shows a generic error, and any other code is
                // ignored.
                27 -> when (resultCode) {
                    Activity.RESULT_OK -> {
                        Util.exibeSnackBar(R.string.message_sent_success, binding.root)
                        notifyListingViewed()
                        val similarIntent = Intent(this, SimilarPropertiesActivity::class.java)
                        similarIntent.putExtra("EXTRA_LISTING_ID", idListingV4)
                        similarIntent.putExtra("EXTRA_IS_DEVELOPMENT", isDevelopment)
                        startActivity(similarIntent)
                    }
                    2 -> {
                        Util.exibeSnackBar(R.string.err_generico, binding.root)
                    }
                }
                // Request code 2 needs both RESULT_OK and data. Its favorite flag goes to
                // setLoading, and the original intent is passed back as this screen's result.
                2 -> if (resultCode == Activity.RESULT_OK && data != null) {
                    viewModel.setLoading(data.getBooleanExtra("EXTRA_IS_FAVORITE", false))
                    setResult(Activity.RESULT_OK, intent)
                    // This flag makes onBackPressed report RESULT_OK.
                    favoriteResultOk = true
                }
            }
        }
    }

    /**
     * The list screen receives the next position (currentStep + 1) so it can continue from there.
     * Other sources receive DEFAULT_INDEX. The result code is RESULT_OK after a favorite result,
     * otherwise RESULT_CANCELED.
     */
    override fun onBackPressed() {
        // A fresh intent replaces the one set by a request-code-2 result, so only return_value
        // reaches the caller.
        val intent = Intent()
        intent.putExtra(
            "return_value",
            if (viewModel.selectedPropertyId == "listScreen") {
                viewModel.currentStep + 1
            } else {
                DEFAULT_INDEX
            },
        )
        // The result is set before super.onBackPressed finishes the activity, since a result set
        // after finishing would not reach the caller.
        setResult(if (favoriteResultOk) Activity.RESULT_OK else Activity.RESULT_CANCELED, intent)
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The favorite/share menu and its next-property action exist only in list-screen mode.
        if (viewModel.selectedPropertyId == "listScreen") {
            AppLogs.log("Pdp:onCreateOptionsMenu")
            menuInflater.inflate(R.menu.favorite_share, menu)
            nextPropertyMenuItem = menu.findItem(R.id.menu_next_property)
            val customMenuText = layoutInflater.inflate(R.layout.custom_menu_item, null)
            this.customMenuText = customMenuText.findViewById(R.id.custom_menu_text)
            this.customMenuText?.setOnClickListener {
                // Advances only while a later step exists. With three entries, step 1 posts (2 <
                // 3) and step 2 does not (3 < 3).
                if (viewModel.currentStep + 1 < (viewModel.stepEntries?.size ?: 0)) {
                    viewModel.nextPropertyLiveData.postValue(true)
                }
            }
            this.customMenuText?.text = nextPropertyMenuItem?.title
            // The inflated custom view replaces the item's default rendering, so taps reach the
            // listener above.
            nextPropertyMenuItem?.actionView = customMenuText
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        AppLogs.log("Pdp:onOptionsItemSelected")
        return when {
            // Up goes through onBackPressed, so it sets the same result as the Back button.
            item.itemId == android.R.id.home -> {
                onBackPressed()
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * An open contact sheet is dismissed on pause. The next tap builds a new one, so nothing is
     * lost.
     */
    override fun onPause() {
        super.onPause()
        leadBottomSheet?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen, for example after the lead form or similar
        // properties close. The viewed notification and the screen view are therefore sent again
        // each time.
        notifyListingViewed()
        viewModel.sendListingScreenView(listing)
        // The consent subscriptions are cleared here, before loading again, and in onStop.
        lgpdManager.disposableBag.clear()
        lgpdManager.loadUserConsented()
    }

    override fun onStop() {
        super.onStop()
        lgpdManager.disposableBag.clear()
    }

    private fun openLeadForm(leadIntent: LeadIntent, subject: LeadSubject) {
        val intent = Intent(this, FormLead::class.java)
        // A development listing reports the development source; a listing that is missing or not a
        // development reports the listing source.
        val screenSource = if (listing?.isDevelopment() == true) {
            ScreenSource.DEVELOPMENT_DETAIL_PAGE
        } else {
            ScreenSource.LISTING_DETAIL_PAGE
        }
        intent.putExtra("screenSource", screenSource)
        intent.putExtra("FORM_LEAD_INTENT_FLAG", leadIntent)
        intent.putExtra("FORM_LEAD_SUBJECT_FLAG", LeadClickedMapper.getFormLeadSubjectByLeadSubject(subject))
        intent.putExtra(
            "FORM_LEAD_LISTING_INFO_KEY",
            listing?.toListingInfo(viewModel.getBusinessType()),
        )

        // Request code 27 routes the result to the first branch of onActivityResult.
        startActivityForResult(intent, 27)
    }

    internal fun notifyListingViewed() {
        // Does nothing until listingLiveData has delivered a listing. The listing id lets the
        // tracker decide whether an advertiser evaluation should be requested.
        listing?.let {
            ldpViewTracker.checkIfEvaluationNeeded(it.id)
        }
    }

    internal fun runDefaultInstantApps(action: () -> Unit) {
        // Inside a web view, the helper shows the instant-app interaction instead; otherwise the
        // given action runs.
        runInstantAppActions(
            context = this,
            onWebView = {
                instantAppsHelper.displayInteractionInstantApps(this, it)
            },
            notWebView = {
                action()
            },
        )
    }
}
