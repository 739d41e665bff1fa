/*
 * Holds the icon, the title string resource and the tap action for one contact row.
 */
package br.com.jalrelix.imoveis.commons.leadbottomsheet

import androidx.annotation.StringRes

data class ContactItem(
    val icon: Int,
    @StringRes
    val title: Int,
    val action: () -> Unit
)
