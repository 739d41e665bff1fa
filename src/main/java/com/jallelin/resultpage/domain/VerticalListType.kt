/*
 * Lists two vertical list presentations: DEFAULT and EXPANDED, carrying no extra data.
 */
package com.jallelin.resultpage.domain

enum class VerticalListType {
    DEFAULT,
    EXPANDED
}
