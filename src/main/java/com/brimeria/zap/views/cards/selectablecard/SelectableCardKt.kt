/*
 * Renders a full-width rounded card with an icon, a title and an optional subtitle, plus a variant
 * that opens a bottom sheet of checkbox options when the card is tapped.
 * SelectableCardWithBottomSheet holds a showSheet flag: a tap sets it, the sheet then shows
 * BottomSheetContent, and the sheet closes on dismiss or when the selection is committed.
 * BottomSheetContent toggles options in its own working copy of the selection. Nothing reaches the
 * caller until the button supplied by the caller invokes the commit lambda, which passes the list
 * to onSelectedOptionsChange.
 */
package com.brimeria.zap.views.cards.selectablecard

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import border.Border
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.LocalTypography
import ui.checkbox.CheckboxItem
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.designsystem.foundation.shadow.Shadow
import com.brimeria.designsystem.foundation.shadow.shadow
import com.brimeria.zap.views.bottomsheet.BottomSheetLayoutM3
import theme.colors

/**
 * When onClick is null the card gets no clickable modifier at all, so it shows no ripple and takes
 * no taps. Otherwise the whole rounded box is the touch target.
 */
@Composable
fun SelectableCard(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    title: String,
    subtitle: String?,
    onClick: (() -> Unit)? = null,
) {
    Box(
        modifier =
            modifier.fillMaxWidth()
                .clip(RoundedCornerShape(Border.radius))
                .shadow(Shadow.DefaultShadow.shadowSmall, Border.radius.value)
                .border(
                    Border.width,
                    colors().neutral.border,
                    RoundedCornerShape(Border.radius),
                )
                .background(colors().neutral.surface, RoundedCornerShape(Border.radius))
                .then(
                    if (onClick != null) {
                        // The interaction source is remembered inside this branch, so switching
                        // onClick to null and back creates a fresh one.
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = LocalIndication.current,
                            onClick = { onClick() },
                        )
                    } else {
                        // An empty Modifier makes then() leave the chain unchanged.
                        Modifier
                    },
                ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.extraLarge).testTag("selected_container"),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the icon as decorative, so the title text carries
            // the meaning for accessibility.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = colors().content.primary,
            )
            Spacer(modifier = Modifier.height(LocalSpacing.current.extraSmall))
            Text(
                text = title,
                modifier = Modifier.testTag("subtitle_selected_value"),
                color = colors().content.primary,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.primary.body.medium.bold,
            )
            // A null subtitle and an empty subtitle both skip the spacer, divider and subtitle
            // text, so for either the card shows only the icon and the title.
            if (!subtitle.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(LocalSpacing.current.small))
                Divider(
                    modifier = Modifier.fillMaxWidth().testTag("divider"),
                    color = colors().neutral.border,
                    thickness = 1.dp,
                )
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = LocalSpacing.current.small),
                    style = LocalTypography.current.primary.body.small.regular,
                )
            }
        }
    }
}

/**
 * Ties a SelectableCard to a bottom sheet built from config. The card's subtitle comes from
 * config.selectedValue and is not derived from selectedOptions, so the caller must keep the two
 * consistent.
 */
@Composable
fun SelectableCardWithBottomSheet(
    modifier: Modifier = Modifier,
    config: SelectableCardBottomSheetConfig,
    checkboxContent: @Composable (CheckboxItem, Boolean, (Boolean) -> Unit) -> Unit,
    buttonContent: @Composable (() -> Unit) -> Unit,
) {
    // Plain remember keeps the flag across recompositions but not across activity recreation.
    var showSheet by remember { mutableStateOf(false) }

    SelectableCard(
        modifier = modifier,
        icon = config.icon,
        title = config.cardTitle,
        subtitle = config.selectedValue,
        onClick = { showSheet = true },
    )

    // The sheet is composed only while the flag is true. BottomSheetContent's remembered selection
    // is therefore rebuilt from config.selectedOptions on every opening, and uncommitted toggles
    // are discarded on dismiss.
    if (showSheet) {
        BottomSheetLayoutM3(
            showModal = showSheet,
            updateModalState = { showSheet = it },
            onDismissBottomSheet = { showSheet = false },
        ) {
            // After a commit the caller's callback runs first, and only then is the sheet closed.
            BottomSheetContent(
                modifier = Modifier,
                title = config.bottomSheetContentTitle,
                options = config.options,
                selectedOptions = config.selectedOptions,
                checkboxContent = checkboxContent,
                buttonContent = buttonContent,
                onSelectedOptionsChange = {
                    config.onSelectedOptionsChange(it)
                    showSheet = false
                },
            )
        }
    }
}

/**
 * Lists options as rows, each drawn by checkboxContent with its current selected state and a
 * toggle lambda, followed by the caller's button, which receives the commit action.
 */
@Composable
fun BottomSheetContent(
    modifier: Modifier = Modifier,
    title: String,
    options: List<CheckboxItem>,
    selectedOptions: List<CheckboxItem>,
    checkboxContent: @Composable (CheckboxItem, Boolean, (Boolean) -> Unit) -> Unit,
    buttonContent: @Composable (() -> Unit) -> Unit,
    onSelectedOptionsChange: (List<CheckboxItem>) -> Unit,
) {
    // Remembered without a key, so a later change to selectedOptions while the sheet stays open is
    // ignored.
    var selected by remember { mutableStateOf(selectedOptions) }

    Column(modifier = modifier.fillMaxWidth().padding(DesignSystemLocals.spacing.current.extraLarge)) {
        MaterialText(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(bottom = DesignSystemLocals.spacing.current.extraLarge),
            textAlign = TextAlign.Center,
            style = DesignSystemLocals.typography.current.primary.body.large.regular,
        )
        // Membership uses CheckboxItem equality. For example, with selected=[A], tapping B gives
        // [A, B], and then tapping A gives [B]; minus removes only the first equal element.
        options.forEach { option ->
            val isSelected = selected.contains(option)
            Row(
                modifier =
                    Modifier.clickable {
                        // Toggles the option in the local selection only
                        selected =
                            if (isSelected) {
                                selected - option
                            } else {
                                selected + option
                            }
                    }
                        .clip(RoundedCornerShape(Border.radius))
                        .background(
                            if (isSelected) {
                                // The highlight colour is taken from the dark or the light palette
                                // according to the isDarkTheme local, rather than from a single
                                // themed palette.
                                val colors =
                                    if (DesignSystemLocals.isDarkTheme.current) {
                                        DesignSystemLocals.darkColors.current
                                    } else {
                                        DesignSystemLocals.lightColors.current
                                    }
                                colors.primary.light
                            } else {
                                Color.Transparent
                            },
                        ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Boolean passed to the lambda is ignored: the toggle flips from the
                // isSelected captured for this composition, the same way a tap on the row does.
                checkboxContent(option, isSelected) { _ ->
                    selected =
                        if (isSelected) {
                            selected - option
                        } else {
                            selected + option
                        }
                }
            }
            Spacer(modifier = Modifier.height(DesignSystemLocals.spacing.current.medium))
        }
        Spacer(modifier = Modifier.height(DesignSystemLocals.spacing.current.medium))
        // buttonContent decides when to commit by calling this lambda, which passes the working
        // selection at that moment.
        buttonContent {
            onSelectedOptionsChange(selected)
        }
        Spacer(modifier = Modifier.height(DesignSystemLocals.spacing.current.large))
    }
}
