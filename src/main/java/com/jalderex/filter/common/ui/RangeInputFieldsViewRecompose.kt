/*
 * Packs the inputs of RangeInputFieldsView into a composable function value and calls the view
 * with them, in the same order, each time it is invoked. The min entry and the max entry each pair
 * a field key with its Int value, and each side also has a nullable validity flag.
 */
package com.jalderex.filter.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.filter.common.model.FilterValidatorType
import provider.ResourceProvider

internal class RangeInputFieldsViewRecompose : @Composable () -> Unit {
  private val modifier: Modifier

  private val validatorType: FilterValidatorType

  /**
   * Its key selects which filter value an edit on this side updates.
   */
  private val minValuePair: Map.Entry<String, Int>

  private val isMinValueValid: Boolean?

  private val maxValuePair: Map.Entry<String, Int>

  private val isMaxValueValid: Boolean?

  private val shouldValidate: Boolean

  private val resourceProvider: ResourceProvider

  /**
   * Takes a nullable Int, so it can also be passed where a (String, Int) callback is expected, as
   * the min and max value-change handlers require.
   */
  private val onValueChange: (String, Int?) -> Unit

  private val onValidChange: (String, Boolean?) -> Unit

  internal constructor(
    modifier: Modifier,
    validatorType: FilterValidatorType,
    minValuePair: Map.Entry<String, Int>,
    isMinValueValid: Boolean?,
    maxValuePair: Map.Entry<String, Int>,
    isMaxValueValid: Boolean?,
    shouldValidate: Boolean,
    resourceProvider: ResourceProvider,
    onValueChange: (String, Int?) -> Unit,
    onValidChange: (String, Boolean?) -> Unit
  ) : super() {
    this.modifier = modifier
    this.validatorType = validatorType
    this.minValuePair = minValuePair
    this.isMinValueValid = isMinValueValid
    this.maxValuePair = maxValuePair
    this.isMaxValueValid = isMaxValueValid
    this.shouldValidate = shouldValidate
    this.resourceProvider = resourceProvider
    this.onValueChange = onValueChange
    this.onValidChange = onValidChange
  }

  @Composable
  override fun invoke() {
    RangeInputFieldsView(modifier, validatorType, minValuePair, isMinValueValid, maxValuePair,
        isMaxValueValid, shouldValidate, resourceProvider, onValueChange, onValidChange)
  }
}
