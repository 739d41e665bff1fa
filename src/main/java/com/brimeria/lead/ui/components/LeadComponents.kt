package com.brimeria.lead.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brimeria.zap.views.icontextbutton.IconTextButton

/**
 * The lead options a listing page offers in its own sheet: WhatsApp, message form and phone.
 */
object LeadComponents {

    /**
     * The sheet's content under a close button. The message option is always shown; WhatsApp and
     * phone only when offered.
     */
    @Composable
    fun LeadOptionsBottomSheet(
        modifier: Modifier,
        title: String,
        onClose: () -> Unit,
        hasWhatsapp: Boolean,
        showPhoneViewOption: Boolean,
        onWhatsappClick: () -> Unit,
        onEmailClick: () -> Unit,
        onPhoneClick: () -> Unit,
    ) {
        Column(modifier = modifier) {
            Box(modifier = Modifier.fillMaxWidth()) {
                CloseIconButton(modifier = Modifier.align(Alignment.CenterEnd), onCloseClick = onClose)
            }
            LeadBottomSheetContent(
                title = title,
                iconTextButton = { buttonModifier, text, icon, iconContentDescription, onClick ->
                    IconTextButton(
                        modifier = buttonModifier,
                        text = text,
                        icon = icon,
                        iconContextDescription = iconContentDescription,
                        onClick = onClick
                    )
                },
                phoneEnable = showPhoneViewOption,
                whatsAppEnable = hasWhatsapp,
                whatsappAction = onWhatsappClick,
                emailAction = onEmailClick,
                phoneAction = onPhoneClick,
            )
        }
    }
}
