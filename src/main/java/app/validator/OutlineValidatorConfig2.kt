/*
 * Holds the settings for one filter outline text field: its content, validation type and state,
 * error text, a default length limit of 9, and focus and error callbacks.
 */
package app.validator

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import com.jalderex.filter.common.model.FilterValidatorType

data class FilterOutlineValidatorConfig(
    val modifier: Modifier,
    val validatorType: FilterValidatorType,
    val text: String,
    val errorMessage: String,
    val maxLength: Int = 9,
    val shouldValidate: Boolean,
    val isFieldValid: Boolean?,
    val singleLine: Boolean = true,
    val onFocusEvent: (FocusState) -> Unit,
    val errorListener: () -> Unit,
)
