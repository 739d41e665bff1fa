package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.content.DialogInterface
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.LoginManager
import com.facebook.login.widget.LoginButton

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
            1 -> DeviceAuthDialog.o(
                target as DeviceAuthDialog,
                dialog,
                which
            )
            2 -> LoginButton.LoginClickListener.a(
                target as LoginManager,
                dialog,
                which
            )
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
