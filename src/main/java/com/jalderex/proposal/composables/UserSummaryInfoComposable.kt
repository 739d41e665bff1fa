/*
 * Holds an optional user summary so that one userSummaryInfo call can be repeated with a new
 * Composer.
 */
package com.jalderex.proposal.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import proposal.UserSummary

internal class UserSummaryInfoComposable(
    private val userSummary: UserSummary?,
    private val changed: Int,
) : (Composer?, Int) -> Unit {
    /**
     * A null userSummary is passed through. flags is ignored in favour of the stored changed bits
     * with the lowest bit set.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        userSummaryInfo(
            userSummary = userSummary,
            composer = composer,
            changed = updateChangedFlags(changed or 0b1)
        )
    }
}
