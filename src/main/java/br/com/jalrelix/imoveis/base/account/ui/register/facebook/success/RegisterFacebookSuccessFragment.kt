/*
 * Shows a registration success screen whose buttonSend closes the hosting activity. The binding is
 * inflated in onCreateView and the listener is attached in onViewCreated, after the binding has
 * been set.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.facebook.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.jalrelix.imoveis.base.account.databinding.FragmentRegisterFacebookSuccessBinding
import delegates.observeViewLifecycleOwner

class RegisterFacebookSuccessFragment : Fragment() {

    //Binding
    private var binding: FragmentRegisterFacebookSuccessBinding by observeViewLifecycleOwner()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegisterFacebookSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    //Init
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    //Setup
    private fun initListener() {
        binding.buttonSend.setOnClickListener {
            // Finishes the whole activity instead of navigating back, so every fragment it hosts
            // is closed with it.
            requireActivity().finish()
        }
    }
}
