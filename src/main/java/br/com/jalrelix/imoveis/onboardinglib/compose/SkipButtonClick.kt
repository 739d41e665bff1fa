/*
 * Private helper that invokes the supplied click callback once, synchronously.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

private fun SkipButtonClick(onClick: () -> Unit) {
    onClick.invoke()
}
