/*
 * Observer callback that hides the custom menu text while keeping its layout space, whatever value
 * it receives.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.view.View

internal class PdpActivityCustomMenuHider(private val activity: PdpActivity) : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        val customMenuText: View? = activity.customMenuText;
        // Does nothing while the view is null.
        if (customMenuText != null) {
            customMenuText.setVisibility(View.INVISIBLE);
        }

    }
}
