/*
 * Maps each domain interactor to the code that builds it. The scope argument supplies the
 * constructor's dependencies and the ParametersHolder is never read, so none of these definitions
 * can take call-time arguments. Every definition is a stateless object, so any module built from
 * it can share it. Each constructor parameter's type decides which binding the matching
 * scope.get() returns, and a binding missing from the scope makes that lookup fail when the
 * interactor is requested.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.common.AuthenticatorInterceptor
import com.jalderex.core.domain.interactor.account.ChangeFacebookEmailInteractor
import com.jalderex.core.domain.interactor.account.ChangePasswordInteractor
import com.jalderex.core.domain.interactor.account.CheckFacebookInteractor
import com.jalderex.core.domain.interactor.account.ConfirmEmailInteractor
import com.jalderex.core.domain.interactor.account.ConfirmFacebookEmailInteractor
import com.jalderex.core.domain.interactor.account.ConfirmPasswordInteractor
import com.jalderex.core.domain.interactor.account.FacebookProfileUrlInteractor
import com.jalderex.core.domain.interactor.account.GetLoginTypeInteractor
import com.jalderex.core.domain.interactor.account.IsFacebookLoginInteractor
import com.jalderex.core.domain.interactor.account.LoggedInteractor
import com.jalderex.core.domain.interactor.account.LoginFacebookInteractor
import com.jalderex.core.domain.interactor.account.LoginGoogleInteractor
import com.jalderex.core.domain.interactor.account.LoginInteractor
import com.jalderex.core.domain.interactor.account.RefreshTokenInteractor
import com.jalderex.core.domain.interactor.account.ResetPasswordInteractor
import com.jalderex.core.domain.interactor.account.SignUpInteractor
import com.jalderex.core.domain.interactor.account.UpdateProfileInteractor
import com.jalderex.core.domain.interactor.common.ValidateEmailInteractor
import com.jalderex.core.domain.interactor.common.ValidateNameInteractor
import com.jalderex.core.domain.interactor.common.ValidatePasswordInteractor
import com.jalderex.core.domain.interactor.events.SendLeadBatchInteractor
import com.jalderex.core.domain.interactor.events.SendLeadInteractor
import com.jalderex.core.domain.interactor.favorite.DeleteFavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.GetFavoriteListingsInteractor
import com.jalderex.core.domain.interactor.filters.FilterRulesInteractor
import com.jalderex.core.domain.interactor.filters.LocalFilterRulesInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.core.domain.interactor.listing.GetExpandedListingsInteractor
import com.jalderex.core.domain.interactor.listing.GetListingByIdInteractor
import com.jalderex.core.domain.interactor.listing.GetListingsByUrlInteractor
import com.jalderex.core.domain.interactor.listing.GetListingsInteractor
import com.jalderex.core.domain.interactor.recommendations.GetSimilarityRecommendationsInteractor
import com.jalderex.core.domain.interactor.recommendations.GetUserRecommendedListingsInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
 * Domain definitions that DomainModuleDefinition registers by these names. Each builds its
 * interactor from the scope's bindings, by type, on every lookup.
 */

internal object AuthenticatorInterceptorDefinition : Function2<Scope, ParametersHolder, AuthenticatorInterceptor> {
    /**
     * Built like the interactors below, from two dependencies resolved by type, although it is an
     * interceptor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AuthenticatorInterceptor(scope.get(), scope.get())
}

/**
 * The two lookups follow the constructor's parameter order, one call per argument.
 */
internal object ChangePasswordDefinition : Function2<Scope, ParametersHolder, ChangePasswordInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ChangePasswordInteractor(scope.get(), scope.get())
}

/**
 * Needs exactly one binding, of the type of ConfirmEmailInteractor's parameter.
 */
internal object ConfirmEmailDefinition : Function2<Scope, ParametersHolder, ConfirmEmailInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ConfirmEmailInteractor(scope.get())
}

internal object ConfirmPasswordDefinition : Function2<Scope, ParametersHolder, ConfirmPasswordInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ConfirmPasswordInteractor(scope.get(), scope.get())
}

/**
 * Three lookups. Adding a constructor parameter needs one more scope.get() here, in the same
 * position.
 */
internal object LoginDefinition : Function2<Scope, ParametersHolder, LoginInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LoginInteractor(scope.get(), scope.get(), scope.get())
}

/**
 * The Facebook and Google login definitions each need a single binding.
 */
internal object LoginFacebookDefinition : Function2<Scope, ParametersHolder, LoginFacebookInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LoginFacebookInteractor(scope.get())
}

internal object LoginGoogleDefinition : Function2<Scope, ParametersHolder, LoginGoogleInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LoginGoogleInteractor(scope.get())
}

/**
 * Touches nothing in the scope, so this definition still succeeds when no other binding exists.
 */
internal object RefreshTokenDefinition : Function2<Scope, ParametersHolder, RefreshTokenInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RefreshTokenInteractor()
}

/**
 * Two dependencies, both by type.
 */
internal object ResetPasswordDefinition : Function2<Scope, ParametersHolder, ResetPasswordInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ResetPasswordInteractor(scope.get(), scope.get())
}

/**
 * Four lookups; the sign-up interactor depends on more bindings than the other account
 * interactors.
 */
internal object SignUpDefinition : Function2<Scope, ParametersHolder, SignUpInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SignUpInteractor(scope.get(), scope.get(), scope.get(), scope.get())
}

