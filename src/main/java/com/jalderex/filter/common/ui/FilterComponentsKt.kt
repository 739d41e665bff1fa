/*
 * Shared Compose building blocks for the filter screens: an app bar, a rounded label, a message
 * bar, a collapsible section, a tappable action row, a two-button bottom bar, a checkbox row, a
 * full-screen loader and a pair of minimum and maximum number fields. Several pieces take colors
 * from the design system's dark or light scheme, chosen by LocalIsDarkTheme, and take spacing and
 * type from LocalSpacing and LocalTypography. Buttons, checkboxes and validated text fields are
 * drawn through a ResourceProvider that Koin supplies by default, so callers can pass their own.
 * The checkbox and range components report taps and edits through callbacks, while ExpandableView
 * and RangeInputFieldsView also keep some state of their own in remember.
 */
package com.jalderex.filter.common.ui

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow

import com.jalderex.filter.R
import com.jalderex.filter.common.ext.noRippleClickable
import com.jalderex.filter.common.model.FilterValidatorType
import com.jalderex.filter.ui.theme.AppColors
import com.jalderex.filter.ui.theme.AppTypography
import com.jalderex.filter.ui.theme.FilterDimens
import com.brimeria.designsystem.foundation.LocalDarkColorScheme
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColorScheme
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.LocalTypography
import com.brimeria.designsystem.foundation.R as DesignSystemR

import org.koin.compose.koinInject

import provider.ResourceProvider
import app.validator.FilterOutlineValidatorConfig as OutlineValidatorConfig

/**
 * Top bar with a navigation icon and a title. The title is cut to one line with an ellipsis, and
 * the icon has no content description.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FilterTopAppBar(
    @StringRes titleRes: Int,
    imageVector: ImageVector,
    navigationIconClick: () -> Unit,
) {
    // Picks the dark or light scheme from LocalIsDarkTheme; the background below uses its neutral
    // main color.
    val colorScheme =
        if (LocalIsDarkTheme.current) LocalDarkColorScheme.current else LocalLightColorScheme.current
    TopAppBar(
        navigationIcon = {
            IconButton(
                onClick = {
                    navigationIconClick()
                },
            ) {
                Icon(
                    imageVector = imageVector,
                    contentDescription = null,
                )
            }
        },
        title = {
            Text(
                text = stringResource(titleRes),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        },
        modifier =
            Modifier
                .background(colorScheme.neutral.main),
    )
}

/**
 * Single-line label drawn on a rounded background. The defaults for textColor and backgroundColor
 * are read from the active scheme at the call site, so explicit colors passed by the caller bypass
 * the theme lookup.
 */
@Composable
internal fun CircleShapeText(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color =
        (if (LocalIsDarkTheme.current) LocalDarkColorScheme.current else LocalLightColorScheme.current)
            .primary.onBackground,
    style: TextStyle = LocalTextStyle.current,
    padding: PaddingValues = PaddingValues(horizontal = LocalSpacing.current.small),
    backgroundColor: Color =
        (if (LocalIsDarkTheme.current) LocalDarkColorScheme.current else LocalLightColorScheme.current)
            .primary.container,
) {
    // The same small spacing value sets all four corner radii, so the shape does not depend on the
    // padding passed in.
    val spacing = LocalSpacing.current.small
    // The background is applied before the padding, so the colored shape also covers the padding
    // area around the text.
    Text(
        text = text,
        modifier =
            modifier
                .background(
                    color = backgroundColor,
                    shape =
                        RoundedCornerShape(
                            spacing,
                            spacing,
                            spacing,
                            spacing,
                        ),
                )
                .padding(padding),
        color = textColor,
        maxLines = 1,
        style = style,
    )
}

/**
 * Message bar drawn as a rounded colored box; the app snackbar color and white text are only
 * defaults.
 */
