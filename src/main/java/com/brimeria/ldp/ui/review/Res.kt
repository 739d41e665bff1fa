/*
 * Maps the resource names the review screens use onto the module's generated R ids, grouped as
 * strings, plurals and drawables; each property is a getter, so it reads the R id on every access
 * and holds no state of its own.
 */
package com.brimeria.ldp.ui.review

import com.brimeria.ldp.R

/** The resource ids the review screens name, by the names they use. */
internal object Res {
    object string {
        val ldp_review_title: Int get() = R.string.ldp_review_title
        /**
         * The action label reads the send string, and the two messages below read the title
         * strings of their states.
         */
        val ldp_review_action_label: Int get() = R.string.ldp_review_send
        val ldp_review_error_action_label: Int get() = R.string.ldp_review_error_action_label
        val ldp_review_already_sent_message: Int get() = R.string.ldp_review_already_sent_title
        val ldp_review_already_sent_action_label: Int get() = R.string.ldp_review_already_sent_action_label
        val ldp_review_success_message: Int get() = R.string.ldp_review_success_title
        val ldp_review_success_action_label: Int get() = R.string.ldp_review_success_action_label
        val ldp_review_listing_listing_details: Int get() = R.string.ldp_review_listing_listing_details
    }

    object plurals {
        val ldp_review_listing_bedrooms: Int get() = R.plurals.ldp_review_listing_bedrooms
    }

    object assets {
        val iconDsSend: Int get() = R.drawable.ic_round_arrow_forward
    }
}
