/*
 * Hosts the lead form: on creation it reads the listing, lead type and screen source from its
 * intent extras, closes at once if any is missing, and builds a form pre-filled from the view
 * model's saved user data. One send action serves both the bypass path and the form's button. A
 * coroutine waits for the first success or similar-loading state and then sets the result the
 * caller reads. The composed content shows the form for idle or error states and a loading screen
 * for every other state, both driven by the view model's state flow.
 */
package com.brimeria.lead.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import app.links.DeepLinkNavigator
import com.brimeria.lead.entity.LeadListing
import com.brimeria.lead.entity.LeadParams
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadState
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.model.LeadForm
import com.brimeria.lead.model.LeadType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import provider.LeadComposableResourceProvider
import resources.R

/**
 * The lead (contact) form screen. It is started with the intent that [createLeadIntent] builds and
 * reads its extras back by the same keys.
 */
class LeadActivity : ComponentActivity() {

    /**
     * The Koin view model owns the lead state flow, the saved user data and the terms acceptance
     * that onCreate reads.
     */
    private val viewModel: LeadViewModel by viewModel()
    /**
     * Injected lazily from Koin; it supplies the theme wrapper around the composed content.
     */
    private val composableResourceProvider: LeadComposableResourceProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val leadType = IntentCompat.getParcelableExtra(intent, "leadType", LeadType::class.java)
        val screenSource = IntentCompat.getParcelableExtra(intent, "leadScreenSource", LeadScreenSource::class.java)
        val leadListing = IntentCompat.getParcelableExtra(intent, "leadListing", LeadListing::class.java)
        // Without listing, type or source no lead can be built, so the activity finishes and
        // returns before setContent; finish() alone would not stop the rest of onCreate from
        // running.
        if (leadType == null || screenSource == null || leadListing == null) {
            finish()
            return
        }
        // Subject and source type are optional; a null passes straight into LeadParams and the
        // form.
        val subject = IntentCompat.getParcelableExtra(intent, "leadSubject", LeadSubject::class.java)
        val sourceType = IntentCompat.getParcelableExtra(intent, "sourceType", LeadSourceType::class.java)
        // A missing sourceId becomes an empty string, as does a missing message below.
        val sourceId = intent.getStringExtra("sourceId").orEmpty()
        val user = viewModel.leadUserParams
        // A var because the form saves its edits here through saveLeadForm; sendLead captures the
        // variable itself, so it sends the latest edits rather than the pre-filled values.
        var leadForm = LeadForm(
            name = user.name.orEmpty(),
            phoneNumber = user.phoneNumber.orEmpty(),
            email = user.email.orEmpty(),
            message = intent.getStringExtra("message").orEmpty(),
        )
        // hasLoadedForm tells the view model whether the form was shown: false for the bypass
        // send, true from the form's button. The opt-in is read from the view model at send time.
        val sendLead = { hasLoadedForm: Boolean ->
            viewModel.sendLead(
                LeadParams(
                    message = leadForm.message,
                    phone = leadForm.phoneNumber,
                    name = leadForm.name,
                    email = leadForm.email,
                    moreInfoOptin = viewModel.hasAcceptedTerms,
                    listingId = leadListing.id,
                    accountId = leadListing.accountId,
                    type = leadType,
                    subject = subject,
                    screenSource = screenSource,
                    businessType = leadListing.businessType,
                    sourceType = sourceType,
                    address = leadListing.address,
                    area = leadListing.area,
                ),
                leadListing,
                hasLoadedForm,
            )
        }
        // Once the lead is sent, the caller learns its type and whether to skip the similar listings.
        lifecycleScope.launch {
            // Suspends until the state first equals one of the three; first stops collecting after
            // one match, so the result is set once per launch.
            viewModel.state.first { it in listOf(LeadState.OnLeadSuccess, LeadState.OnBatchLeadSuccess, LeadState.LoadingSimilar) }
            // The result echoes the lead type and the skipLoadSimilarProperties flag of the
            // starting intent, which defaults to false; the cast selects putExtra's Parcelable
            // overload.
            setResult(RESULT_OK, Intent().putExtra("leadType", leadType as Parcelable)
                .putExtra("skipLoadSimilarProperties", intent.getBooleanExtra("skipLoadSimilarProperties", false)))
        }
        // With deduplication on, the view model loads data for this listing and source; the last
        // argument is true only for a phone-view lead.
        if (intent.getBooleanExtra("deduplicationEnabled", false)) {
            viewModel.load(leadListing.id, sourceId, leadType == LeadType.PHONE_VIEW)
        }
        // A bypassed form sends the lead at once with the user's saved data.
        if (savedInstanceState == null && intent.getBooleanExtra("bypassForm", false)) {
            // savedInstanceState is null only on the first creation, so a recreated activity, for
            // example after rotation, does not send the lead a second time.
            sendLead(false)
        }
        setContent {
            // The app's design-system theme (the provider's GetTheme) supplies the colours,
            // typography and spacing that the form reads from the composition locals.
            composableResourceProvider.GetTheme {
                // Collecting the flow recomposes the when below on each state change.
                val state by viewModel.state.collectAsState()
                when (state) {
                    // Idle and lead errors keep the form on screen, and an error also shows the
                    // snackbar. Hiding the snackbar resets the state to Idle, so it does not
                    // reappear on recomposition.
                    LeadState.Idle, is LeadState.OnLeadError -> LeadScreenContent(
                        leadListing = leadListing,
                        leadForm = leadForm,
                        leadType = leadType,
                        screenSource = screenSource,
                        subject = subject,
                        businessType = leadListing.businessType,
                        showSnackbarError = state is LeadState.OnLeadError,
                        sourceType = sourceType,
                        isTermsAccepted = viewModel.hasAcceptedTerms,
                        onClose = ::finish,
                        onSendLead = { sendLead(true) },
                        saveLeadForm = { leadForm = it },
                        resetSnackbarErrorVisibility = { visible -> if (!visible) viewModel.mutableState.value = LeadState.Idle },
                        onWarningTextClicked = { },
                        onPrivacyPolicyClicked = { DeepLinkNavigator.openInCustomTab(this, getString(R.string.privacy_policy_url)) },
                        onTermsClicked = { DeepLinkNavigator.openInCustomTab(this, getString(R.string.terms_url)) },
                    )
                    else -> LoadingScreenContent(state, ::finish)
                }
            }
        }
    }

    /**
     * Static entry points that pass their arguments unchanged to the package-level functions of
     * the same names.
     */
    companion object {
        fun createLeadIntent(
            context: Context,
            leadType: LeadType,
            leadSource: LeadScreenSource,
            leadSubject: LeadSubject?,
            leadListing: LeadListing,
            leadMessage: String?,
            skipLoadSimilarProperties: Boolean,
            sourceType: LeadSourceType,
            sourceId: String,
            deduplicationEnabled: Boolean,
            bypassForm: Boolean,
        ) = com.brimeria.lead.ui.createLeadIntent(
            context, leadType, leadSource, leadSubject, leadListing, leadMessage,
            skipLoadSimilarProperties, sourceType, sourceId, deduplicationEnabled, bypassForm,
        )

        fun buildLeadMessage(context: Context, message: String, leadType: LeadType, name: String) =
            com.brimeria.lead.ui.buildLeadMessage(context, message, leadType, name)
    }
}
