/*
 * A Koin module for onboarding. It binds the onboarding library's three interfaces to the app's
 * implementations as factories, and declares the three view models with viewModel, so each one is
 * scoped to the screen that asks for it.
 */
package br.com.jalrelix.imoveis.onboarding.di

import br.com.jalrelix.imoveis.onboarding.FilterParamsRepositoryImpl
import br.com.jalrelix.imoveis.onboarding.OnBoardingAnalytics
import br.com.jalrelix.imoveis.onboarding.OnBoardingCoordinator
import br.com.jalrelix.imoveis.onboarding.OnboardingUtils
import br.com.jalrelix.imoveis.onboarding.RemoteConfigViewModel
import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel
import br.com.jalrelix.imoveis.onboardinglib.OnboardingCallback
import br.com.jalrelix.imoveis.onboardinglib.OnboardingProgress
import br.com.jalrelix.imoveis.onboardinglib.OnboardingStep
import br.com.jalrelix.imoveis.onboardinglib.webview.OnboardingWebViewViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Binds the onboarding library's types (filters, analytics, progress) to the app's classes, and
 * the native and web view onboarding view models.
 */
object OnBoardingModuleHolder {
    val module = module {
        // A factory builds a new instance on every request. Each get() is resolved by its
        // parameter's type, so all seven types must be declared in a loaded module, or resolution
        // fails at run time.
        factory<OnboardingStep> { FilterParamsRepositoryImpl(get(), get(), get(), get(), get(), get(), get()) }
        factory<OnboardingCallback> { OnBoardingAnalytics(get()) }
        factory<OnboardingProgress> { OnBoardingCoordinator(get(), get()) }
        // Bound to its own class, with no interface.
        factory { OnboardingUtils() }
        viewModel { OnBoardingViewModel(get(), get()) }
        // androidApplication() throws unless Koin was started with an Android context.
        viewModel { OnboardingWebViewViewModel(get(), get(), get(), get(), get(), get(), androidApplication()) }
        viewModel { RemoteConfigViewModel(get()) }
    }
}