@Composable
internal fun CustomSnackbar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = AppColors.snackbarBackground,
    textColor: Color = Color.White,
    text: String,
) {
    // Modifier order matters here: the first padding sits outside the clip and background and acts
    // as a margin, while the Text's own padding below falls inside the colored box.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(FilterDimens.contentPadding)
                .clip(RoundedCornerShape(FilterDimens.cornerRadius))
                .background(backgroundColor),
    ) {
        Text(
            text = text,
            modifier =
                Modifier
                    .padding(FilterDimens.contentPadding),
            style = AppTypography.typography.subtitle2.copy(color = textColor),
        )
    }
}

/**
 * Section with a clickable header that shows or hides its content with a vertical expand or shrink
 * animation. The open flag lives inside this composable and is seeded from initiallyExpanded;
 * because remember keeps the first value, a later change to initiallyExpanded has no effect while
 * the view stays in composition.
 */
@Composable
internal fun ExpandableView(
    modifier: Modifier = Modifier,
    title: String,
    initiallyExpanded: Boolean = true,
    onToggle: (Boolean) -> Unit = {},
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    val expanded = remember { mutableStateOf(initiallyExpanded) }

    Column(
        modifier = modifier
            .padding(top = LocalSpacing.current.medium),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable {
                    // The flag is flipped before onToggle runs, so the callback receives the new
                    // state: if the section starts expanded, the first tap passes false.
                    expanded.value = !expanded.value
                    onToggle(expanded.value)
                },
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = title,
                style = LocalTypography.current.secondary.body.medium.bold,
            )
            // Animates the swap between the up and down arrows whenever expanded changes. The icon
            // description is built from the title.
            AnimatedContent(targetState = expanded.value, label = "EXPANDABLE_ANIMATION_LABEL") { isExpanded ->
                Icon(
                    imageVector =
                        if (isExpanded) {
                            ImageVector.vectorResource(DesignSystemR.drawable.designsystem_arrow_up)
                        } else {
                            ImageVector.vectorResource(DesignSystemR.drawable.designsystem_arrow_down)
                        },
                    contentDescription =
                        stringResource(
                            R.string.filter_expand_icon_description,
                            title,
                        ),
                )
            }
        }
        Column {
            // Content runs in AnimatedVisibilityScope, so it can attach its own enter and exit
            // animations to this visibility.
            AnimatedVisibility(
                visible = expanded.value,
                enter =
                    expandVertically(),
                exit =
                    shrinkVertically(),
            ) {
                content()
            }

            // The divider sits outside AnimatedVisibility, so it stays on screen whether the
            // section is open or closed.
            HorizontalDivider(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = LocalSpacing.current.extraLarge),
            )
        }
    }
}

/**
 * Tappable row showing a label and a right chevron in the primary main color, with an optional
 * trailing composable.
 */
@Composable
internal fun FilterActionButton(
    modifier: Modifier = Modifier,
    text: String,
    onIconDraw: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    // Clicks anywhere in the row, including the trailing composable, go through noRippleClickable
    // and call onClick.
    Row(
        modifier = modifier
            .noRippleClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        val colorScheme =
            if (LocalIsDarkTheme.current) LocalDarkColorScheme.current else LocalLightColorScheme.current
        val contentColor = colorScheme.primary.main
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                style = LocalTypography.current.secondary.body.medium.bold.copy(
                    color = contentColor,
                ),
            )

            // Reuses the expand icon description string, formatted with the row text.
            Icon(
                imageVector = ImageVector.vectorResource(DesignSystemR.drawable.designsystem_chevron_right),
                contentDescription =
                    stringResource(
                        R.string.filter_expand_icon_description,
                        text,
                    ),
                tint = contentColor,
            )
        }
        // SpaceBetween pushes this trailing content to the far end, away from the label and
        // chevron. Nothing is drawn when it is null.
        onIconDraw?.invoke()
    }
}

/**
 * Two equal-width actions side by side. The plain Button shows titleRes and calls
 * onTextButtonClick; the provider's primary button shows buttonRes and calls
 * onSecondaryButtonClick.
 */
