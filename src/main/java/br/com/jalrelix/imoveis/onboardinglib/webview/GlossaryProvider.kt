/*
 * Supplies the glossary on demand by running the view model's glossary interactor on each call.
 */
package br.com.jalrelix.imoveis.onboardinglib.webview

import com.jalderex.core.domain.entity.glossary.Glossary

private class GlossaryProvider(private val controller: OnboardingWebViewViewModel) : () -> Glossary {
    override fun invoke(): Glossary = controller.glossaryInteractor.execute()
}
