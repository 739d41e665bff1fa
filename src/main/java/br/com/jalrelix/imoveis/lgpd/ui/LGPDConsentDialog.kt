/*
 * Shows a consent modal and reports the user's choice through dialogStatusEvent. Callers must
 * register with observe before calling show. show then either posts an accept state without
 * displaying anything, or displays the dialog. Once the view exists, the buttons get
 * ConsentClickListener instances and the view model's streams get ConsentObserver instances, which
 * post results back or dismiss the dialog.
 */
package br.com.jalrelix.imoveis.lgpd.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.legacy.databinding.DialogLgpdConsentBinding
import br.com.jalrelix.imoveis.lgpd.viewmodel.LGPDConsentViewModel
import com.jalderex.scheduler.SingleLiveEvent
import delegates.observeViewLifecycleOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dispatch2.AppUtilsKt.Companion.buildTermsDisclaimer

class LGPDConsentDialog : DialogFragment() {

    val viewModel by viewModel<LGPDConsentViewModel>()

    /**
     * Set by show. It picks the button label and the disclaimer text, stops cancel from posting a
     * reject, and makes show post accept instead of displaying.
     */
    var alreadyConsented: Boolean = false

    /**
     * Emits whenever modal status (precisely the consumer choice) changes
     */
    val dialogStatusEvent: SingleLiveEvent<LgpdUiState> = SingleLiveEvent(1)

    private lateinit var message: String

    private var binding: DialogLgpdConsentBinding by observeViewLifecycleOwner()

    fun observe(owner: LifecycleOwner, observer: (LgpdUiState) -> Unit) {
        this.dialogStatusEvent.observe(owner) {
            observer(it)
        }
    }

    fun show(message: String, fragmentManager: FragmentManager, alreadyConsented: Boolean) {
        this.message = message
        this.alreadyConsented = alreadyConsented

        // Without an observer the user's choice would go unreported, so both branches below need
        // registration through observe first.
        if (!dialogStatusEvent.hasObservers()) {
            throw NotImplementedError("You must call LGPDConsentDialog.observe to observe dialog status change")
        }

        // An already consented user skips the modal: accept is posted and the fragment is never
        // added.
        if (alreadyConsented) {
            dialogStatusEvent.postValue(LgpdAcceptState.INSTANCE)
        } else {
            super.show(fragmentManager, "LGPDConsentDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the default message when none was given to show()
        if (!::message.isInitialized) {
            message = getString(R.string.contact_advertiser)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_lgpd_consent, container, false)
        binding = DialogLgpdConsentBinding.bind(view)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Type 0 marks the agree button and type 1 the cancel button; ConsentClickListener
        // branches on these numbers.
        binding.btnAgree.text = getString(if (alreadyConsented) R.string.ok else R.string.agree)
        binding.btnAgree.setOnClickListener(ConsentClickListener(this@LGPDConsentDialog, 0))
        binding.btnCancel.setOnClickListener(ConsentClickListener(this@LGPDConsentDialog, 1))

        // Skipped when the fragment has no context. LinkMovementMethod makes links inside the
        // disclaimer text clickable.
        context?.let { context ->
            binding.tvTermsAndPolicy.text = buildTermsDisclaimer(message, context, alreadyConsented)
            binding.tvTermsAndPolicy.movementMethod = LinkMovementMethod.getInstance()
        }

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed. Type 0 passes on consent states, and type 1 logs errors and dismisses.
        with(viewModel) {
            consentState.observe(viewLifecycleOwner, ConsentObserver(this@LGPDConsentDialog, 0))

            consentErrorState.observe(viewLifecycleOwner, ConsentObserver(this@LGPDConsentDialog, 1))

        }
    }

}
