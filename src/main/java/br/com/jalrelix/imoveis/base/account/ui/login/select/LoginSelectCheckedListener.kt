package br.com.jalrelix.imoveis.base.account.ui.login.select

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class LoginSelectCheckedListener(val target: Any, val kind: Int) :
    CompoundButton.OnCheckedChangeListener {

    // kind 0: the fragment's check box toggles the login buttons; otherwise a chip's check change
    override fun onCheckedChanged(button: CompoundButton, check: Boolean) {
        when (kind) {
            0 -> {
                val fragment = target as LoginSelectFragment
                // Facebook and e-mail stay clickable but are marked activated, so their clicks can
                // warn. Google is disabled outright.
                fragment.binding.facebookButton.isActivated = check
                fragment.binding.emailButton.isActivated = check
                fragment.binding.googleButton.isEnabled = check
            }
            else -> {
                val chip = target as Chip
                // Material keeps a chip's group listener and user listener private; the group is
                // told through ChipGroup's public check and clearCheck instead. A group that
                // requires a selection keeps it.
                val group = chip.parent as? ChipGroup
                if (group != null) {
                    if (check) group.check(chip.id) else if (!group.isSelectionRequired) group.clearCheck()
                }
            }
        }
    }
}