@Composable
internal fun FilterBottomBar(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    @StringRes buttonRes: Int,
    resourceProvider: ResourceProvider = koinInject(),
    onTextButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {
    Row(
        modifier =
            modifier,
        horizontalArrangement = Arrangement.Center,
    ) {
        // weight(1f) on both children splits the row evenly. The end padding on this button is the
        // only gap between the two.
        Button(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(end = LocalSpacing.current.large)
                    .fillMaxSize(),
            onClick = onTextButtonClick,
            content = {
                Text(
                    text =
                        stringResource(
                            titleRes,
                        ),
                    style =
                        LocalTypography.current.secondary.body.medium.bold,
                )
            },
        )
        // Arguments are positional. The two booleans are passed as false and true, and their
        // meaning is defined by ResourceProvider.
        resourceProvider.GetPrimaryButton(
            Modifier
                .weight(1f)
                .fillMaxSize(),
            stringResource(buttonRes),
            false,
            true,
            onSecondaryButtonClick,
        )
    }
}

/**
 * Row holding the provider's checkbox and an optional trailing icon. checked is not stored here,
 * so the box changes only when the caller passes the new value back.
 */
@Composable
internal fun FilterCheckboxItem(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    resourceProvider: ResourceProvider = koinInject(),
    icon: (@Composable (Modifier) -> Unit)? = null,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Tapping anywhere in the row requests the opposite of the current value: checked = true sends
    // false. The checkbox itself receives the same callback.
    Row(
        modifier =
            modifier
                .clip(
                    RoundedCornerShape(
                        LocalSpacing.current.large,
                    ),
                )
                .noRippleClickable { onCheckedChange(!checked) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        resourceProvider.GetCheckbox(
            modifier = Modifier.weight(1f),
            text = text,
            isChecked = checked,
            onCheckedChange = onCheckedChange,
        )

        // The icon gets a modifier with start padding so it keeps a gap from the checkbox. It is
        // skipped when null.
        icon?.invoke(
            Modifier
                .padding(start = LocalSpacing.current.medium),
        )
    }
}

/**
 * Fills whatever space it is given and centers a fixed-size spinner.
 */
@Composable
internal fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(FilterDimens.loaderSize),
        )
    }
}

/**
 * Maps a flat parameter list onto the provider's validator text field. Value, type, error text and
 * validity go into the config object, while comparedValue, focusability, IME action, keyboard
 * actions and callbacks are passed positionally. isMaxFieldValid becomes the config's
 * shouldValidate flag, and the focus and error listeners are empty lambdas, so those events are
 * dropped.
 */
@Composable
internal fun ResourceProvider.GetOutlinedTextField(
    modifier: Modifier = Modifier,
    type: FilterValidatorType,
    comparedValue: String,
    value: String,
    errorMessage: String,
    isFieldFocusable: Boolean,
    isFieldValid: Boolean?,
    isMaxFieldValid: Boolean,
    imeAction: ImeAction,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit,
    onValidChange: (Boolean?) -> Unit,
) {
    // The value is forwarded through the text change callback, which drops its second argument.
    GetOutlineValidatorTextField(
        comparedValue,
        isFieldFocusable,
        imeAction,
        keyboardActions,
        onValidChange,
        { newValue, _ -> onValueChange(newValue) },
        OutlineValidatorConfig(
            modifier = modifier,
            validatorType = type,
            text = value,
            errorMessage = errorMessage,
            shouldValidate = isMaxFieldValid,
            isFieldValid = isFieldValid,
            onFocusEvent = {},
            errorListener = {},
        ),
    )
}

/**
 * Side-by-side min and max number fields under their labels. Each field checks its text against
 * the other field's starting value, reports edits as Int? keyed by its entry's key, and reports
 * validity changes under the same key. minValuePair and maxValuePair are read only for their key
 * and a whole-number starting value.
 */
