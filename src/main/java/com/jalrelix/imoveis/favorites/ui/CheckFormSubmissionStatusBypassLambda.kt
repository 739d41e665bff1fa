/*
 * Tells the bypass callback whether the system preferences hold any DDD or phone text.
 */
package com.jalrelix.imoveis.favorites.ui

internal class CheckFormSubmissionStatusBypassLambda(
    private val bypass: (Boolean) -> Unit,
    private val viewModel: FavoriteViewModel,
) : () -> Unit {
    override fun invoke() {
        val userPreferences = viewModel.userPreferencesProvider.systemPreferences
        val ddd = userPreferences.ddd
        val phone = userPreferences.phone
        val phoneWithDDD = ddd + phone
        // The joined value is empty only when both parts are empty, so a phone without a DDD still
        // passes true.
        bypass.invoke(phoneWithDDD.isNotEmpty())
    }
}
