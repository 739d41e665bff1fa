package com.jalrelix.imoveis.ldp.ui

/**
 * No-op callback handed to the LGPD consent dialog opened after login.
 */
internal object LgpdNoOpAction : Function0<Unit> {
    /**
     * This is passed to both consent actions as their first argument. Calling it has no effect.
     */
    override fun invoke() {
    }
}
