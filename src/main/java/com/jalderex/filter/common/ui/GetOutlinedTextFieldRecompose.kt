/*
 * Bundles every argument of resourceProvider.GetOutlinedTextField into one composable function
 * value and replays that call whenever it is invoked. All values are fixed at construction, so a
 * new instance is needed to show changed text, validity or error.
 */
package com.jalderex.filter.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import com.jalderex.filter.common.model.FilterValidatorType
import provider.ResourceProvider

internal class GetOutlinedTextFieldRecompose : @Composable () -> Unit {
  private val resourceProvider: ResourceProvider

  private val modifier: Modifier

  private val validatorType: FilterValidatorType

  private val comparableText: String

  private val text: String

  /**
   * May be null; invoke turns null into an empty string before the call, so the text field never
   * receives null.
   */
  private val errorMessage: String?

  private val isMaxValue: Boolean

  /**
   * The nullable validity is passed through as it is, and oValidChange likewise reports Boolean?
   * values.
   */
  private val isFieldValid: Boolean?

  private val shouldValidate: Boolean

  private val imeAction: ImeAction

  private val keyboardActions: KeyboardActions

  private val oValueChange: (String) -> Unit

  private val oValidChange: (Boolean?) -> Unit

  internal constructor(
    resourceProvider: ResourceProvider,
    modifier: Modifier,
    validatorType: FilterValidatorType,
    comparableText: String,
    text: String,
    errorMessage: String?,
    isMaxValue: Boolean,
    isFieldValid: Boolean?,
    shouldValidate: Boolean,
    imeAction: ImeAction,
    keyboardActions: KeyboardActions,
    oValueChange: (String) -> Unit,
    oValidChange: (Boolean?) -> Unit
  ) : super() {
    this.resourceProvider = resourceProvider
    this.modifier = modifier
    this.validatorType = validatorType
    this.comparableText = comparableText
    this.text = text
    this.errorMessage = errorMessage
    this.isMaxValue = isMaxValue
    this.isFieldValid = isFieldValid
    this.shouldValidate = shouldValidate
    this.imeAction = imeAction
    this.keyboardActions = keyboardActions
    this.oValueChange = oValueChange
    this.oValidChange = oValidChange
  }

  @Composable
  override fun invoke() {
    // Arguments are positional, so reordering this list could silently swap values of the same
    // type, such as comparableText and text, or isMaxValue and shouldValidate.
    resourceProvider.GetOutlinedTextField(modifier, validatorType, comparableText, text, errorMessage.orEmpty(), isMaxValue, isFieldValid, shouldValidate, imeAction, keyboardActions, oValueChange, oValidChange)
  }
}
