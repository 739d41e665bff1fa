/*
 * Turns Koin lookups into data-layer objects. Each creator gets the resolving scope and the call's
 * parameters, never reads the parameters, and takes every dependency from the scope, so each
 * dependency must already be bound there or that lookup fails. The classes keep a DataModule and
 * forward to it, while the objects hold no state. Four cloud creators share the Retrofit bound
 * under the retrofit_gandalf qualifier and let Retrofit build an implementation of the requested
 * interface.
 */
package com.jalderex.core.di

import android.content.SharedPreferences
import com.jalderex.core.data.datasource.cloud.contacted.ListContactedCloudRepository
import com.jalderex.core.data.datasource.cloud.price.AveragePriceCloudDataSource
import com.jalderex.core.data.datasource.cloud.pushnotification.PushNotificationCloudRepository
import com.jalderex.core.data.datasource.cloud.review.ReviewCloudDataSource
import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.data.repository.negotiation.ProposalListRepositoryImpl
import com.jalderex.core.domain.entity.suggestion.RecentSearchItem
import com.jalderex.core.domain.interactor.suggestions.v2.ClearRecentSearchInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.DeleteSuggestionInteractor
import com.jalderex.core.domain.repository.AccountRepository
import com.jalderex.core.domain.repository.negotiation.ProposalListRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/*
 * Data definitions that DataModuleDefinitions registers by these names. Those built with a
 * DataModule delegate to its provide functions; the others build from the scope's bindings.
 */

internal class SharedPreferencesCreator(private val module: DataModule) :
    Function2<Scope, ParametersHolder, SharedPreferences> {
    /**
     * The argument is resolved by the type of provideSharedPreferences's parameter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = module.provideSharedPreferences(scope.get())
}

internal class AccountRepositoryCreator(private val module: DataModule) :
    Function2<Scope, ParametersHolder, AccountRepository> {
    /**
     * Five lookups by type, in constructor order. Each parameter's declared type picks its
     * binding, so two parameters of one type get the same binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        module.provideAccountRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}

internal class RecentSearchLocalStoreRepositoryFactory(private val module: DataModule) :
    Function2<Scope, ParametersHolder, LocalStoreRepository<List<RecentSearchItem>>> {
    /**
     * Looked up by the storeRecentSearch qualifier as well as by type, so an unqualified binding
     * of the same type is never used here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        module.providesLocalRecentSearchRepository(scope.get(named("storeRecentSearch")))
}

internal object PushNotificationCloudRepositoryCreator :
    Function2<Scope, ParametersHolder, PushNotificationCloudRepository> {
    /**
     * Each run of invoke asks Retrofit for an implementation of the interface. How often that
     * happens depends on how this definition is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PushNotificationCloudRepository =
        scope.get<Retrofit>(named("retrofit_gandalf")).create(PushNotificationCloudRepository::class.java)
}

internal object ListContactedCloudRepositoryCreator :
    Function2<Scope, ParametersHolder, ListContactedCloudRepository> {
    /**
     * The same pattern as the push notification creator, on the same qualified Retrofit.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ListContactedCloudRepository =
        scope.get<Retrofit>(named("retrofit_gandalf")).create(ListContactedCloudRepository::class.java)
}

internal object ReviewCloudDataSourceCreator : Function2<Scope, ParametersHolder, ReviewCloudDataSource> {
    /**
     * A differently qualified Retrofit bound in the scope would not be used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReviewCloudDataSource =
        scope.get<Retrofit>(named("retrofit_gandalf")).create(ReviewCloudDataSource::class.java)
}

internal object AveragePriceCloudDataSourceCreator :
    Function2<Scope, ParametersHolder, AveragePriceCloudDataSource> {
    /**
     * Again only the interface type changes.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AveragePriceCloudDataSource =
        scope.get<Retrofit>(named("retrofit_gandalf")).create(AveragePriceCloudDataSource::class.java)
}

internal object ProposalListRepositoryCreator : Function2<Scope, ParametersHolder, ProposalListRepository> {
    /**
     * The implementation class is chosen here, so code that asks for ProposalListRepository never
     * names ProposalListRepositoryImpl.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProposalListRepository =
        ProposalListRepositoryImpl(scope.get())
}

internal object ClearRecentSearchInteractorCreator :
    Function2<Scope, ParametersHolder, ClearRecentSearchInteractor> {
    /**
     * Built from its single dependency, resolved by type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ClearRecentSearchInteractor(scope.get())
}

internal object DeleteSuggestionInteractorCreator :
    Function2<Scope, ParametersHolder, DeleteSuggestionInteractor> {
    /**
     * Like the clear creator, it needs one binding of its constructor's parameter type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DeleteSuggestionInteractor(scope.get())
}
