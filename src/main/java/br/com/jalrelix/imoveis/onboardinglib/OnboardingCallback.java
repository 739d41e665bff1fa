/*
 * Interface declaring no methods; implementing it requires no code.
 */
package br.com.jalrelix.imoveis.onboardinglib;

public interface OnboardingCallback {
}
