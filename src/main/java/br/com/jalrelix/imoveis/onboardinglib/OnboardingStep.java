/*
 * Empty interface: it declares no methods for implementors to provide.
 */
package br.com.jalrelix.imoveis.onboardinglib;

public interface OnboardingStep {
}
