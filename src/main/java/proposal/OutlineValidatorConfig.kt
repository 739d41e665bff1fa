package proposal

import androidx.compose.runtime.e1_2
import androidx.compose.ui.Modifier
import com.jalderex.proposal.model.ValidatorType

/**
 * Data class copy is shallow, so copies share the same e1_2 holders and callbacks.
 */
data class OutlineValidatorConfig(
    val modifier: Modifier,
    val validatorType: ValidatorType,
    val text: e1_2<String>,
    val label: String,
    val messageError: String,
    val maxLength: Int,
    val shouldValidate: e1_2<Boolean>,
    val isFieldValid: e1_2<Boolean>,
    val onFocusEvent: (Boolean) -> Unit,
    val errorListener: () -> Unit
)
