/*
 * Assembles a ClearSuggestionByLocationIdInteractor from five dependencies pulled out of the
 * current Koin scope: the filter load and save interactors, the local-suggestion saver, the
 * recent-search clearer and SharedPreferences.
 */
package com.jalderex.core.di

import android.content.SharedPreferences
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.core.domain.interactor.suggestions.ClearSuggestionByLocationIdInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.ClearRecentSearchInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.SaveLocalSuggestionInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClearSuggestionByLocationIdInteractorFactory : Function2<Scope, ParametersHolder, ClearSuggestionByLocationIdInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClearSuggestionByLocationIdInteractor {
        // Each scope.get resolves at this call, so all five types must already be registered or
        // Koin throws before the interactor is built; the ParametersHolder is never read.
        return ClearSuggestionByLocationIdInteractor(
            loadFilterParamsInteractor = scope.get(LoadFilterParamsInteractor::class),
            saveFilterParamsInteractor = scope.get(SaveFilterParamsInteractor::class),
            saveLocalSuggestionInteractor = scope.get(SaveLocalSuggestionInteractor::class),
            clearRecentSearchInteractor = scope.get(ClearRecentSearchInteractor::class),
            sharedPreferences = scope.get(SharedPreferences::class),
        )
    }
}
