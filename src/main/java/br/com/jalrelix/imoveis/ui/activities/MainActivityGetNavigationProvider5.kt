/*
 * Opens the map: it logs the call, moves the filter params state to HOME, then adds the fragment
 * that the result page factory builds with true into fragment_container.
 */
package br.com.jalrelix.imoveis.ui.activities

import br.com.jalrelix.imoveis.R

import logging.AppLogs

internal class MainActivityGetNavigationProvider5(
    arity: Int,
    private val receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function0<Unit> {

    override fun invoke() {
        val activity = receiver as MainActivity
        AppLogs.d("MainActivity:showMap")
        activity.mainViewModel.filterParamsState.value = MainScreen.HOME
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.add(
            R.id.fragment_container,
            activity.resultPageFactory.value.createFragment(true),
            "TAG_MAPA_FRAGMENT"
        )
        // Putting the transaction on the back stack lets Back remove the map fragment again.
        transaction.addToBackStack(null)
        // Does not throw if the activity state is already saved, though the change may then be
        // lost.
        transaction.commitAllowingStateLoss()
    }
}
