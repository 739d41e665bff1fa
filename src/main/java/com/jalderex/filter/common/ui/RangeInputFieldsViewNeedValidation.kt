/*
 * A suspending block that takes a CoroutineScope and copies the captured shouldValidate flag into
 * needValidation, so composables that read that state recompose with the new value.
 */
package com.jalderex.filter.common.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class RangeInputFieldsViewNeedValidation : suspend (CoroutineScope) -> Unit {
  private val needValidation: MutableState<Boolean>

  private val shouldValidate: Boolean

  internal constructor(needValidation: MutableState<Boolean>, shouldValidate: Boolean) : super() {
    this.needValidation = needValidation
    this.shouldValidate = shouldValidate
  }

  override suspend fun invoke(scope: CoroutineScope) {
    needValidation.value = shouldValidate
  }
}
