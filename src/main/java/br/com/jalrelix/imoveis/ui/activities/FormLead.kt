/*
 * Presents a contact form for a listing, prefilled from the logged-in user's email or saved
 * preferences, and either hands a message to WhatsApp or validates the fields and sends a lead
 * through FormLeadViewModel. onCreate connects everything: LiveData from the view model drive the
 * progress and result dialogs, and events from the consent manager show or hide the send button.
 * Intent extras set the screen source, listing, intent and subject before the listeners are
 * attached and the fields are filled in. Sending a lead goes through the consent manager's
 * runIfUserConsented, and the entered contact data is saved back to preferences.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.commons.entity.ListingInfo
import br.com.jalrelix.imoveis.commons.enums.LeadIntent
import br.com.jalrelix.imoveis.commons.enums.LeadSubject
import br.com.jalrelix.imoveis.commons.enums.MessageProvider
import br.com.jalrelix.imoveis.commons.enums.ScreenSource
import br.com.jalrelix.imoveis.domain.LeadUser
import br.com.jalrelix.imoveis.domain.Telefone
import br.com.jalrelix.imoveis.lgpd.LGPDActionRunner
import br.com.jalrelix.imoveis.lgpd.ui.LgpdAcceptState
import br.com.jalrelix.imoveis.mvvmlive.ViewModelFactory
import br.com.jalrelix.imoveis.mvvmlive.lead.FormLeadViewModel
import br.com.jalrelix.imoveis.mvvmlive.lead.LeadParams2
import br.com.jalrelix.imoveis.util.DialogUtil
import br.com.jalrelix.imoveis.util.GlobalUtil
import br.com.jalrelix.imoveis.util.User
import br.com.jalrelix.imoveis.util.events.AnalyticsTracking
import br.com.jalrelix.imoveis.util.mask.MaskPhone
import app.databinding.LeadDialogBinding
import app.links.DrawableResources
import logs.AppLogs
import org.koin.java.KoinJavaComponent
import user.prefs.UserPreferences
import app.validation.NumericIdValidator

class FormLead: ZapActivity() {

    private lateinit var binding: LeadDialogBinding

    /**
     * Read from the FORM_LEAD_LISTING_INFO_KEY extra; the WhatsApp path, the sendLead path and the
     * map-address prefill all dereference it with !!, so each requires the extra to be present.
     */
    private var listingInfo: ListingInfo? = null

    /**
     * Starts as NONE but becomes null if extras exist without "screenSource"; sendLead falls back
     * to NONE when it builds the params.
     */
    private var screenSource: ScreenSource? = ScreenSource.NONE

    /**
     * Koin lazies are resolved on the first .value access, not when the activity is constructed.
     */
    private val analyticsTracking: Lazy<AnalyticsTracking> = KoinJavaComponent.inject(AnalyticsTracking::class.java)
    private val leadPrefs: Lazy<UserPreferences> = KoinJavaComponent.inject(UserPreferences::class.java)
    private val user: Lazy<User> = KoinJavaComponent.inject(User::class.java)
    private val viewModelFactory: Lazy<ViewModelFactory> = KoinJavaComponent.inject(ViewModelFactory::class.java)
    private val lgpdManager: Lazy<LGPDActionRunner> = KoinJavaComponent.inject(LGPDActionRunner::class.java)

    /**
     * Stays DEFAULT unless the FORM_LEAD_INTENT_FLAG extra is present; it picks the contact button
     * text and the WhatsApp default lead message.
     */
    private var leadIntent = LeadIntent.DEFAULT

    private var leadSubject: LeadSubject? = null

    private lateinit var leadViewModel: FormLeadViewModel

    private lateinit var contactButton: Button

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, then set as the content view, so every later binding access
        // refers to the visible layout.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_form_lead, null, false)
        setContentView(binding.root)
        AppLogs.logger.log("FormLead:onCreate")

        // The observers below pass this activity as lifecycle owner, so they stop receiving
        // updates once it is destroyed.
        leadViewModel = viewModelFactory.value.create(FormLeadViewModel::class.java)

        // The progress dialog is dismissed before the success dialog is shown, and the analytics
        // success event fires only on this path.
        leadViewModel.leadSent.observe(this, {
            DialogUtil.dismiss()
            DialogUtil.showDialog(
                supportFragmentManager, this, getString(R.string.label_contact_send),
                getString(R.string.label_message_sent),
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_dialog_success,
                    theme
                )
            )
            analyticsTracking.value.userVisitPropertyContactedSuccess()
        })

        leadViewModel.leadFailed.observe(this, {
            DialogUtil.dismiss()
            DialogUtil.showDialog(
                supportFragmentManager,
                this, getString(R.string.label_contact_error),
                getString(R.string.message_error_send_lead),
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_dialog_error, theme
                )
            )
        })

        // INVISIBLE keeps the button's layout space while loading. The consent observers below
        // also write this button's visibility, so whichever update comes last wins.
        leadViewModel.isLoading.observe(this, { loading ->
            if (loading) DialogUtil.show(this) else DialogUtil.dismiss()
            binding.btMessageLead.setVisibility(if (loading) View.INVISIBLE else View.VISIBLE)
        })

        // The disclaimer is visible only when the consent state is LgpdAcceptState; any other
        // state hides it.
        leadViewModel.lgpdConsentEvent.observe(this,{ lgpdConsent ->
            binding.tvLgpdDisclaimerBottomSheet.visibility = if(lgpdConsent is LgpdAcceptState) View.VISIBLE else View.GONE
            binding.tvLgpdDisclaimerBottomSheet.text = getString(R.string.privacy_policy_additive)
            if(lgpdConsent is LgpdAcceptState) {
                binding.tvLgpdDisclaimerBottomSheet.visibility = View.VISIBLE
            }
        })

        // The event payload is ignored: the current consentStatusEvent value decides, and null
        // counts as not consented, which hides the send button.
        lgpdManager.value.userConsentRequestedEvent.observe(this,{
            if(lgpdManager.value.consentStatusEvent.value == true){
                binding.btMessageLead.visibility = View.VISIBLE
            }else {
                binding.btMessageLead.visibility = View.GONE
            }
        })

        lgpdManager.value.consentStatusEvent.observe(this,{
            if(!it){
                binding.btMessageLead.visibility = View.GONE
            }else {
                binding.btMessageLead.visibility = View.VISIBLE
            }
        })

        // Consent loading starts only after both consent-manager observers are attached.
        lgpdManager.value.loadUserConsented()

        val bundle = intent.extras
        if (bundle != null) {
            screenSource = bundle.getSerializable("screenSource") as ScreenSource?
            listingInfo = bundle.getParcelable("FORM_LEAD_LISTING_INFO_KEY")
            // The containsKey guards keep the DEFAULT intent and the null subject when these
            // extras are absent.
            if (bundle.containsKey("FORM_LEAD_INTENT_FLAG")) {
                leadIntent = bundle.getSerializable("FORM_LEAD_INTENT_FLAG") as LeadIntent
            }
            if (bundle.containsKey("FORM_LEAD_SUBJECT_FLAG")) {
                leadSubject = bundle.getSerializable("FORM_LEAD_SUBJECT_FLAG") as LeadSubject?
            }
        }

        // Looked up by id instead of through the binding; intents other than WHATSAPP and MAIL
        // keep the layout's text.
        contactButton = findViewById<Button>(R.id.btn_contact)!!
        when (leadIntent) {
            LeadIntent.WHATSAPP -> contactButton.setText(R.string.start_whatsapp)
            LeadIntent.MAIL -> contactButton.setText(R.string.start_email)
            else -> Unit
        }

        // Listeners are attached before the fields are filled, so the phone mask watcher also
        // formats the saved phone. The automatic click below then validates these prefilled
        // values.
        setUpListeners()
        binding.etEmail.setText(if (user.value.isLogged) user.value.email else leadPrefs.value.email)
        binding.etFullName.setText(leadPrefs.value.name)
        binding.etDDD.setText(leadPrefs.value.ddd)
        binding.etPhoneNumber.setText(leadPrefs.value.phone)
        // When "onclickLead" is true, the form is submitted at once, exactly as if the user had
        // tapped the button.
        if (intent.getBooleanExtra("onclickLead", false)) {
            binding.btMessageLead.callOnClick()
        }
        // For map address requests, the message is prefilled with the listing URL and externalId;
        // because it is then non-empty, sendLead keeps it as typed.
        if (leadSubject === LeadSubject.FULL_ADDRESS_ON_MAP) {
            binding.etMessage.setText(
                getString(
                    R.string.label_lead_address_request_message,
                    listingInfo!!.url,
                    listingInfo!!.externalId
                )
            )
        }
    }

    private fun setUpListeners() {
        AppLogs.logger.log("FormLead:setUpListeners")
        binding.tvTitle.setOnClickListener { finish() }
        binding.btFormClose.setOnClickListener { finish() }
        binding.btMessageLead.setOnClickListener {
            hideKeyboard()
            // The LISTING_CONTACT source skips validation, lead creation and the consent check
            // entirely: it only opens WhatsApp and closes the screen.
            if (screenSource === ScreenSource.LISTING_CONTACT) {
                sendWhatsappMessage()
                finish()
                return@setOnClickListener
            }
            if (isValidFields()) {
                sendLead(
                    binding.etEmail.text.toString(),
                    binding.etFullName.text.toString(),
                    binding.etDDD.text.toString(),
                    binding.etPhoneNumber.text.toString()
                )
            }
        }
        binding.ivClose.setOnClickListener { finish() }
        val phoneNumber = binding.etPhoneNumber
        // The mask may add non-digit characters; isValidFields strips them before validating the
        // number.
        phoneNumber.addTextChangedListener(MaskPhone.insert(phoneNumber))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The consent manager's disposableBag is disposed when this screen is destroyed.
        lgpdManager.value.disposableBag.dispose()
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    /**
     * With an empty message, the template gets the listing url and listingId; otherwise the url is
     * appended on a new line, e.g. "Hi" becomes "Hi\n" followed by the url. RESULT_OK is set
     * before the message app opens, and finishing is left to the caller.
     */
    fun sendWhatsappMessage() {
        var message = binding.etMessage.text.toString()
        if (message.isEmpty()) {
            message = getString(
                R.string.message_whatsapp, listingInfo!!.url,
                listingInfo!!.listingId
            )
        } else {
            message = "$message\n"
            message = StringBuilder().append(message).append(listingInfo!!.url).toString()
        }
        DialogUtil.dismiss()
        setResult(RESULT_OK)
        DrawableResources.openMessageApp(
            this,
            listingInfo!!.whatsappNumber, message, MessageProvider.WHATSAPP
        )
    }

    /**
     * Fields are checked in the order name, phone, email. The first failure sets an error on that
     * field, focuses it and returns false, so only one error shows at a time. For example, the
     * name "A" fails the two-character minimum before the phone is ever checked.
     */
    private fun isValidFields(): Boolean {
        AppLogs.logger.log("FormLead:isValidFields")
        if (binding.etFullName.text != null && binding.etFullName.text.length >= 2) {
            val ddd = binding.etDDD.text.toString()
            val number = binding.etPhoneNumber.text.toString()
            val phoneValidator = NumericIdValidator("")
            // The DDD is validated together with the digits of the phone number
            if (!phoneValidator.isValid(ddd + number.filter { it.isDigit() })) {
                binding.etPhoneNumber.error = getString(R.string.error_validation_phone)
                binding.etPhoneNumber.requestFocus()
            } else {
                // Reached only when both the name and the phone are valid; true is returned only
                // here.
                if (binding.etEmail.text != null && GlobalUtil.emailValido(binding.etEmail.text.toString())) {
                    return true
                } else {
                    binding.etEmail.error = getString(R.string.error_validation_email)
                    binding.etEmail.requestFocus()
                }
            }
        } else {
            binding.etFullName.error = getString(R.string.error_validation_name)
            binding.etFullName.requestFocus()
        }
        return false
    }

    /**
     * Called only after isValidFields succeeds. An empty message box is replaced by a default: the
     * WhatsApp template with name, email and DDD plus phone, the address request for
     * FULL_ADDRESS_ON_MAP, or the generic contact text otherwise.
     */
    private fun sendLead(email: String, nome: String, ddd: String, phone: String) {
        var message = binding.etMessage.text.toString()

        if (binding.etMessage.text.isEmpty()) {
            message = when (leadIntent) {
                LeadIntent.WHATSAPP -> {
                    getString(
                        R.string.message_lead_whatsapp, nome, email,
                        StringBuilder().append(ddd).append(phone).toString()
                    )
                }
                else -> {
                    if (leadSubject === LeadSubject.FULL_ADDRESS_ON_MAP)
                        getString(
                            R.string.label_lead_address_request_message,
                            listingInfo!!.url,
                            listingInfo!!.externalId
                        ) else getString(R.string.message_send_contact)
                }
            }
        }

        val listing = listingInfo
        AppLogs.logger.log("FormLead:sendLead")
        // This local user shadows the injected user field. It carries the same contact data plus
        // the message, with offers enabled.
        val user = LeadUser()
        user.email = email
        user.nome = nome
        user.telefone = Telefone(ddd, phone)
        user.setReceberOfertas(true)
        user.message = message
        analyticsTracking.value.userVisitPropertyContactedClicked()
        // The phone is passed as DDD and number joined without a separator, e.g. "11" and
        // "98765432" give "1198765432".
        val params = LeadParams2(
            listing!!, message,
            StringBuilder().append(ddd).append(phone).toString(), nome,
            email, true, screenSource ?: ScreenSource.NONE, user, null
        )
        // The send happens only inside the second lambda passed to runIfUserConsented; the first
        // lambda is empty.
        lgpdManager.value.runIfUserConsented({ }) {
            leadViewModel.sendLead(params, leadIntent, leadSubject)
        }
        // This runs right after runIfUserConsented returns, not inside its callback, so the data
        // is saved on every validated submit, whether or not the lead is sent.
        leadPrefs.value.saveUserData(email, nome, ddd, phone)
    }
}
