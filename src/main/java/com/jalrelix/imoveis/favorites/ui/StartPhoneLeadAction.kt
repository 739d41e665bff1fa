/*
 * Runs the phone-lead flow for a chosen favorite once the user has answered a consent dialog. The
 * action is a function of ConsentDialogHolder, so whatever receives it supplies the consent
 * manager. If the user accepts, it builds a lead message from the logged-in user's data, sends the
 * lead through the fragment's ViewModel in the ViewModel's scope and opens the dialer with the
 * listing's primary phone. If the user declines, it shows a warning snackbar instead.
 */
package com.jalrelix.imoveis.favorites.ui

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.jalderex.core.domain.entity.account.response.UserResponse
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.lead.model.LeadType
import com.brimeria.lead.ui.buildAdditionalMessage
import app.consent.ConsentDialogHolder
import app.gallery.model.getPrimaryPhone
import java.util.Locale
import mappers.toLeadParams
import resources.R
import app.common.CommonUtils.showSnackbar
import app.links.DeepLinkNavigator.dialPhoneNumber
import app.util2.CommonUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Holds the fragment so it can reach its context and ViewModel when the dialog answers, which may
 * happen after construction.
 */
class StartPhoneLeadAction(private val fragment: FavoriteFragment, private val listing: Listing?) :
    (ConsentDialogHolder) -> Unit {
    override fun invoke(navigation: ConsentDialogHolder) {
        // Requires the fragment to be attached to an AppCompatActivity, because both consent calls
        // take the activity.
        val appCompatActivity = (fragment.context as AppCompatActivity)
        with(navigation.consentDialogManager) {
            // Observation is set up before the dialog is shown, so the answer given in the dialog
            // can be picked up.
            observeConsent(appCompatActivity)

            showConsentDialog(
                activity = appCompatActivity,
                accepted = {
                    val user: UserResponse? = fragment.viewModel.user.value
                    fragment.context?.run {
                        // A missing user or missing email and phone entries become empty strings,
                        // so the message can still be built for a logged-out user.
                        val additionalMessage = buildAdditionalMessage(
                            context = this,
                            leadType = LeadType.PHONE_VIEW,
                            message = "",
                            name = user?.name ?: "",
                            email = user?.emails?.firstOrNull()?.email ?: "",
                            phoneNumber = user?.phones?.firstOrNull()?.number ?: "",
                        )
                        with(fragment.viewModel) {
                            listing?.run {
                                try {
                                    // The lead is launched in viewModelScope, so it is not tied to
                                    // this dialog and the dial below does not wait for it to
                                    // finish.
                                    viewModelScope.launch { sendPhoneLead(
                                        leadParams = this@run.toLeadParams(
                                            user = fragment.viewModel.user.value,
                                            additionalMessage = additionalMessage,
                                            listingBusinessType = this@run.pricingInfos.firstOrNull()?.businessType
                                                ?: "SALE"
                                        )
                                    ) }
                                } catch (exception: Exception) {
                                    // Exceptions thrown while starting the launch are reported
                                    // rather than rethrown, so the dialer below still opens.
                                    CommonUtils.reportThrowable(exception)
                                }
                            }
                        }

                        // Dials the primary phone, or an empty number when the listing or its
                        // phone is missing.
                        dialPhoneNumber(
                            phoneNumber = listing?.getPrimaryPhone() ?: "",
                        )
                    }
                },
                cancelled = {
                    fragment.context?.run {
                        // The warning text fills the terms-and-policy template with the lowercased
                        // "contact the adviser" string and shows it with a warning icon at the
                        // activity's content root view.
                        showSnackbar(
                            view = (fragment.context as Activity).findViewById<View>(android.R.id.content)!!.rootView,
                            message = String.format(
                                fragment.getString(R.string.terms_and_policy_warning),
                                fragment.getString(R.string.contact_the_adviser)
                                    .lowercase(Locale.getDefault())
                            ),
                            ContextCompat.getDrawable(this, R.drawable.ic_warning)
                        )
                    }
                },
            )
        }
    }
}
