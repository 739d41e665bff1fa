package br.com.jalrelix.imoveis.seldavex.provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The agency page's consent gate for WhatsApp leads.
 */
public interface SeldaVexComposableResourceProvider {
    void openWhatsappLeadConsent(Function0<Unit> onAccepted, Function0<Unit> onDenied);
}
