package br.com.jalrelix.imoveis.onboardinglib.enum_

/**
 * The transaction chosen in onboarding; its name is the filter's business value.
 */
enum class BusinessType {
    RENTAL,
    SALE
}
