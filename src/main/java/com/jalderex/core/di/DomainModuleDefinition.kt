@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jalderex.core.di


import kotlin.jvm.internal.Lambda

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/**
 * Module body written as a function object over a Koin Module. The Lambda arity of 1 matches the
 * single Module parameter of (Module) -> Unit. The file-wide INVISIBLE_MEMBER and
 * INVISIBLE_REFERENCE suppression is what lets this file reach Koin members that are not public
 * outside Koin: indexPrimaryType, FactoryInstanceFactory, _createdAtStart and
 * prepareForCreationAtStart. If Koin renames or reshapes those members, this file stops compiling.
 * domainModule is held only for the UserAgentInteractor definition; no other entry here reads it.
 */
class DomainModuleDefinition(private val domainModule: DomainModule) : Lambda<Unit>(1), (Module) -> Unit {
    /**
     * Adds every domain definition to the given module, one entry per interactor type, and returns
     * nothing. All entries share the same key shape: root scope, no name, one class. So running
     * this twice on the same module, or adding a second definition for any of these classes,
     * presents the same key twice. What happens then is decided by the module's override rules.
     * The relative order of the factory entries does not change what a lookup returns. The
     * singleton entry near the end must keep its start check directly after its own registration,
     * because that check needs the factory the registration returns.
     */
    override fun invoke(module: Module) {
        // Shape shared by every factory entry below. rootScopeQualifier makes the definition
        // visible without opening a child scope. The KClass from getOrCreateKotlinClass is the
        // lookup key. The name is null, so the entry is unqualified. The secondary type list is
        // empty, so callers must request exactly this class; asking for a supertype or interface
        // finds nothing. Kind.Factory means each lookup builds a new instance through the given
        // definition, and nothing is cached between lookups.
        indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.common.AuthenticatorInterceptor::class.java), // type
        
			null, // name
            
			AuthenticatorInterceptorDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.ChangePasswordInteractor::class.java), // type
        
			null, // name
            
			ChangePasswordDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.ConfirmEmailInteractor::class.java), // type
        
			null, // name
            
			ConfirmEmailDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.ConfirmPasswordInteractor::class.java), // type
        
			null, // name
            
			ConfirmPasswordDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.GetAccessTokenInteractor::class.java), // type
        
			null, // name
            
			GetAccessTokenInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.common.GetCUIDInteractor::class.java), // type
        
			null, // name
            
			GetCUIDInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.LoadProfileInteractor::class.java), // type
        
			null, // name
            
			LoadProfileInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor::class.java), // type
        
			null, // name
            
			LocalUserProfileInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.LogoutInteractor::class.java), // type
        
			null, // name
            
			LogoutDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.LoginInteractor::class.java), // type
        
			null, // name
            
			LoginDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		// Unlike its neighbours, this entry builds the FactoryInstanceFactory itself and indexes
		// it directly under its primary type. Because the secondary type list is empty, nothing
		// beyond the primary type is indexed. Kind.Factory in the definition must stay in step
		// with FactoryInstanceFactory. If one is changed to a singleton without the other, the
		// declared kind and the actual creation behaviour disagree.
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
		    org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

		    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.LoginFacebookInteractor::class.java), // type
		
			null, // name
		    
			LoginFacebookDefinition ,
		    
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
		))) //end primaryType
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.LoginGoogleInteractor::class.java), // type
        
			null, // name
            
			LoginGoogleDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.RefreshTokenInteractor::class.java), // type
        
			null, // name
            
			RefreshTokenDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.ResetPasswordInteractor::class.java), // type
        
			null, // name
            
			ResetPasswordDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.SignUpInteractor::class.java), // type
        
			null, // name
            
			SignUpDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.UpdateProfileInteractor::class.java), // type
        
			null, // name
            
			UpdateProfileDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.common.ValidateEmailInteractor::class.java), // type
        
			null, // name
            
			ValidateEmailDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.common.ValidatePasswordInteractor::class.java), // type
        
			null, // name
            
			ValidatePasswordDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.common.ValidateNameInteractor::class.java), // type
        
			null, // name
            
			ValidateNameDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.CheckFacebookInteractor::class.java), // type
        
			null, // name
            
			CheckFacebookDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.ChangeFacebookEmailInteractor::class.java), // type
        
			null, // name
            
			ChangeFacebookEmailDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		// Same direct path as LoginFacebookInteractor: a FactoryInstanceFactory indexed under its
		// primary type only. Keep Kind.Factory and the instance factory class in agreement if this
		// entry is ever changed.
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
		    org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

		    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.ConfirmFacebookEmailInteractor::class.java), // type
		
			null, // name
		    
			ConfirmFacebookEmailDefinition ,
		    
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
		))) //end primaryType
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.favorite.DeleteFavoriteInteractor::class.java), // type
        
			null, // name
            
			DeleteFavoriteDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.favorite.FavoriteInteractor::class.java), // type
        
			null, // name
            
			FavoriteDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.favorite.GetFavoriteListingsInteractor::class.java), // type
        
			null, // name
            
			GetFavoriteListingsDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.FacebookProfileUrlInteractor::class.java), // type
        
			null, // name
            
			FacebookProfileUrlDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.LoggedInteractor::class.java), // type
        
			null, // name
            
			LoggedDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.IsFacebookLoginInteractor::class.java), // type
        
			null, // name
            
			IsFacebookLoginDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.GetLoginTypeInteractor::class.java), // type
        
			null, // name
            
			GetLoginTypeDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.recommendations.GetUserRecommendedListingsInteractor::class.java), // type
        
			null, // name
            
			GetUserRecommendedListingsDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.events.SendLeadInteractor::class.java), // type
        
			null, // name
            
			SendLeadDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.events.SendLeadBatchInteractor::class.java), // type
        
			null, // name
            
			SendLeadBatchDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		// Direct FactoryInstanceFactory path again. The only key is GetListingByIdInteractor
		// itself, unnamed, in the root scope. A second unnamed definition of this class anywhere
		// in the same module meets this key.
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.listing.GetListingByIdInteractor::class.java), // type
        
			null, // name
            
			GetListingByIdDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ))) //end primaryType
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.listing.GetListingsInteractor::class.java), // type
        
			null, // name
            
			GetListingsDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.listing.GetExpandedListingsInteractor::class.java), // type
        
			null, // name
            
			GetExpandedListingsDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.recommendations.GetSimilarityRecommendationsInteractor::class.java), // type
        
			null, // name
            
			GetSimilarityRecommendationsDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.filters.FilterRulesInteractor::class.java), // type
        
			null, // name
            
			FilterRulesDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.filters.LocalFilterRulesInteractor::class.java), // type
        
			null, // name
            
			LocalFilterRulesDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.listing.GetListingsByUrlInteractor::class.java), // type
        
			null, // name
            
			GetListingsByUrlDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor::class.java), // type
        
			null, // name
            
			SaveFilterParamsDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor::class.java), // type
        
			null, // name
            
			LoadFilterParamsInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.recommendations.GetRecommendationsInteractor::class.java), // type
        
			null, // name
            
			GetRecommendationsInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.SaveAccessTokenInteractor::class.java), // type
        
			null, // name
            
			SaveAccessTokenInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		// Indexed through indexPrimaryType like the other direct entries. The kind and the
		// instance factory class must change together, as explained at the LoginFacebookInteractor
		// entry.
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.account.SendLGPDConsentInteractor::class.java), // type
        
			null, // name
            
			SendLGPDConsentInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ))) //end primaryType
		// The one singleton in this module. It is also the only definition constructed here with
		// an argument: UserAgentDefinition receives domainModule, so the shared instance is built
		// from whatever that module holds at first creation. Kind.Singleton means one instance is
		// kept and handed to every lookup in the root scope. The factory returned by
		// indexSingleDefinition is kept only for the eager-creation check below. Moving that check
		// before this call, or dropping the assignment, leaves it with nothing to queue.
		val factory = indexSingleDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.common.UserAgentInteractor::class.java), // type
        
			null, // name
            
			UserAgentInteractorFactory(domainModule) ,
            
			Kind.Singleton , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		// _createdAtStart is the module-wide flag, and it is read when this lambda runs, not
		// later. So the flag has to be set before the module body is invoked. No per-definition
		// flag is consulted. This singleton is created eagerly only when the whole module is
		// marked that way. The factory entries never pass through a check like this.
		if (module._createdAtStart) {
		    // Queues the singleton for creation when Koin creates its eager instances, rather than
		    // on the first lookup. Any failure inside UserAgentDefinition then shows up at startup
		    // instead of at first use.
		    module.prepareForCreationAtStart(factory)
		}
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.advertiser.SaveContactedListingInteractor::class.java), // type
        
			null, // name
            
			SaveContactedListingInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.advertiser.DeleteContactedListingInteractor::class.java), // type
        
			null, // name
            
			DeleteContactedListingInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.advertiser.GetContactedListingsInteractor::class.java), // type
        
			null, // name
            
			GetContactedListingsInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.advertiser.GetContactedListingByIdInteractor::class.java), // type
        
			null, // name
            
			GetContactedListingByIdInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.advertiser.RemoveExpiredContactedListingsInteractor::class.java), // type
        
			null, // name
            
			RemoveExpiredContactedListingsInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.listing.GetFacetsInteractor::class.java), // type
        
			null, // name
            
			GetFacetsInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.amenities.AmenitiesInteractor::class.java), // type
        
			null, // name
            
			AmenitiesInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.scheduler.ScheduleInteractor::class.java), // type
        
			null, // name
            
			ScheduleInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.scheduler.CancelScheduleInteractor::class.java), // type
        
			null, // name
            
			CancelScheduleInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.scheduler.GetDatesScheduleInteractor::class.java), // type
        
			null, // name
            
			GetDatesScheduleInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		// GetSchedulesInteractor is registered through the direct indexPrimaryType path, unlike
		// the other scheduler entries around it. Lookups still work the same way: exact class, no
		// name, root scope. Only the registration route differs.
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.scheduler.GetSchedulesInteractor::class.java), // type
        
			null, // name
            
			GetSchedulesInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ))) //end primaryType
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.glossary.GetUnitTypeTranslationInteractor::class.java), // type
        
			null, // name
            
			GetUnitTypeTranslationInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.negotiation.CreateNegotiationInteractor::class.java), // type
        
			null, // name
            
			CreateNegotiationInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.negotiation.CancelNegotiationInteractor::class.java), // type
        
			null, // name
            
			CancelNegotiationInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.negotiation.GetNegotiationInteractor::class.java), // type
        
			null, // name
            
			GetNegotiationInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.negotiation.GetAllNegotiationsInteractor::class.java), // type
        
			null, // name
            
			GetAllNegotiationsInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.negotiation.CounterOfferNegotiationInteractor::class.java), // type
        
			null, // name
            
			CounterOfferNegotiationInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.negotiation.AcceptCounterOfferNegotiationInteractor::class.java), // type
        
			null, // name
            
			AcceptCounterOfferNegotiationInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.deleteaccount.DeleteAccountInteractor::class.java), // type
        
			null, // name
            
			DeleteAccountInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.negotiation.GetProposalListInteractor::class.java), // type
        
			null, // name
            
			GetProposalListInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.mortgage.GetMortgageRulesInteractor::class.java), // type
        
			null, // name
            
			GetMortgageRulesInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		// Direct FactoryInstanceFactory registration for the deeplink filter translator. Its key
		// is this class alone, with no secondary types, so code that resolves it through a
		// supertype will not find it.
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.filters.GetDeeplinkFilterTranslatorInteractor::class.java), // type
        
			null, // name
            
			GetDeeplinkFilterTranslatorInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ))) //end primaryType
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.unittype.GetUnitTypeUrlGlossaryInteractor::class.java), // type
        
			null, // name
            
			GetUnitTypeUrlGlossaryInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.filters.GetUrlFromFilterParamsInteractor::class.java), // type
        
			null, // name
            
			GetUrlFromFilterParamsInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.savedsearches.SaveSearchInteractor::class.java), // type
        
			null, // name
            
			SaveSearchInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.savedsearches.GetSavedSearchesInteractor::class.java), // type
        
			null, // name
            
			GetSavedSearchesInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.savedsearches.DeleteSavedSearchInteractor::class.java), // type
        
			null, // name
            
			DeleteSavedSearchInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.listing.GetListingsByAccountIdInteractor::class.java), // type
        
			null, // name
            
			GetListingsByAccountIdInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.seldavex.GetSeldaVexDataInteractor::class.java), // type
        
			null, // name
            
			GetSeldaVexDataInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.pushnotification.RegisterPushNotificationTokenInteractor::class.java), // type
        
			null, // name
            
			RegisterPushNotificationTokenInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.pushnotification.DeletePushNotificationTokenInteractor::class.java), // type
        
			null, // name
            
			DeletePushNotificationTokenInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.advertiser.GetAdvertiserInfoInteractor::class.java), // type
        
			null, // name
            
			GetAdvertiserInfoInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		// SearchIdInteractor goes through indexPrimaryType as well. Kind.Factory still applies, so
		// every caller gets its own SearchIdInteractor instance. Anything that must be shared
		// between callers cannot live in the interactor object itself.
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.searchid.SearchIdInteractor::class.java), // type
        
			null, // name
            
			SearchIdInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ))) //end primaryType
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.nextlisting.NextListingAlertInteractor::class.java), // type
        
			null, // name
            
			NextListingAlertInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.map.GetMapSearchInteractor::class.java), // type
        
			null, // name
            
			GetMapSearchInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.contacted.GetListContactedInteractor::class.java), // type
        
			null, // name
            
			GetListContactedInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.review.GetReviewStatusInteractor::class.java), // type
        
			null, // name
            
			GetReviewStatusInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.review.SendReviewInteractor::class.java), // type
        
			null, // name
            
			SendReviewInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		// The remote get, local get, local save and clear entries for seasonal campaigns are four
		// separate factories. Each lookup of any of them yields a fresh object. They share nothing
		// through these definitions beyond what their own definitions inject.
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.listing.campaigns.GetRemoteSeasonalCampaignsInteractor::class.java), // type
        
			null, // name
            
			GetRemoteSeasonalCampaignsInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.listing.campaigns.GetLocalSeasonalCampaignsInteractor::class.java), // type
        
			null, // name
            
			GetLocalSeasonalCampaignsInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.listing.campaigns.SaveLocalSeasonalCampaignsInteractor::class.java), // type
        
			null, // name
            
			SaveLocalSeasonalCampaignsInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.filters.SaveStampsOnFilterParamsInteractor::class.java), // type
        
			null, // name
            
			SaveStampsOnFilterParamsInteractorFactory ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.filters.RemoveStampsFromFilterParamsInteractor::class.java), // type
        
			null, // name
            
			RemoveStampsFromFilterParamsDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		// The clear entry for seasonal campaigns is indexed directly, while the get and save
		// entries above use the other path. As with the other direct entries, keep the kind and
		// the instance factory class in step.
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.listing.campaigns.ClearLocalSeasonalCampaignsInteractor::class.java), // type
        
			null, // name
            
			ClearLocalSeasonalCampaignsDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ))) //end primaryType
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.price.AveragePriceInteractor::class.java), // type
        
			null, // name
            
			AveragePriceDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
		// This class is registered under its own name, which has no Interactor suffix unlike every
		// other key in this module. Callers must request SaveStampsFromActiveSeasonalCampaigns
		// exactly; a name following the pattern of the other entries resolves to nothing.
		indexFactoryDefinition(BeanDefinition(
            org.koin.core.registry.ScopeRegistry.rootScopeQualifier, // scope

            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.jalderex.core.domain.interactor.listing.SaveStampsFromActiveSeasonalCampaigns::class.java), // type
        
			null, // name
            
			SaveStampsFromActiveSeasonalCampaignsDefinition ,
            
			Kind.Factory , // single or factory
            
			emptyList() // secondary types (e.g. bind)
        ), module)//end definition
	}//end lambda
}//end class

/** Registers a factory definition under its primary type. */
private fun indexFactoryDefinition(definition: BeanDefinition<*>, module: Module) {
    module.indexPrimaryType(FactoryInstanceFactory(definition))
}

/** Registers a singleton definition under its primary type and returns its instance factory. */
private fun <T> indexSingleDefinition(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
    SingleInstanceFactory(definition).also { module.indexPrimaryType(it) }
