package com.jalrelix.imoveis.favorites.ui

private class CheckFormSubmissionStatusBypassLambda(
    private val bypass: (Boolean) -> Unit,
    private val viewModel: FavoriteViewModel,
) : () -> Unit {
    override fun invoke() {
        val userPreferences = viewModel.userPreferencesProvider.userPreferences
        val ddd = userPreferences.getDdd()
        val phone = userPreferences.getPhone()
        val phoneWithDDD = ddd + phone
        // A stored DDD with an empty phone, or the reverse, still yields true.
        bypass.invoke(phoneWithDDD.isNotEmpty())
    }
}
