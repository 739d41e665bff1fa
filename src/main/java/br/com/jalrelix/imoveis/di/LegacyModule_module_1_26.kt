/*
 * Resolves BookmarkSnackbarCallbacks to the MessageProviderImpl binding, so bookmark snackbar
 * callbacks go to that class; removing this supertype from MessageProviderImpl would break this
 * definition and its sibling aliases.
 */
package br.com.jalrelix.imoveis.di

import bookmark.ui.BookmarkSnackbarCallbacks
import br.com.jalrelix.imoveis.navigation.MessageProviderImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModule_module_1_26 : Lambda<BookmarkSnackbarCallbacks>(2),
    Function2<Scope, ParametersHolder, BookmarkSnackbarCallbacks> {
    final override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): BookmarkSnackbarCallbacks = scope.get<MessageProviderImpl>(null, null)
}
