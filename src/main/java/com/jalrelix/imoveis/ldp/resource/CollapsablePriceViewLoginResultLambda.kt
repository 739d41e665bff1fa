/*
 * Feeds a login activity result back into a shared expansion flag held in Compose state.
 */
package com.jalrelix.imoveis.ldp.resource

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

internal class CollapsablePriceViewLoginResultLambda(
    private val shouldExpanded: MutableState<Boolean>,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // Only RESULT_OK expands the view; cancel or any other result code writes false.
        shouldExpanded.value = result.resultCode == Activity.RESULT_OK
    }
}
