/*
 * Parcelable value carrying one living-space category's id, display name and saved selection.
 */
package com.jalderex.filter.livingspaces.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LivingSpaceItem(
    val id: String,
    val name: String,
    val selection: String?,
) : Parcelable
