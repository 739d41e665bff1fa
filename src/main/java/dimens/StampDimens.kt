package dimens

import androidx.compose.ui.unit.dp

/** Gap above a price stamp. */
val stampTopPadding = 4.dp

/** Gap between a stamp's icon and its text. */
val stampEndPadding = 4.dp
