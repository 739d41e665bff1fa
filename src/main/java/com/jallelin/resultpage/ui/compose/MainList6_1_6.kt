package com.jallelin.resultpage.ui.compose

// Uses the item's index as its key
private val itemIndexKey: (Int, Any) -> Any = { index, _ -> index }
