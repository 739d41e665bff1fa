/*
 * Defines two action states, OPEN and CLOSE, with no attached data.
 */
package com.jallelin.resultpage.domain

enum class ActionType {
    OPEN,
    CLOSE
}
