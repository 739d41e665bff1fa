/*
 * Stores the sheet state, listing, login launcher, sheet type, lead message and dismiss action,
 * and passes them to the activity's ListingDetailBottomSheetContent when called, so the sheet body
 * can be passed around as a plain composable lambda. The opt-in is required because SheetState is
 * an experimental Material 3 API.
 */
package com.jalrelix.imoveis.ldp.ui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import com.jalderex.core.domain.entity.listing.Listing

@OptIn(ExperimentalMaterial3Api::class)
internal class ListingDetailPageActivityListingDetailBottomSheetContent3(
    private val activity: ListingDetailPageActivity,
    private val sheetState: SheetState,
    private val listing: Listing,
    private val loginActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val bottomSheetType: BottomSheetType,
    private val leadMessage: String,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Must run inside a composition. sheetState is passed through so the content works on the
        // same state as the sheet hosting it.
        activity.ListingDetailBottomSheetContent(
            sheetState = sheetState,
            listing = listing,
            loginLauncher = loginActivityLauncher,
            bottomSheetType = bottomSheetType,
            leadMessage = leadMessage,
            onDismiss = onDismiss
        )
    }
}
