package br.com.jalrelix.imoveis.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.e_2
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.commons.entity.ListingInfo
import br.com.jalrelix.imoveis.commons.enums.LeadIntent
import br.com.jalrelix.imoveis.commons.enums.LeadSubject
import br.com.jalrelix.imoveis.commons.enums.MessageProvider
import br.com.jalrelix.imoveis.commons.enums.ScreenSource
import br.com.jalrelix.imoveis.domain.LeadUser
import br.com.jalrelix.imoveis.domain.Telefone
import br.com.jalrelix.imoveis.lgpd.LGPDActionRunner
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

    private var listingInfo: ListingInfo? = null

    private var screenSource: ScreenSource? = ScreenSource.NONE

    private val analyticsTracking: Lazy<AnalyticsTracking> = KoinJavaComponent.inject(AnalyticsTracking::class.java)
    private val leadPrefs: Lazy<UserPreferences> = KoinJavaComponent.inject(UserPreferences::class.java)
    private val user: Lazy<User> = KoinJavaComponent.inject(User::class.java)
    private val viewModelFactory: Lazy<ViewModelFactory> = KoinJavaComponent.inject(ViewModelFactory::class.java)
    private val lgpdManager: Lazy<LGPDActionRunner> = KoinJavaComponent.inject(LGPDActionRunner::class.java)

    private var leadIntent = LeadIntent.DEFAULT

    private var leadSubject: LeadSubject? = null

    private lateinit var leadViewModel: FormLeadViewModel

    private lateinit var contactButton: Button

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = e_2.c(R.layout.activity_form_lead, layoutInflater, null)
        setContentView(binding.h)
        AppLogs.logger.log("FormLead:onCreate")

        leadViewModel = viewModelFactory.value.create(FormLeadViewModel::class.java)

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

        // INVISIBLE rather than GONE keeps the button's layout space while the loader shows.
        leadViewModel.isLoading.observe(this, { loading ->
            binding.loader.setVisibility(if (loading) View.VISIBLE else View.GONE)
            binding.messageButton.setVisibility(if (loading) View.INVISIBLE else View.VISIBLE)
        })

        leadViewModel.lgpdConsentEvent.observe(this,{ lgpdConsent ->
            binding.lgpdView.visibility = if(lgpdConsent.consent) View.VISIBLE else View.GONE
            binding.textLgpdModal.text = lgpdConsent.consentText
            if(lgpdConsent.consent) {
                binding.textLgpdPrivacyPolicy.visibility = View.VISIBLE
            }
        })

        // This observer and the one below both set the message button's visibility; whichever
        // event arrives last decides it.
        lgpdManager.value.userConsentRequestedEvent.observe(this,{
            if(it.consentStatus){
                binding.messageButton.visibility = View.VISIBLE
            }else {
                binding.messageButton.visibility = View.GONE
            }
        })

        lgpdManager.value.consentStatusEvent.observe(this,{
            if(!it.consentStatus){
                binding.messageButton.visibility = View.GONE
            }else {
                binding.messageButton.visibility = View.VISIBLE
            }
        })

        lgpdManager.value.loadUserConsented()

        val bundle = intent.extras
        if (bundle != null) {
            screenSource = bundle.getSerializable("screenSource") as ScreenSource?
            listingInfo = bundle.getParcelable("FORM_LEAD_LISTING_INFO_KEY")
            // The containsKey check keeps DEFAULT when the extra is absent; if it is present, its
            // value must be a non-null LeadIntent for the cast.
            if (bundle.containsKey("FORM_LEAD_INTENT_FLAG")) {
                leadIntent = bundle.getSerializable("FORM_LEAD_INTENT_FLAG") as LeadIntent
            }
            if (bundle.containsKey("FORM_LEAD_SUBJECT_FLAG")) {
                leadSubject = bundle.getSerializable("FORM_LEAD_SUBJECT_FLAG") as LeadSubject?
            }
        }

        contactButton = findViewById(R.id.btn_contact)
        // Only WHATSAPP and MAIL change the button label; other intents keep the layout's text.
        when (leadIntent) {
            LeadIntent.WHATSAPP -> contactButton.setText(R.string.start_whatsapp)
            LeadIntent.MAIL -> contactButton.setText(R.string.start_email)
            else -> Unit
        }

        setUpListeners()
        // A logged-in user's account email takes precedence over the stored lead email.
        binding.emailInput.text = if (user.value.isLogged) user.value.email else leadPrefs.value.getEmail()
        binding.fullNameInput.setText(leadPrefs.value.getName())
        binding.dddInput.setText(leadPrefs.value.getDdd())
        binding.phoneInput.setText(leadPrefs.value.getPhone())
        // Runs only after setUpListeners and the prefill above, so an automatic click reaches the
        // real handler and validates the stored name, phone and email.
        if (intent.getBooleanExtra("onclickLead", false)) {
            binding.messageButton.callOnClick()
        }
        // Requires the listing info extra to be present, because both of its fields are read with
        // !!.
        if (leadSubject === LeadSubject.FULL_ADDRESS_ON_MAP) {
            binding.messageInput.setText(
                getString(
                    R.string.label_lead_address_request_message,
                    listingInfo!!.url,
                    listingInfo!!.getExternalId()
                )
            )
        }
    }

    private fun setUpListeners() {
        AppLogs.logger.log("FormLead:setUpListeners")
        binding.topLeadText.setOnClickListener { finish() }
        binding.closeDialogIcon.setOnClickListener { finish() }
        binding.messageButton.setOnClickListener {
            hideKeyboard()
            // LISTING_CONTACT bypasses field validation, the consent check and sendLead entirely:
            // it hands the message to WhatsApp and closes this screen.
            if (screenSource === ScreenSource.LISTING_CONTACT) {
                sendWhatsappMessage()
                finish()
                return@setOnClickListener
            }
            if (isValidFields()) {
                sendLead(
                    binding.emailInput.text.toString(),
                    binding.fullNameInput.text.toString(),
                    binding.dddInput.text.toString(),
                    binding.phoneInput.text.toString()
                )
            }
        }
        binding.closeMessageButton.setOnClickListener { finish() }
        val phoneNumber = binding.phoneInput
        phoneNumber.addTextChangedListener(MaskPhone.insert(phoneNumber))
    }

    override fun onDestroy() {
        super.onDestroy()
        lgpdManager.value.disposableBag.d()
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    fun sendWhatsappMessage() {
        var message = binding.messageInput.text.toString()
        // An empty message becomes the WhatsApp template filled with the listing URL and listing
        // ID.
        if (message.isEmpty()) {
            message = getString(
                R.string.message_whatsapp, listingInfo!!.getUrl(),
                listingInfo!!.getListingId()
            )
        } else {
            // Typed text keeps its content and gets the URL on a new line, e.g. "Hi" becomes
            // "Hi\n" followed by the listing URL.
            message = "$message\n"
            message = StringBuilder().append(message).append(listingInfo!!.getUrl()).toString()
        }
        DialogUtil.dismiss()
        // The result is set before the messaging app opens; the click handler calls finish right
        // after this method returns.
        setResult(RESULT_OK)
        DrawableResources.openMessageApp(
            this,
            listingInfo!!.getWhatsappNumber(), message, MessageProvider.WHATSAPP
        )
    }

    private fun isValidFields(): Boolean {
        AppLogs.logger.log("FormLead:isValidFields")
        // Fields are checked in order name (at least 2 characters), phone, email; only the first
        // failing field gets an error and focus.
        if (binding.fullNameInput.text != null && binding.fullNameInput.text.length >= 2) {
            val ddd = binding.dddInput.text.toString()
            val number = binding.phoneInput.text.toString()
            val phoneValidator = NumericIdValidator("")
            // The DDD is validated together with the digits of the phone number
            if (!phoneValidator.isValid(ddd + number.filter { it.isDigit() })) {
                binding.phoneInput.error = getString(R.string.error_validation_phone)
                binding.phoneInput.requestFocus()
            } else {
                if (binding.emailInput.text != null && GlobalUtil.emailValido(binding.emailInput.text.toString())) {
                    return true
                } else {
                    binding.emailInput.error = getString(R.string.error_validation_email)
                    binding.emailInput.requestFocus()
                }
            }
        } else {
            binding.fullNameInput.error = getString(R.string.error_validation_name)
            binding.fullNameInput.requestFocus()
        }
        return false
    }

    private fun sendLead(email: String, nome: String, ddd: String, phone: String) {
        var message = binding.messageInput.text.toString()

        // A default text is used only when the user typed nothing; typed text is sent unchanged.
        if (binding.messageInput.text.isEmpty()) {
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
                            listingInfo!!.getExternalId()
                        ) else getString(R.string.message_send_contact)
                }
            }
        }

        val listing = listingInfo
        AppLogs.logger.log("FormLead:sendLead")
        val user = LeadUser()
        user.email = email
        user.nome = nome
        user.telefone = Telefone(ddd, phone)
        // Every lead sent from this form opts the user in to offers.
        user.setReceberOfertas(true)
        user.message = message
        analyticsTracking.value.userVisitPropertyContactedClicked()
        // DDD and phone are joined with no separator, e.g. "11" and "98765-4321" give
        // "1198765-4321".
        val params = LeadParams2(
            listing, message,
            StringBuilder().append(ddd).append(phone).toString(), nome,
            email, true, screenSource, user, null
        )
        // The lead is sent only when the user has consented; otherwise the empty block runs and
        // nothing is sent.
        lgpdManager.value.runIfUserConsented({ }) {
            leadViewModel.sendLeadNew(listing, params)
        }
        // Outside the consent block, so the entered contact data is stored for prefill even when
        // no lead is sent.
        leadPrefs.value.saveUserData(email, nome, ddd, phone)
    }
}
