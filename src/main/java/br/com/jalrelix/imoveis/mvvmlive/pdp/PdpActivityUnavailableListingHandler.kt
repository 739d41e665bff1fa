/*
 * Observer for an unavailable listing: shows a toast with the unavailable-property message and
 * then finishes the activity. The observed value is ignored.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.widget.Toast
import br.com.jalrelix.imoveis.R

internal class PdpActivityUnavailableListingHandler(private val activity: PdpActivity) : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        // Using the application context lets the toast outlive the activity finished on the next
        // line.
        Toast.makeText(activity.getApplicationContext(), R.string.error_imovel_indisponivel, 0).show();
        activity.finish();
    }
}
