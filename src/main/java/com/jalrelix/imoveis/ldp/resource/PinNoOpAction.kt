package com.jalrelix.imoveis.ldp.resource

/**
 * No-op action used by [LDPComposableResourceProviderImpl.Pin].
 */
internal object PinNoOpAction : () -> Unit {

    override fun invoke() {
        // Intentionally empty.
    }
}
