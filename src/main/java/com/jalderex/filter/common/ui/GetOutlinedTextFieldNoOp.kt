/*
 * A stateless callback that does nothing, shared through the single noOp instance.
 */
package com.jalderex.filter.common.ui

internal class GetOutlinedTextFieldNoOp : Function0<Unit> {
  override fun invoke() {
  }

  companion object {
    @JvmField
    val noOp: GetOutlinedTextFieldNoOp = GetOutlinedTextFieldNoOp()
  }
}
