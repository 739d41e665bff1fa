/*
 * Routes results from screens launched by the listing detail page back to that activity, according
 * to the result type fixed at construction. Every type other than 0 passes the result unchanged to
 * onLeadActivityResult. For type 0, a change reaches the activity's view model only on RESULT_OK
 * with a non-empty listing id extra.
 */
package com.jalrelix.imoveis.ldp.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

// Result type 0 applies favorite changes made in the opened screen; the others forward lead results.
class ListingDetailActivityResultCallback(
    private val activity: ListingDetailPageActivity,
    private val resultType: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (resultType) {
            1 -> {
                activity.onLeadActivityResult(result)
            }
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    // With no data intent both values are null, so no branch matches. A missing
                    // IS_FAVORITE extra reads as false, so an intent carrying only LISTING_ID
                    // deletes the favorite.
                    val isFavoritedResult = data?.getBooleanExtra("IS_FAVORITE", false)
                    val favoriteId = data?.getStringExtra("LISTING_ID")
                    when {
                        // True saves the favorite and false deletes it.
                        isFavoritedResult == true && !favoriteId.isNullOrEmpty() ->
                            activity.viewModel.saveFavorite(favoriteId)

                        isFavoritedResult == false && !favoriteId.isNullOrEmpty() ->
                            activity.viewModel.deleteFavorite(favoriteId)
                    }
                }
            }
            else -> {
                activity.onLeadActivityResult(result)
            }
        }
    }
}
