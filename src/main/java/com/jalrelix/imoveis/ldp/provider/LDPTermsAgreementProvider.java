package com.jalrelix.imoveis.ldp.provider;

import callback.Callback;

public interface LDPTermsAgreementProvider {
    /**
     * Takes one callback for accepting the terms and another for declining them.
     */
    void onTermsAgreement(Callback acceptTerms, Callback declineTerms);
}
