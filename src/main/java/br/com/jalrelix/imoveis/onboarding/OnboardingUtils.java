/*
 * Final class with no members, so it offers nothing to call.
 */
package br.com.jalrelix.imoveis.onboarding;

public final class OnboardingUtils {
}
