/*
 * Holds the serializable settings for one checkable filter option, which reach
 * CheckableItemSelectorFragment through its arguments and are read only through the getters.
 */
package com.jalderex.filter.checkableitem.domain.models

import com.jalderex.filter.businesstype.domain.LegacyBusinessType
import java.io.Serializable

data class CheckableItemConfig(
    private val orchestratorKey: String,
    private val checkedValues: CheckedValues,
    private val text: String,
    private val subtitle: String?,
    private val isChecked: Boolean,
    private val textBold: String?,
    private val shouldObserverLegacyBusinessType: LegacyBusinessType?
) : Serializable {

    fun getCheckedValues(): CheckedValues {
        return checkedValues
    }

    fun getOrchestratorKey(): String {
        return orchestratorKey
    }

    fun getLegacyBusinessType(): LegacyBusinessType? {
        return shouldObserverLegacyBusinessType
    }

    fun getSubtitle(): String? {
        return subtitle
    }

    fun getText(): String {
        return text
    }

    fun getTextBold(): String? {
        return textBold
    }

    fun isChecked(): Boolean {
        return isChecked
    }
}
