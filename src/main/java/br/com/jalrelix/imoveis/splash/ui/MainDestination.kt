/*
 * Navigation target for the main screen, carrying an optional url.
 */
package br.com.jalrelix.imoveis.splash.ui

data class MainDestination(val url: String = "") : SplashDestination() {

    override fun toString(): String = "Main(url=$url)"
}
