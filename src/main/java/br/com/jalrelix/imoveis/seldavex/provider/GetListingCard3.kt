/*
 * Handles the favorite toggle on a listing card. It asks the view model to add or remove the
 * favorite, passes the caller's state callback straight through, and supplies success and error
 * callbacks. Both callbacks pick a snackbar message from whether the listing was being added or
 * removed. Success also tracks the click with a fixed SALE business type and then notifies the
 * caller; errors are reported and shown with a warning icon.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import android.content.Context
import br.com.jalrelix.imoveis.seldavex.R
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.core.domain.entity.listing.Listing
import app.util2.CommonUtils.Companion.reportThrowable

class GetListingCard3(
    private val provider: SeldaVexComposableResourceProviderImpl,
    private val context: Context,
    private val listing: Listing,
    private val onSnackBarAction: (String, Int) -> Unit,
    private val onFavoriteSuccess: (Boolean, String) -> Unit
) : (Boolean, (Boolean) -> Unit) -> Unit {
    override fun invoke(isFavorite: Boolean, onStateChange: (Boolean) -> Unit) {
        // isFavorite is the requested state: true adds the listing and false removes it, and every
        // message and icon choice below branches on it.
        provider.viewModel.favorite(
            context,
            listingId = listing.id,
            isFavorite,
            onStateChange,
            onFavoriteSuccess = {
                val message = if (isFavorite) {
                    R.string.favorite_add_success_message
                } else {
                    R.string.favorite_delete_success_message
                }

                val icon = if (isFavorite) {
                    // The filled favorite icon confirms an add, and the plain one confirms a
                    // removal.
                    R.drawable.android_views_ic_favorite_filled
                } else {
                    R.drawable.android_views_ic_favorite
                }

                onSnackBarAction(context.getString(message), icon)

                provider.viewModel.trackFavoriteClick(
                    isFavorite,
                    listing.id,
                    "SALE",
                    AnalyticsPageCategory.PUBLISHER_RESULT_PAGE
                )

                onFavoriteSuccess(isFavorite, listing.id)
            },
            onFavoriteError = { throwable ->
                reportThrowable(throwable)

                val message = if (isFavorite) {
                    // The error path neither tracks the click nor calls onFavoriteSuccess; after
                    // reporting, it only shows the snackbar.
                    R.string.favorite_add_error_message
                } else {
                    R.string.favorite_delete_error_message
                }

                val icon = R.drawable.ic_warning

                onSnackBarAction(context.getString(message), icon)
            }
        )
    }
}
