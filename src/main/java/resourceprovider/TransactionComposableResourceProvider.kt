package resourceprovider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import proposal.OutlineValidatorConfig

/**
 * Composables the app hands to the transaction screens (proposal, rentals scheduler).
 */
interface TransactionComposableResourceProvider {
    @Composable
    fun GetDesignSystemTheme(content: @Composable () -> Unit)

    @Composable
    fun GetOutlineValidatorTextField(outlineValidatorConfig: OutlineValidatorConfig)

    @Composable
    fun GetSecondaryButton(modifier: Modifier, text: String, isLoading: Boolean, onClick: () -> Unit)
}
