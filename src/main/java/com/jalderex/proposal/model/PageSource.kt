/*
 * The two page sources, LDP or FORM, with no extra data.
 */
package com.jalderex.proposal.model

enum class PageSource {
    LDP,
    FORM
}
