/*
 * Registers two EventSender singletons under different qualifiers, the second built on top of the
 * first.
 */
package com.brimeria.analytics.di.internal

internal object EventSenderModuleBlock: (org.koin.core.module.Module) -> Unit {
    override fun invoke(module: org.koin.core.module.Module) {
        module.single<com.brimeria.analytics.domain.sender.EventSender>(hk.c_2) {
            // Both dependencies are resolved by type alone, with no qualifier.
            com.brimeria.analytics.domain.sender.d_2(get<nk.c_2>(), get<nk.b_2>())
        }

        // Same type under another qualifier, built on top of the qualified senders
        module.single<com.brimeria.analytics.domain.sender.EventSender>(hk.a_2) {
            // Needs the hk.c_2 sender registered above plus a c_2 registered under hk.b_2.
            com.brimeria.analytics.domain.sender.a_2(
                get<com.brimeria.analytics.domain.sender.c_2>(hk.b_2),
                get<com.brimeria.analytics.domain.sender.EventSender>(hk.c_2)
            )
        }
    }
}
