package com.jalrelix.imoveis.favorites.di

import com.jalrelix.imoveis.favorites.common.DispatcherProvider
import com.jalrelix.imoveis.favorites.ui.FavoriteViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin definitions of the favorites tab; FavoriteFragment resolves its FavoriteViewModel here.
 */
object FavoritesModuleHolder {
    val module: Module = module {
        factory { DispatcherProvider() }
        viewModelOf(::FavoriteViewModel)
    }
}
