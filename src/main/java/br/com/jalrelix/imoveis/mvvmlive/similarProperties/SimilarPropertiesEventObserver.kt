/*
 * Reacts to fragment events, where `type` decides how the emitted value is read. For type 0, the
 * value is a listing. It records a phone lead behind the consent check, sends a lead call and
 * opens the dialer. For any other type, it checks whether the stored user profile is complete. If
 * the profile lacks data, it opens the e-mail lead form. Otherwise it shows a one-click
 * confirmation dialog, whose send button goes through `LeadDialogSendListener` to
 * `openEmailLead(true)`.
 */
package br.com.jalrelix.imoveis.mvvmlive.similarProperties

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Observer
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.npv.ListingMapper
import br.com.jalrelix.imoveis.util.HomeDetailUtil
import br.com.jalrelix.imoveis.util.Util
import com.jalderex.core.domain.entity.listing.Listing
import app.gallery.model.getPrimaryPhone
import logging.AppLogs

/**
 * Type 0 handles a phone call request for a listing; any other type handles an e-mail lead request.
 */
class SimilarPropertiesEventObserver(val fragment: SimilarPropertiesFragment, val type: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // A value that is not a `Listing` throws `ClassCastException`.
                val listing = value as Listing
                val logger = AppLogs.logger
                logger.log("TinderFragment:verTelefone")
                // The phone lead goes through the consent runner, while the call steps below run
                // whether or not it fires.
                fragment.lgpdActionRunner.runIfUserConsented { fragment.sendPhoneLead(listing) }
                val phone = listing.getPrimaryPhone()
                // Without a primary phone, neither the lead call nor the dialer happens.
                if (phone != null) {
                    logger.log("TinderFragment:iniciarLigacao")
                    // The lead call uses the fragment's listing, not the emitted one, and is
                    // skipped when that listing is null.
                    fragment.listing?.let {
                        HomeDetailUtil.sendLeadCall(ListingMapper.toImovelBase(it))
                    }
                    // `ACTION_DIAL` only fills in the dialer, so the user still places the call;
                    // the number is first reduced by `Util.getNumbersForCall`.
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:${Util.getNumbersForCall(phone)}")
                    )
                        .let {
                            fragment.startActivity(it)
                        }
                }
            }
            else -> {
                // The Boolean is only cast, not used; any other value type throws here.
                value as Boolean
                // An empty e-mail, name or phone sends the user to the full form (`false`) instead
                // of the one-click dialog.
                if (fragment.userPreferences.email.isEmpty() ||
                    fragment.userPreferences.name.isEmpty() ||
                    fragment.userPreferences.phone.isEmpty()
                ) {
                    fragment.openEmailLead(false)
                } else {
                    // The layout is inflated with no parent because `AlertDialog` takes it through
                    // `setView`.
                    LayoutInflater.from(fragment.activity)
                        .inflate(R.layout.dialog_onclick_lead, null)
                        .let { view ->
                            val message = fragment.getString(
                                R.string.tinder_one_click_lead,
                                fragment.userPreferences.name
                            )
                            // Spaces and a trailing period make the e-mail read as part of the
                            // sentence joined to the privacy text.
                            val email = " ${fragment.userPreferences.email}. "
                            val privacyPolicy = fragment.getString(R.string.privacy_policy_additive)
                            SpannableStringBuilder(message)
                                .apply {
                                    // The span is set before appending, so only the message is
                                    // bold. For example, a 40-character message gets bold on 0–40,
                                    // and the e-mail starting at 40 stays plain.
                                    setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        0,
                                        message.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    append(email)
                                }
                                .append(privacyPolicy)
                                .let { spannable ->
                                    view.requireViewById<TextView>(R.id.txt_message).text = spannable
                                    // The send button leads to the one-click e-mail lead; the
                                    // negative button gets `DialogButtonClickListener(0)`.
                                    AlertDialog.Builder(fragment.context, R.style.AlertDialogBlue)
                                        .setView(view)
                                        .setPositiveButton(
                                            R.string.lbl_btn_send,
                                            LeadDialogSendListener(fragment)
                                        )
                                        .setNegativeButton(
                                            R.string.dialog_promo_negative,
                                            DialogButtonClickListener(0)
                                        )
                                        .create()
                                        .show()
                                }
                        }
                }
            }
        }
    }
}
