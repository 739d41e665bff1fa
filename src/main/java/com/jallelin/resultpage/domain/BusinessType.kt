/*
 * Maps each business type to its Portuguese label, returned by getValue().
 */
package com.jallelin.resultpage.domain

enum class BusinessType(private val value: String) {
    SALE("comprar"),
    RENTAL("alugar"),
    DEVELOPMENT("lançamento");

    fun getValue() = value
}
