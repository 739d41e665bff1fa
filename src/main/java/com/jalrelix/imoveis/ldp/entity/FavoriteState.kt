package com.jalrelix.imoveis.ldp.entity

/** Whether the listing on the detail page is a favorite, and which message a change shows. */
sealed class FavoriteState {
    data object Idle : FavoriteState()

    data class IsFavorite(
        val isFavorite: Boolean,
        val showAddSuccess: Boolean,
        val showDeleteSuccess: Boolean,
        val showAddError: Boolean
    ) : FavoriteState()
}
