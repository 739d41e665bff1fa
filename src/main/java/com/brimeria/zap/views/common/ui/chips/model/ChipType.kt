/*
 * The two kinds of chip, button or toggle, with no extra data.
 */
package com.brimeria.zap.views.common.ui.chips.model

enum class ChipType {
    Button,
    Toggle
}
