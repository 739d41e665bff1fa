/*
 * Accepts a throwable and discards it, so the error is dropped.
 */
package br.com.jalrelix.imoveis.ui.activities

internal class MainActivityOnResume2 : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
    }
}
