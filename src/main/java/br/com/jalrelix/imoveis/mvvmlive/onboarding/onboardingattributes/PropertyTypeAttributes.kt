/*
 * Names the attribute group that a toggled checkbox belongs to.
 */
package br.com.jalrelix.imoveis.mvvmlive.onboarding.onboardingattributes

enum class PropertyTypeAttributes {
    BEDROOMS, SUITES, PARKING
}
