/*
 * Handles clicks for PdpActivity by kind code. Kind 0 advances the view model's step selection,
 * and any other kind opens the lead bottom sheet.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.view.View

class PdpClickListener(val activity: PdpActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                with(activity.viewModel) {
                    // Nothing happens if the current step is already selected. Otherwise
                    // mortgageStatus is set even when no next step exists.
                    if (!isCurrentStepSelected()) {
                        mortgageStatus = true
                        // Moves on to the entry that follows the current step, if there is one
                        stepEntries?.let { entries ->
                            if (entries.isNotEmpty()) {
                                val keysAsList = entries.keys.toList()
                                // For keys [a, b, c], a current step of b selects c. A current
                                // step of c gives 3, which is out of range and becomes null, and
                                // an unknown step gives -1 and then null.
                                val indexToBeSelected = keysAsList.indexOf(currentStep)
                                    .takeIf { it != -1 }?.plus(other = 1)
                                    ?.takeIf { it in keysAsList.indices }
                                if (indexToBeSelected != null) {
                                    currentStep = keysAsList[indexToBeSelected]
                                    entries[currentStep]?.let { loadProperty(it) }
                                }
                            }
                        }
                    }
                }
            }
            else -> activity.showLeadBottomSheet()
        }
    }
}
