package com.jalderex.filter.autocomplete.view.suggestions

import android.content.DialogInterface

class DialogClickListener(val fragment: LegacySuggestionsFragment, val which: Int) :
    DialogInterface.OnClickListener {

    /**
     * Branches on the index given at construction, not on the which argument of the clicked
     * button.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // 0 requests the location permissions again, any other value reports the location as unavailable
        when (this.which) {
            0 -> {
                fragment.permissionLauncher.launch(fragment.locationPermissions)
                dialog.dismiss()
            }
            else -> {
                fragment.showLocationUnavailableDialog()
                dialog.dismiss()
            }
        }
    }
}
