/*
 * Lets the detail page ask for a lead-consent decision and get the answer through one of two
 * no-argument callbacks: onAccepted or onDenied.
 */
package com.jalrelix.imoveis.ldp.provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface LDPTermsAgreementProvider {
    void openWhatsappLeadConsent(Function0<Unit> onAccepted, Function0<Unit> onDenied);
}
