package com.brimeria.zap.views.common.ui.theme

import androidx.compose.ui.unit.dp

/** Space kept around a snackbar. */
val snackbarPadding = 16.dp
