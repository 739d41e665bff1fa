/*
 * Holds an area string, a composable content lambda and an Android-views listing together.
 */
package app.developer

import androidx.compose.runtime.Composable
import ui.listingcard.entity.AndroidViewsListing

data class DeveloperUnitItem(val area: String, val container: @Composable () -> Unit, val listing: AndroidViewsListing)
