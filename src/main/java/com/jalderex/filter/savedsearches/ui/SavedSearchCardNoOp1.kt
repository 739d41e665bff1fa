/*
 * Holds a shared lambda that does nothing when it is invoked.
 */
package com.jalderex.filter.savedsearches.ui

internal object SavedSearchCardNoOp1 {
    val instance: () -> Unit = {}
}
