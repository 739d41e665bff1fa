/*
 * Shows the email-confirmation step. It inflates its binding in onCreateView, then reads the email
 * navigation argument, displays it, and attaches an AccountClickActionListener built with this
 * fragment and 3 to the send button. The binding is held through the observeViewLifecycleOwner
 * delegate rather than a plain field.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import br.com.jalrelix.imoveis.base.account.ui.click.AccountClickActionListener
import br.com.jalrelix.imoveis.base.account.databinding.FragmentRegisterConfirmEmailBinding
import delegates.observeViewLifecycleOwner

class RegisterConfirmEmailFragment : Fragment() {
    private val args: RegisterConfirmEmailFragmentArgs by navArgs()
    private var binding: FragmentRegisterConfirmEmailBinding by observeViewLifecycleOwner()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRegisterConfirmEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The binding and arguments are used here, which runs after onCreateView has assigned the
     * binding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val email = args.email
        binding.textEmail.text = email
        // The listener receives this fragment so it can act on the fragment when the button is
        // clicked.
        binding.buttonSend.setOnClickListener(AccountClickActionListener(this, 3))
    }
}
