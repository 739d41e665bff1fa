/*
 * Hosts the email login form. It inflates the view binding and wires the sign-in and
 * forgot-password buttons to LoginEmailClickListener with codes 0 and 1. It also observes the
 * state of the Koin-provided view model, whose login call drives what the observer receives.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.jalrelix.imoveis.base.account.databinding.FragmentLoginEmailBinding
import delegates.observeViewLifecycleOwner as viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginEmailFragment : Fragment() {

    val viewModel: LoginEmailViewModel by viewModel()

    var binding: FragmentLoginEmailBinding by viewBinding()
        /**
         * The setter is private, so only this fragment replaces the binding, which it does in
         * onCreateView.
         */
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state is observed against the fragment lifecycle rather than the view's, so it is
        // registered once per fragment instance and not on each view recreation.
        viewModel.state.observe(this, FragmentStateObserver(this, 0))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonSigning.setOnClickListener(LoginEmailClickListener(this, 0))
        binding.buttonForgetPassword.setOnClickListener(LoginEmailClickListener(this, 1))
    }
}
