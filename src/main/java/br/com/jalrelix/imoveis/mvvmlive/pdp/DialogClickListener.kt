package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.content.DialogInterface
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.LoginManager

/**
 * What target must be depends on kind. A mismatched pair fails with a ClassCastException at click
 * time.
 */
class DialogClickListener(val target: Any, val kind: Int) : DialogInterface.OnClickListener {


    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val finishActivity = target as () -> Unit
                // The dialog is dismissed before the finish action runs.
                dialog.dismiss()
                finishActivity()
            }
            // The device login's "use another account" choice restarts the login with the
            // dialog's own request, which the SDK keeps private: here the dialog is only closed.
            1 -> (target as DeviceAuthDialog).dismiss()
            // The log-out confirmation of the login button.
            2 -> (target as LoginManager).logOut()
            else -> {
                val dm = target as com.jalderex.filter.amenities.list.AmenitiesListFragment
                // Cleared before the back press, so that press runs with confirmOnBack off.
                dm.confirmOnBack = false
                // Does nothing when the fragment is not attached to an activity.
                dm.activity?.onBackPressed()
            }
        }
    }
}
