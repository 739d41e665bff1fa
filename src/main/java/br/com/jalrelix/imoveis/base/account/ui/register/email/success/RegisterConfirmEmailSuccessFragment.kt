/*
 * Confirms a registration email with the token from the navigation arguments and reacts to the
 * outcome. onViewCreated starts the confirmation, and the view model's state, observed since
 * onCreate, drives the screen. Every state sets loading visibility from its enabled flag. Errors
 * show a retry message, an expired token warns and leaves, and success hides the loading frame.
 * The send button and the expired-token path both navigate to the login selection screen.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.jalrelix.imoveis.base.account.R
import br.com.jalrelix.imoveis.base.account.databinding.FragmentRegisterConfirmEmailSuccessBinding
import delegates.observeViewLifecycleOwner as autoCleared
import extensions.setLoadingVisible
import extensions.showFragmentError
import extensions.showSnackbar
import app.util2.CommonUtils.Companion.loadDrawable
import org.koin.android.ext.android.inject

internal class RegisterConfirmEmailSuccessFragment : Fragment() {

    private val args: RegisterConfirmEmailSuccessArgs by navArgs()
    private val viewModel: RegisterConfirmEmailSuccessViewModel by inject()
    private var binding: FragmentRegisterConfirmEmailSuccessBinding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer follows the fragment's lifecycle rather than the view's. Enabled is applied
        // before the branch, so ENABLED and DISABLED also change the loading display.
        viewModel.state.observe(this) { option ->
            setLoadingVisible(option.enabled)
            when (option) {
                is StateError -> showFragmentError(option.retryError)
                EmailSuccessOption.DEFAULT -> {
                    // Expired token: warn the user and go back to the login selection
                    val currentContext = context
                    // A null context means the fragment is detached, so neither the snackbar nor
                    // the navigation happens.
                    if (currentContext != null) {
                        val errorMessage = getString(R.string.error_expired)
                        val errorIcon = loadDrawable(currentContext, R.drawable.ic_warning)
                        showSnackbar(view, errorMessage, errorIcon)
                        findNavController().navigate(
                            ActionOnlyNavDirections(R.id.action_registerConfirmEmailSuccessFragment_to_loginSelectFragment)
                        )
                    }
                }
                EmailSuccessOption.HIDDEN -> binding.frameLoading.visibility = View.GONE
                EmailSuccessOption.ENABLED, EmailSuccessOption.DISABLED -> Unit
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegisterConfirmEmailSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonSend.setOnClickListener {
            findNavController().navigate(
                ActionOnlyNavDirections(R.id.action_registerConfirmEmailSuccessFragment_to_loginSelectFragment)
            )
        }

        // Runs on each view creation, so a recreated view sends the token again.
        viewModel.confirmEmail(args.token)
    }
}