@Composable
internal fun RangeInputFieldsView(
    modifier: Modifier = Modifier,
    type: FilterValidatorType = FilterValidatorType.NONE,
    minValuePair: Map.Entry<String, Number>,
    minValid: Boolean?,
    maxValuePair: Map.Entry<String, Number>,
    maxValid: Boolean?,
    shouldValidate: Boolean,
    resourceProvider: ResourceProvider = koinInject(),
    onValueChange: (String, Int?) -> Unit,
    onValidChange: (String, Boolean?) -> Unit,
) {
    // Read here so the Done action on the max field can clear focus, which closes the keyboard.
    val focusManager = LocalFocusManager.current
    // Plain locals on purpose: the field callbacks update them without triggering recomposition
    var minText = minValuePair.value.toInt().toString()
    // toInt() drops any fraction, so a starting value of 12.9 shows as "12"; the min text is built
    // the same way.
    var maxText = maxValuePair.value.toInt().toString()

    // Starts true and is written only with true in this function. Its value goes to both fields as
    // isMaxFieldValid.
    val isMaxValidField = remember { mutableStateOf(true) }

    // Reruns each time shouldValidate changes; when it turns false, the flag is set back to true.
    LaunchedEffect(key1 = shouldValidate) {
        if (!shouldValidate) {
            isMaxValidField.value = true
        }
    }

    // Seeded once from minValid and afterwards changed only by the field's validity callback, so a
    // different minValid passed later does not replace it while this view stays in composition.
    // maxValidState below follows the same rule.
    val minValidState = remember {
        mutableStateOf(minValid)
    }

    val maxValidState = remember {
        mutableStateOf(maxValid)
    }

    Column(
        modifier = modifier,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = LocalSpacing.current.medium),
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.large),
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text =
                    stringResource(
                        R.string.filter_range_fields_min_label,
                    ),
                style = LocalTypography.current.secondary.body.medium.regular,
            )
            Text(
                modifier = Modifier.weight(1f),
                text =
                    stringResource(
                        R.string.filter_range_fields_max_label,
                    ),
                style = LocalTypography.current.secondary.body.medium.regular,
            )
        }

        Row(
            modifier =
                Modifier
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.large),
        ) {
            // Compares against the max starting value, not the max text being typed; the max field
            // likewise compares against the min starting value.
            resourceProvider.GetOutlinedTextField(
                modifier = Modifier.weight(1f),
                type = type,
                comparedValue = maxValuePair.value.toInt().toString(),
                value = minText,
                errorMessage = stringResource(R.string.filter_range_fields_min_price_error),
                isFieldFocusable = false,
                isFieldValid = minValidState.value,
                isMaxFieldValid = isMaxValidField.value,
                imeAction = ImeAction.Next,
                onValueChange = { string ->
                    minText = string
                    onValueChange(minValuePair.key, string.toIntOrNull())
                },
                onValidChange = { isValid ->
                    minValidState.value = isValid
                    onValidChange(minValuePair.key, isValid)
                },
            )

            // Edits are passed on through string.toIntOrNull(): "42" sends 42, while an empty or
            // non-numeric entry such as "4a" sends null. The min field converts its edits the same
            // way. Only this field uses ImeAction.Done and clears focus.
            resourceProvider.GetOutlinedTextField(
                modifier = Modifier.weight(1f),
                type = type,
                comparedValue = minValuePair.value.toInt().toString(),
                value = maxText,
                errorMessage = stringResource(R.string.filter_range_fields_max_price_error),
                isFieldFocusable = true,
                isFieldValid = maxValidState.value,
                isMaxFieldValid = isMaxValidField.value,
                imeAction = ImeAction.Done,
                keyboardActions =
                    KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                        },
                    ),
                onValueChange = { string ->
                    maxText = string
                    onValueChange(maxValuePair.key, string.toIntOrNull())
                },
                onValidChange = { isValid ->
                    maxValidState.value = isValid
                    onValidChange(maxValuePair.key, isValid)
                },
            )
        }
    }
}
