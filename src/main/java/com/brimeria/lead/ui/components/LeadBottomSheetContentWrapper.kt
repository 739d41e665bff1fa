/*
 * Captures one LeadBottomSheetContent call so the sheet can be composed again with identical
 * arguments. Those arguments run from the title and the composable that draws each icon button to
 * the phone, WhatsApp and email actions. Invoking the wrapper repeats that call with the supplied
 * composer, the stored changed value with bit 0 set, and the stored default mask.
 */
package com.brimeria.lead.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.vector.ImageVector

private class LeadBottomSheetContentWrapper : Lambda<Unit>, Function2<Composer, Int, Unit> {

    private val modifier: Modifier
    private val title: String
    /**
     * This composable slot receives a modifier, two strings, an icon and a click handler. The
     * wrapper only stores it and passes it on.
     */
    private val iconTextButton: @Composable (Modifier, String, ImageVector, String, () -> Unit) -> Unit
    private val hasPhoneButton: Boolean
    private val hasWhatsappButton: Boolean
    private val whatsappAction: () -> Unit
    private val emailAction: () -> Unit
    private val phoneAction: () -> Unit
    private val changed: Int
    private val default: Int

    constructor(
        modifier: Modifier,
        title: String,
        iconTextButton: @Composable (Modifier, String, ImageVector, String, () -> Unit) -> Unit,
        hasPhoneButton: Boolean,
        hasWhatsappButton: Boolean,
        whatsappAction: () -> Unit,
        emailAction: () -> Unit,
        phoneAction: () -> Unit,
        changed: Int,
        default: Int,
    ) : super(2) {
        this.modifier = modifier
        this.title = title
        this.iconTextButton = iconTextButton
        // These stored booleans are passed as phoneEnable and whatsAppEnable, so their names
        // differ between this class and the function it calls.
        this.hasPhoneButton = hasPhoneButton
        this.hasWhatsappButton = hasWhatsappButton
        this.whatsappAction = whatsappAction
        this.emailAction = emailAction
        this.phoneAction = phoneAction
        this.changed = changed
        this.default = default
    }

    // Restarts the composable when its recompose scope is invalidated.
    override operator fun invoke(composer: Composer, flags: Int) {
        // The incoming flags value is not used. Only the composer is taken from the caller.
        LeadBottomSheetContent(
            modifier = modifier,
            title = title,
            iconTextButton = iconTextButton,
            phoneEnable = hasPhoneButton,
            whatsAppEnable = hasWhatsappButton,
            whatsappAction = whatsappAction,
            emailAction = emailAction,
            phoneAction = phoneAction,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
