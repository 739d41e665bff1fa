/*
 * A no-op object usable wherever a () -> Unit action is required.
 */
package br.com.brimeria.advertiser.ui

internal object ListContainerEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
