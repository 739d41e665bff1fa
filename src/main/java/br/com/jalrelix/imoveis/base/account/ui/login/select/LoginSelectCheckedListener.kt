package br.com.jalrelix.imoveis.base.account.ui.login.select

import android.widget.CompoundButton
import chipgroup.CheckGroup
import com.google.android.material.chip.Chip
import errors.ErrorModel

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
                val internalListener = chip.m_2
                // When chip.m_2 is null the group step is skipped.
                if (internalListener != null) {
                    val group = (internalListener as ErrorModel).payload as CheckGroup
                    // The group is notified only when check or uncheck reports a change. Uncheck
                    // also passes the group's required flag.
                    if (if (check) group.check(chip) else group.uncheck(chip, group.required)) {
                        group.notifyChanged()
                    }
                }
                // This runs after the group update, whether or not a group was found.
                val listener = chip.l
                listener?.onCheckedChanged(button, check)
            }
        }
    }
}
