/*
 * Acts as an activity result callback that does nothing with any result it receives.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import androidx.activity.result.ActivityResult

object GetLeadModalBottomSheetActivityResultLauncher1 : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {}
}
