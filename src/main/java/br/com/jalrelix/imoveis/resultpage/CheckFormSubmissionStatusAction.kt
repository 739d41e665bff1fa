/*
 * Runs onAlreadyAccepted when user preferences already hold a phone number, and showForm
 * otherwise.
 */
package br.com.jalrelix.imoveis.resultpage

import user.prefs.UserPreferences

class CheckFormSubmissionStatusAction(
    private val viewModel: ResultPageViewModel,
    private val onAlreadyAccepted: () -> Unit,
    private val showForm: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        val userPreferences: UserPreferences = viewModel.userPreferencesProvider.systemPreferencesUtil
        // Either part alone counts: a ddd of "11" with an empty phone joins to "11", which is
        // non-empty.
        val hasAlreadyInformedPhoneNumber = (userPreferences.ddd + userPreferences.phone).isNotEmpty()

        if (hasAlreadyInformedPhoneNumber) {
            onAlreadyAccepted.invoke()
        } else {
            showForm.invoke()
        }
    }

}
