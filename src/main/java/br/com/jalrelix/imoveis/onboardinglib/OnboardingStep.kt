package br.com.jalrelix.imoveis.onboardinglib

/**
 * Saves and reads the filters chosen during onboarding.
 */
interface OnboardingStep {
    suspend fun loadListingsCount(): Int

    fun getSuggestionTitle(): String

    fun saveFilters(filters: Map<String, Any?>)

    fun resetFilters()
}
