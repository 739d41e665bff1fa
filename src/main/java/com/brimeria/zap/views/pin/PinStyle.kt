package com.brimeria.zap.views.pin

/** Corner style of a pin's card: CURVED rounds the corners, RECTANGLE keeps them straight. */
enum class PinStyle {
    CURVED,
    RECTANGLE,
}
