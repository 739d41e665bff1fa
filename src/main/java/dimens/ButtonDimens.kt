package dimens

import androidx.compose.ui.unit.dp

/** Vertical padding inside the zap view buttons. */
val buttonVerticalPadding = 12.dp

/** Gap left below a shortcut button. */
val shortcutBottomSpacing = 8.dp
