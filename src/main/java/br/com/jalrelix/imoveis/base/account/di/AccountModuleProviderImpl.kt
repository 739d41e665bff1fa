/*
 * Declares the Koin module that builds the account screens' view models. Each viewModel block is a
 * factory that Koin runs when a screen asks for that view model. Each get() is resolved by type
 * from the definitions loaded next to this module. createModule builds a new Module on each call,
 * and it must be loaded into Koin before any of these view models is requested.
 */
package br.com.jalrelix.imoveis.base.account.di

import br.com.jalrelix.imoveis.base.account.ui.login.email.LoginEmailViewModel
import br.com.jalrelix.imoveis.base.account.ui.login.select.LoginSelectViewModel
import br.com.jalrelix.imoveis.base.account.ui.password.change.change.PasswordChangeViewModel
import br.com.jalrelix.imoveis.base.account.ui.password.recovery.recovery.PasswordRecoveryViewModel
import br.com.jalrelix.imoveis.base.account.ui.password.reset.reset.PasswordResetViewModel
import br.com.jalrelix.imoveis.base.account.ui.register.email.RegisterViewModel
import br.com.jalrelix.imoveis.base.account.ui.register.email.success.RegisterConfirmEmailSuccessViewModel
import br.com.jalrelix.imoveis.base.account.ui.register.facebook.email.RegisterFacebookEmailViewModel
import br.com.jalrelix.imoveis.base.account.ui.register.facebook.register.RegisterFacebookViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The view models of the account screens (login, register, password); their interactors and
 * repositories come from the core modules.
 */
class AccountModuleProviderImpl : AccountComponent {

    fun createModule(): Module = module {
        // There are ten get() calls, one for each constructor parameter. Each resolves by that
        // parameter's type, so a type with no loaded definition fails only when this view model is
        // first requested, not when the module is built.
        viewModel { LoginSelectViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModel { LoginEmailViewModel(get(), get(), get(), get(), get()) }
        viewModel { RegisterViewModel(get(), get(), get(), get(), get()) }
        viewModel { RegisterConfirmEmailSuccessViewModel(get()) }
        // Constructor arity must match the get() count here too: two for this view model, one for
        // each of the password view models below.
        viewModel { RegisterFacebookViewModel(get(), get()) }
        viewModel { RegisterFacebookEmailViewModel(get()) }
        viewModel { PasswordRecoveryViewModel(get()) }
        viewModel { PasswordResetViewModel(get()) }
        viewModel { PasswordChangeViewModel(get()) }
    }
}
