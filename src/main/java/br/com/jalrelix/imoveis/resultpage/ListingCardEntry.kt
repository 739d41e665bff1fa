/*
 * Wraps the inputs for one result-page listing card and, when invoked in a composition, hands
 * rendering to resultPage.GetListingCard.
 */
package br.com.jalrelix.imoveis.resultpage

import androidx.activity.result.ActivityResultLauncher
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import listingcard.ListingCardData

class ListingCardEntry(
    private val resultPage: ResultPageComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val context: Context,
    private val rpResultLauncher: ActivityResultLauncher<Intent>,
    private val listingCardData: ListingCardData,
) {

    @Composable
    operator fun invoke() {
        // Here rpResultLauncher is non-null, and no state or callbacks are built locally.
        resultPage.GetListingCard(modifier, context, rpResultLauncher, listingCardData)
    }
}
