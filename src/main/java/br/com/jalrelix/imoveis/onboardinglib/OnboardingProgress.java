/*
 * Interface with no methods, so any class can implement it freely.
 */
package br.com.jalrelix.imoveis.onboardinglib;

public interface OnboardingProgress {
}
