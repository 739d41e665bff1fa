/*
 * Fills a Koin module with the app's base bindings when invoked with it: eleven named String
 * singletons for service URLs and a file name, a named Boolean debug flag, and singletons,
 * factories and a view model for consent, remote config and resource providers. Each definition is
 * a stateless object reused through its INSTANCE.
 */
package br.com.jalrelix.imoveis.refactor.di

import br.com.jalrelix.imoveis.lgpd.ConsentDialogManager
import br.com.jalrelix.imoveis.lgpd.LGPDActionRunner
import br.com.jalrelix.imoveis.lgpd.viewmodel.LGPDConsentViewModel
import br.com.jalrelix.imoveis.remoteconfig.RemoteConfigBase
import com.brimeria.notificationcenter.ui.provider.NotificationComposableResourceProvider
import components.ComponentsResourceProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Registers the base definitions: service URLs, remote config, LGPD consent and the notification center resources.
 */
internal class BaseModuleDefinitions : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // The qualifier name is the only lookup key here. A consumer must request type String with
        // exactly the same name, because all eleven Strings share one type and differ only by
        // qualifier.
        module.single<String>(named("user_interest_url"), definition = UserInterestUrlDefinition.INSTANCE)
        module.single<String>(named("glue_url"), definition = GlueUrlDefinition.INSTANCE)
        module.single<String>(named("casio_url"), definition = CasioUrlDefinition.INSTANCE)
        module.single<String>(named("gandalf_url"), definition = GandalfUrlDefinition.INSTANCE)
        module.single<String>(named("delete_account_url"), definition = DeleteAccountUrlDefinition.INSTANCE)
        module.single<String>(named("account_url"), definition = AccountUrlDefinition.INSTANCE)
        module.single<String>(named("aldo_url"), definition = AldoUrlDefinition.INSTANCE)
        module.single<String>(named("glossary_url"), definition = GlossaryUrlDefinition.INSTANCE)
        module.single<String>(named("filter_rules_url"), definition = FilterRulesUrlDefinition.INSTANCE)
        module.single<String>(named("filter_rules_file_name"), definition = FilterRulesFileNameDefinition.INSTANCE)
        module.single<String>(named("firebase_public_storage"), definition = FirebasePublicStorageDefinition.INSTANCE)
        // This is a single, so one runner is created on first lookup and then shared, including by
        // every ConsentDialogManager that the factory below builds.
        module.single<LGPDActionRunner>(definition = LGPDActionRunnerDefinition.INSTANCE)
        // Bound as RemoteConfigBase, so lookups must use that type rather than
        // RemoteConfigRepository.
        module.single<RemoteConfigBase>(definition = RemoteConfigRepositoryDefinition.INSTANCE)
        // As a single, the flag is computed once per container, and IsDebugModeDefinition returns
        // false every time.
        module.single<Boolean>(named("IS_DEBUG_MODE"), definition = IsDebugModeDefinition.INSTANCE)
        // This is a factory, so each lookup builds a new TierNameRepository, which callers see
        // only through the ComponentsResourceProvider type.
        module.factory<ComponentsResourceProvider>(definition = TierNameRepositoryDefinition.INSTANCE)
        // Koin's Android view model support creates it, so its lifetime follows the owning view
        // model store rather than the container.
        module.viewModel<LGPDConsentViewModel>(definition = LGPDConsentViewModelDefinition.INSTANCE)
        module.factory<ConsentDialogManager>(definition = ConsentDialogManagerDefinition.INSTANCE)
        module.factory<NotificationComposableResourceProvider>(definition = NotificationComposableResourceProviderDefinition.INSTANCE)
    }

    companion object {
        val INSTANCE = BaseModuleDefinitions()
    }
}
