package proposal

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.jalderex.proposal.model.ValidatorType

/**
 * Data class copy is shallow, so copies share the same MutableState holders and callbacks.
 */
data class OutlineValidatorConfig(
    val modifier: Modifier,
    val validatorType: ValidatorType,
    val text: MutableState<String>,
    val label: String,
    val messageError: String,
    val maxLength: Int,
    val shouldValidate: MutableState<Boolean>,
    val isFieldValid: MutableState<Boolean>,
    val onFocusEvent: (Boolean) -> Unit,
    val errorListener: () -> Unit
)
