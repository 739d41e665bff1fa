/*
 * Shows the screen after a successful password reset by reusing the password-recovery success
 * layout. The binding sits behind the observeViewLifecycleOwner delegate, so onCreateView must
 * assign it before onViewCreated reads it.
 */
package br.com.jalrelix.imoveis.base.account.ui.password.reset.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.jalrelix.imoveis.base.account.R
import br.com.jalrelix.imoveis.base.account.ui.click.AccountClickActionListener
import br.com.jalrelix.imoveis.base.account.databinding.FragmentPasswordRecoverySuccessBinding
import delegates.observeViewLifecycleOwner as bindingDelegate

class PasswordResetSuccessFragment : Fragment() {

    private var binding: FragmentPasswordRecoverySuccessBinding by bindingDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPasswordRecoverySuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is the recovery success's: the reset's words in place of its texts, and no e-mail to show.
        binding.textTitle.setText(R.string.password_change_success_title)
        binding.textExplanation.setText(R.string.password_change_success_explanation)
        // GONE rather than INVISIBLE, so the hidden field takes no space in the layout.
        binding.editEmail.visibility = View.GONE

        // The only action on this screen: clicks go to an AccountClickActionListener built from
        // this fragment and the code 19.
        binding.button.setOnClickListener(AccountClickActionListener(this, 19))
    }
}
