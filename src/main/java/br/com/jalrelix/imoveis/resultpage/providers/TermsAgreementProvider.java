/*
 * Abstracts obtaining terms agreement, reporting the choice through separate agree and quit
 * callbacks.
 */
package br.com.jalrelix.imoveis.resultpage.providers;

import callbacks.Callback;

public interface TermsAgreementProvider {
    void provideAgreement(Callback onAgree, Callback onQuit);
}
