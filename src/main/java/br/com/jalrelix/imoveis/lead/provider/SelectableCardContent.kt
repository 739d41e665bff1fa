/*
 * Holds every argument of a GetSelectableCardWithBottomSheet call: icon, card and sheet titles,
 * all options, the initially selected ones, the optional selected value, the checkbox renderer and
 * the selection callback. It repeats that call on the provider each time it is invoked with a
 * Composer.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimeria.lead.ui.components.LeadCheckboxItem

internal class SelectableCardContent(
    private val provider: LeadComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val icon: ImageVector,
    private val cardTitle: String,
    private val bottomSheetContentTitle: String,
    private val options: List<LeadCheckboxItem>,
    private val initialSelectedOptions: List<LeadCheckboxItem>,
    private val selectedValue: String?,
    private val checkBoxContent: Function4<*, *, *, *, *>,
    private val onSelectedOptions: (List<LeadCheckboxItem>) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Both option lists are passed as the same references that were captured, and a null
        // selectedValue stays null; changedFlags is unused, and changed gets bit 0 set, e.g. 0x4
        // becomes 0x5.
        provider.GetSelectableCardWithBottomSheet(
            modifier = modifier,
            icon = icon,
            cardTitle = cardTitle,
            bottomSheetContentTitle = bottomSheetContentTitle,
            options = options,
            initialSelectedOptions = initialSelectedOptions,
            selectedValue = selectedValue,
            checkBoxContent = checkBoxContent,
            onSelectedOptions = onSelectedOptions,
            composer = composer,
            changed = updateChangedFlags(changed or 0x1)
        )
    }
}