internal object UpdateProfileDefinition : Function2<Scope, ParametersHolder, UpdateProfileInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = UpdateProfileInteractor(scope.get())
}

/**
 * ValidateEmailInteractor keeps no state, so a new instance per lookup behaves the same as a
 * shared one.
 */
internal object ValidateEmailDefinition : Function2<Scope, ParametersHolder, ValidateEmailInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ValidateEmailInteractor()
}

/**
 * Built with no lookups, so the validator can be created before any data binding is declared.
 */
internal object ValidatePasswordDefinition : Function2<Scope, ParametersHolder, ValidatePasswordInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ValidatePasswordInteractor()
}

/**
 * Has no dependencies, like the other two validators.
 */
internal object ValidateNameDefinition : Function2<Scope, ParametersHolder, ValidateNameInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ValidateNameInteractor()
}

/**
 * The Facebook check, email change and email confirmation definitions each need a small, fixed set
 * of bindings.
 */
internal object CheckFacebookDefinition : Function2<Scope, ParametersHolder, CheckFacebookInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CheckFacebookInteractor(scope.get())
}

internal object ChangeFacebookEmailDefinition : Function2<Scope, ParametersHolder, ChangeFacebookEmailInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ChangeFacebookEmailInteractor(scope.get(), scope.get())
}

internal object ConfirmFacebookEmailDefinition : Function2<Scope, ParametersHolder, ConfirmFacebookEmailInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ConfirmFacebookEmailInteractor(scope.get())
}

/**
 * The favorite definitions take one dependency each, apart from the favorite listings definition,
 * which takes two.
 */
internal object DeleteFavoriteDefinition : Function2<Scope, ParametersHolder, DeleteFavoriteInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DeleteFavoriteInteractor(scope.get())
}

internal object FavoriteDefinition : Function2<Scope, ParametersHolder, FavoriteInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = FavoriteInteractor(scope.get())
}

internal object GetFavoriteListingsDefinition : Function2<Scope, ParametersHolder, GetFavoriteListingsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetFavoriteListingsInteractor(scope.get(), scope.get())
}

/**
 * Needs no dependencies, like the refresh token definition.
 */
internal object FacebookProfileUrlDefinition : Function2<Scope, ParametersHolder, FacebookProfileUrlInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = FacebookProfileUrlInteractor()
}

/**
 * Each login state query needs a single binding.
 */
internal object LoggedDefinition : Function2<Scope, ParametersHolder, LoggedInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LoggedInteractor(scope.get())
}

internal object IsFacebookLoginDefinition : Function2<Scope, ParametersHolder, IsFacebookLoginInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = IsFacebookLoginInteractor(scope.get())
}

internal object GetLoginTypeDefinition : Function2<Scope, ParametersHolder, GetLoginTypeInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetLoginTypeInteractor(scope.get())
}

/**
 * Three lookups by type. If two of its parameters share a type, they receive the same binding.
 */
internal object GetUserRecommendedListingsDefinition : Function2<Scope, ParametersHolder, GetUserRecommendedListingsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetUserRecommendedListingsInteractor(scope.get(), scope.get(), scope.get())
}

/**
 * The single-lead and batch-lead definitions each need one binding.
 */
internal object SendLeadDefinition : Function2<Scope, ParametersHolder, SendLeadInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SendLeadInteractor(scope.get())
}

internal object SendLeadBatchDefinition : Function2<Scope, ParametersHolder, SendLeadBatchInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SendLeadBatchInteractor(scope.get())
}

/**
 * Two lookups: the interactor's two dependencies, in constructor order.
 */
internal object GetListingByIdDefinition : Function2<Scope, ParametersHolder, GetListingByIdInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetListingByIdInteractor(scope.get(), scope.get())
}

/**
 * Three lookups, the same count as the similarity and user recommendation definitions.
 */
internal object GetListingsDefinition : Function2<Scope, ParametersHolder, GetListingsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetListingsInteractor(scope.get(), scope.get(), scope.get())
}

/**
 * Two dependencies by type.
 */
internal object GetExpandedListingsDefinition : Function2<Scope, ParametersHolder, GetExpandedListingsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetExpandedListingsInteractor(scope.get(), scope.get())
}

internal object GetSimilarityRecommendationsDefinition : Function2<Scope, ParametersHolder, GetSimilarityRecommendationsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetSimilarityRecommendationsInteractor(scope.get(), scope.get(), scope.get())
}

/**
 * Two lookups, where the local rules definition below needs one.
 */
internal object FilterRulesDefinition : Function2<Scope, ParametersHolder, FilterRulesInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = FilterRulesInteractor(scope.get(), scope.get())
}

internal object LocalFilterRulesDefinition : Function2<Scope, ParametersHolder, LocalFilterRulesInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LocalFilterRulesInteractor(scope.get())
}

/**
 * Six lookups, the most in this file. Each must line up with a constructor parameter in order, so
 * reordering that constructor needs this call to change with it.
 */
internal object GetListingsByUrlDefinition : Function2<Scope, ParametersHolder, GetListingsByUrlInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetListingsByUrlInteractor(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}

/**
 * One binding is enough to build the save interactor.
 */
internal object SaveFilterParamsDefinition : Function2<Scope, ParametersHolder, SaveFilterParamsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SaveFilterParamsInteractor(scope.get())
}
