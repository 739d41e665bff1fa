package br.com.jalrelix.imoveis.onboardinglib.enum_

/**
 * The onboarding answers and the filter key each one is saved under.
 */
enum class FilterParamsKey(val key: String) {
    BUSINESS_TYPE_KEY("business"),
    SUGGESTION_KEY("suggestion")
}
