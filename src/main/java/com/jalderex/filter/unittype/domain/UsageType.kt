/*
 * Usage categories, each paired with a lowercase string value, including an ALL option.
 */
package com.jalderex.filter.unittype.domain

enum class UsageType(val value: String) {
    HEADER("header"),
    RESIDENTIAL("residencial"),
    COMMERCIAL("comercial"),
    ALL("todos")
}
