/*
 * Shows one listing, read from the "pdp" argument, through a PdpViewModel that the layout is bound
 * to, and turns the view model's events into screen launches: points of interest, phone lookup and
 * dialing, report, gallery and the lead form. onCreate registers every observer before any view
 * exists, and onCreateView then binds the same view model instance and sets up the favorite
 * button. Favorite state is held twice, in isFavorite and in imovel.imovelFavorito. Both change
 * only when FavoriteHelper calls back onFavoriteAdded or onFavoriteRemoved. Lead form results come
 * back through onActivityResult under request code 27.
 */
package br.com.jalrelix.imoveis.mvvmlive.tinder

import android.app.Activity
import android.app.AlertDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.databinding.FragmentTinderBinding
import br.com.jalrelix.imoveis.domain.Campanha
import br.com.jalrelix.imoveis.domain.Imovel
import br.com.jalrelix.imoveis.domain.ImovelBase
import br.com.jalrelix.imoveis.domain.ImovelFavorito
import br.com.jalrelix.imoveis.domain.Resource
import br.com.jalrelix.imoveis.dto.ParamsSERP
import br.com.jalrelix.imoveis.enums.AnalyticsEnum
import br.com.jalrelix.imoveis.enums.TipoAnuncio
import br.com.jalrelix.imoveis.interfaces.favorite.FavoriteView
import br.com.jalrelix.imoveis.mvvmlive.login.LoginActivity
import br.com.jalrelix.imoveis.mvvmlive.pdp.PdpViewModel
import br.com.jalrelix.imoveis.mvvmlive.pdp.PdpViewModelFactory
import br.com.jalrelix.imoveis.responses.ConsultaLeadVerTelefoneResponse
import br.com.jalrelix.imoveis.ui.activities.FormLead
import br.com.jalrelix.imoveis.ui.activities.GalleryFullScreen
import br.com.jalrelix.imoveis.ui.activities.PontosInteresseActivity
import br.com.jalrelix.imoveis.ui.fragments.DenunciaFragment
import br.com.jalrelix.imoveis.util.AnalyticsHelper
import br.com.jalrelix.imoveis.util.FavoriteHelper
import br.com.jalrelix.imoveis.util.LoadingDialog
import br.com.jalrelix.imoveis.util.SessionUtils
import br.com.jalrelix.imoveis.util.SystemPreferencesUtil
import br.com.jalrelix.imoveis.util.ToastUtils
import br.com.jalrelix.imoveis.util.Util
import br.com.jalrelix.imoveis.util.events.AnalyticsEvents
import br.com.jalrelix.imoveis.util.events.AnalyticsTracker
import br.com.jalrelix.imoveis.util.events.EventTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Implements FavoriteView so FavoriteHelper can report add and remove outcomes back to this
 * fragment. The injected fields are used in onCreate, so injection has to finish before that
 * method runs.
 */
class TinderFragment : DaggerFragment(), FavoriteView {
    @Inject
    lateinit var mAnalyticsTracking: EventTracker

    @Inject
    lateinit var mSystemPreferencesUtil: SystemPreferencesUtil

    @Inject
    lateinit var viewModelFactory: PdpViewModelFactory

    /**
     * Assigned once in onCreate and shared with the data binding created in onCreateView.
     */
    private var pdpViewModel: PdpViewModel? = null
    /**
     * True when the listing arrives with an imovelFavorito. After that it is kept in step by the
     * favorite callbacks.
     */
    private var isFavorite: Boolean = false
    /**
     * Chooses between two drawable sets for the favorite icon. Only the exact remote config value
     * "REDESIGN" turns it on.
     */
    private var isRedesign = false
    /**
     * Stays null when the arguments are missing or have no "pdp" key, and isFavorite is then
     * false.
     */
    private var imovel: ImovelBase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val provider = viewModelFactory as ViewModelProvider.Factory
        pdpViewModel = ViewModelProviders.of(this, provider).get(PdpViewModel::class.java)
        isRedesign =
            FirebaseRemoteConfig.getInstance().getString("AB_TEST_REDESIGN") == "REDESIGN"
        val args = arguments
        // The argument check has to run before isFavorite and the view model property are set,
        // because both read imovel.
        if (args != null && args.containsKey("pdp")) {
            this.imovel = args.getParcelable("pdp")
        }
        isFavorite = imovel?.imovelFavorito != null
        // The price label comes from the shared ParamsSERP transaction. The property set on the
        // next line is what the bound layout displays.
        pdpViewModel?.setPriceLabel(ParamsSERP.Transacao)
        pdpViewModel?.property?.set(imovel)
        // Opens the points-of-interest screen for the emitted listing. When coordinates are
        // missing, latitude and longitude default to 0.0.
        pdpViewModel?.favoriteEvent?.observe(this, Observer { imovelBase: ImovelBase? ->
            val pontoLocalizacao = LatLng(
                imovelBase?.coordinates?.latitude ?: 0.0,
                imovelBase?.coordinates?.longitude ?: 0.0
            )
            val mIntent =
                Intent(activity, PontosInteresseActivity::class.java)
            mIntent.putExtra(
                "LAT_LOCALIZACAO",
                pontoLocalizacao.latitude
            )
            mIntent.putExtra(
                "LNG_LOCALIZACAO",
                pontoLocalizacao.longitude
            )
            mIntent.putExtra(
                "LANCAMENTO",
                imovelBase is Campanha
            )

            // A Campanha supplies codCampanha. Any other value is cast to Imovel and supplies its
            // id.
            val codCampanha = if (imovelBase is Campanha) imovelBase.codCampanha else (imovelBase as Imovel).id
            mIntent.putExtra("CODIGO", codCampanha)
            mIntent.putExtra(
                "FAVORITO", imovelBase?.imovelFavorito ?: false
            )
            mIntent.putExtra(
                "GAFAVO", AnalyticsEvents
                    .getEventPropertyType(imovelBase)
            )
            mIntent.putExtra(
                "URLFAVO", Util.getImovelLinkFromNovoScheme(
                    imovelBase
                )
            )
            mIntent.putExtra("BASE_IMOVEL", imovelBase)
            startActivity(mIntent)
            mAnalyticsTracking.logLocalizationByListing(imovelBase, "posLead")
        })

        // Looks up the advertiser's phone. The loading dialog shown here is dismissed by the
        // propertyResource observer when that observer receives a value.
        pdpViewModel?.scheduleVisitEvent?.observe(this, Observer {

            FirebaseCrashlytics.getInstance().log("TinderFragment:verTelefone")
            Answers.getInstance().logCustom(
                CustomEvent("Outros Eventos").putCustomAttribute(
                    "Leads",
                    "Ver Telefone"
                )
            )

            LoadingDialog.show(
                context, getString(R.string.lbl_loading),
                getString(R.string.txt_searching_phone)
            )
            it?.let { propertyClicked ->

                val codProdutoParceiro =
                    if (ParamsSERP.codProdutoParceiro != 0) ParamsSERP.codProdutoParceiro else 0
                // Launch listings (TipoAnuncio.Lancamento) are requested with "Lancamentos"; every
                // other type uses ParamsSERP.Transacao.
                val transacao =
                    if (ParamsSERP.tipoAnuncio != TipoAnuncio.Lancamento) ParamsSERP.Transacao
                    else "Lancamentos"

                pdpViewModel?.requestPropertyDetails(
                    propertyClicked,
                    codProdutoParceiro,
                    transacao
                )
            }

            // Both lead logs run whether the emitted value is null or not.
            mAnalyticsTracking.logLead("posLead", it, "call")
            mAnalyticsTracking.logCallLead("posLead")

        })

        // Dismisses the loading dialog on every emission, then picks the number. zapFone is used
        // when it is non-empty; otherwise DDD and number are joined, for example "11" and
        // "912345678" give "11912345678".
        pdpViewModel?.propertyResource?.observe(this, Observer { resource: Resource<ConsultaLeadVerTelefoneResponse>? ->
            LoadingDialog.dismiss()
            if (resource?.status == Resource.Status.SUCCESS) {
                val listingDetailsResponse = resource?.data as ConsultaLeadVerTelefoneResponse
                var phoneNumber = ""
                if (listingDetailsResponse.zapFone != null && listingDetailsResponse.zapFone.isNotEmpty()) {
                    phoneNumber = listingDetailsResponse.zapFone
                } else if (listingDetailsResponse.telefone != null
                    && !listingDetailsResponse.telefone.getNumero().isEmpty()) {
                    phoneNumber = listingDetailsResponse.telefone.getDdd() + listingDetailsResponse.telefone
                        .getNumero()
                }

                // The number must contain at least one digit to be dialed
                val isPhoneNotEmpty: Boolean =
                    !TextUtils.isEmpty(phoneNumber.replace(Regex("\\D"), ""))
                // For example, a value of "() -" is non-empty, but once non-digits are stripped
                // nothing is left, so the unavailable toast is shown.
                if (phoneNumber.isNotEmpty() && isPhoneNotEmpty) {
                    // The number is formatted here, and startPhoneCall unformats it again before
                    // building the tel: URI.
                    phoneNumber = Util.formatarTelefone(phoneNumber)
                    startPhoneCall(this, phoneNumber)
                } else {
                    ToastUtils.showResource(R.string.indisponivel)
                }
            } else if (resource?.status == Resource.Status.ERROR) {
                // Statuses other than SUCCESS and ERROR only dismiss the dialog.
                ToastUtils.showResource(R.string.err_generico)
            }
        })

        // A retry event starts the one-click lead flow in OneClickLeadObserver.
        pdpViewModel?.retryEvent?.observe(this, OneClickLeadObserver())
        // Sends the Campanha code or the Imovel id under the extra key. If the value is neither
        // type, the extra is null.
        pdpViewModel?.contactEvent?.observe(this, Observer {
            FirebaseCrashlytics.getInstance().log("TinderFragment:txtComplain:setOnClickListener")
            val intent = Intent(activity, DenunciaFragment::class.java)
            intent.putExtra(
                "br.com.jalrelix.googlemaps.id",
                if (it is Campanha) it.codCampanha else (it as? Imovel)?.id
            )
            startActivity(intent)
        })

        // Uses the fragment's own listing rather than the event payload, so the gallery always
        // shows the listing from the arguments.
        pdpViewModel?.dismissEvent?.observe(this, Observer<Void> {
            val intent = Intent(context, GalleryFullScreen::class.java)
            intent.putExtra("BASE_IMOVEL_KEY", imovel)
            intent.putExtra("screenSource", "posLead")
            startActivity(intent)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binds the view model created in onCreate, so its observers and the layout share the same
        // state.
        val dataBinding: FragmentTinderBinding =
            DataBindingUtil.inflate(inflater, R.layout.frag_tinder, container, false)
        val rootView: View = dataBinding.root
        dataBinding.setViewModel(pdpViewModel)

        // The starting icon depends on both isFavorite and isRedesign, which gives one of four
        // drawables.
        val button = rootView.findViewById<ImageView>(R.id.imv_favorite)
        if (isRedesign) {
            button.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        if (isFavorite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_white
                    )
                }
            )
        } else {
            button.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        if (isFavorite)
                            R.drawable.ico_fav_on
                        else
                            R.drawable.ico_fav_off
                    )
                }
            )
        }
        // A logged-in user toggles the favorite. Anyone else is sent to login with request code 2.
        button.setOnClickListener {
            if (SessionUtils.isUserLogged()) {
                val campanha =
                    if (imovel is Campanha)
                        "campanha"
                    else
                        "oferta"

                // The value from getEventPropertyType is passed as the label of the click event.
                val imovelId = AnalyticsEvents.getEventPropertyType(imovel)
                val codCampanha = if (imovel is Campanha) (imovel as Campanha).codCampanha else
                    (imovel as Imovel).id

                // isFavorite is not flipped here. It changes only when FavoriteHelper reports
                // success, so the icon and the flag follow the server result.
                if (isFavorite) {
                    // Passes the code, whether the listing is an Imovel, null and the redesign
                    // flag. The result comes back through onFavoriteRemoved.
                    FavoriteHelper.removeFavorite(
                        this@TinderFragment,
                        codCampanha,
                        imovel is Imovel,
                        null, isRedesign
                    )
                    AnalyticsTracker.instance().logClickEvent(
                        AnalyticsEnum.LOG_EXCLUIR_FAVORITO.categoria,
                        campanha,
                        imovelId
                    )
                    mAnalyticsTracking.logFavorite(
                        false, "posLead",
                        imovel
                    )
                } else {
                    FavoriteHelper.addFavorite(
                        this@TinderFragment,
                        codCampanha,
                        imovel is Imovel,
                        null, isRedesign
                    )
                    AnalyticsTracker.instance().logClickEvent(
                        AnalyticsEnum.LOG_ADCIONAR_FAVORITO.categoria,
                        campanha, imovelId
                    )
                    mAnalyticsTracking.logFavorite(
                        true,
                        "posLead",
                        imovel
                    )
                }
            } else {
                val intent = Intent(activity, LoginActivity::class.java)
                intent.putExtra("screenSource", "posLead")
                startActivityForResult(intent, 2)
            }
        }

        return rootView
    }

    /**
     * Integer.valueOf("27") equals the code that openLeadForm uses. RESULT_OK marks the listing as
     * contacted and sets it on the property again before calling a() on it. Result code 2 shows
     * the generic error, and any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            Integer.valueOf("27") -> {
                if (resultCode == Activity.RESULT_OK) {
                    Util.showSnackbar(R.string.message_sent_success, view)
                    imovel?.setContacted(true)
                    pdpViewModel?.property?.set(imovel)
                    pdpViewModel?.property?.a()
                } else if (resultCode == 2) {
                    Util.showSnackbar(R.string.err_generico, view)
                }
            }
        }
    }

    /**
     * isFastLead is true when the user confirms the one-click dialog, and false when the saved
     * lead name or email is missing.
     */
    private fun openLeadForm(isFastLead: Boolean) {
        val mIntent = Intent(activity, FormLead::class.java)
        mIntent.putExtra("BASE_IMOVEL", imovel)
        mIntent.putExtra("onclickLead", isFastLead)
        mIntent.putExtra("screenSource", "posLead")
        startActivityForResult(mIntent, 27)
    }

    override fun onLoadStarted() {
    }

    /**
     * Stores a new ImovelFavorito carrying the returned id, so that isFavorite and
     * imovel.imovelFavorito agree and a later tap takes the remove path.
     */
    override fun onFavoriteAdded(favoriteId: String?) {
        this.view?.findViewById<ImageView?>(R.id.imv_favorite)?.let {
            it.setImageDrawable(
                context?.let { context ->
                    if (isRedesign)
                        ContextCompat.getDrawable(context, R.drawable.ic_favorite_filled)
                    else
                        ContextCompat.getDrawable(context, R.drawable.ico_fav_on)
                }
            )
        }

        Util.showSnackbar(R.string.message_bookmark_added, view)

        imovel?.imovelFavorito = ImovelFavorito().apply {
            id = favoriteId
        }

        isFavorite = true
    }

    /**
     * Clears imovelFavorito and resets the icon and flag, so the next tap adds the favorite again.
     */
    override fun onFavoriteRemoved() {
        Util.showSnackbar(R.string.message_bookmark_removed, view)

        imovel?.imovelFavorito = null

        this.view?.findViewById<ImageView?>(R.id.imv_favorite)?.let {
            it.setImageDrawable(
                context?.let { context ->
                    if (isRedesign)
                        ContextCompat.getDrawable(context, R.drawable.ic_favorite)
                    else
                        ContextCompat.getDrawable(context, R.drawable.ico_fav_off)
                }
            )
        }

        isFavorite = false
    }

    override fun onLoadFailed(error: String?) {
    }

    override fun onLoadFinished() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Has no state, so a single object serves every dialog. It only dismisses the dialog, and no
     * lead is sent.
     */
    private object CancelLeadClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface?, id: Int) {
            dialogInterface?.let {
                dialogInterface.dismiss()
            }
        }
    }

    /**
     * Logs the lead title first. If the saved email or name is empty, the full form opens.
     * Otherwise a confirmation dialog shows the name in the message and the email in bold.
     */
    private inner class OneClickLeadObserver<T> : Observer<T> {
        override fun onChanged(t: T?) {
            mAnalyticsTracking.titleLead("posLead")
            if (TextUtils.isEmpty(mSystemPreferencesUtil.leadEmail)
                || TextUtils.isEmpty(mSystemPreferencesUtil.leadName)) {
                openLeadForm(false)
            } else {
                val oneClickLeadView = LayoutInflater.from(activity).inflate(
                    R.layout.dialog_onclick_lead, null
                )
                val confirmationMessage = oneClickLeadView.findViewById<TextView>(R.id.txt_message)
                confirmationMessage.text =
                    buildBoldLabel(getString(R.string.tinder_one_click_lead,
                        mSystemPreferencesUtil.leadName),
                        mSystemPreferencesUtil.leadEmail)
                AlertDialog.Builder(context, R.style.AlertDialogBlue)
                    .setView(oneClickLeadView)
                    .setPositiveButton(R.string.lbl_btn_send, SendLeadClickListener())
                    .setNegativeButton(R.string.dialog_promo_negative, CancelLeadClickListener)
                    .create().show()
            }
        }

        /**
         * Dismisses the dialog first, then opens the form as a fast lead.
         */
        private inner class SendLeadClickListener : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface?, i: Int) {
                dialogInterface?.dismiss()
                openLeadForm(true)
            }
        }
    }

    companion object {
        /**
         * For example, message "Hi" and word "x@y" give "Hi x@y": start is 3, end is 6, and only
         * "x@y" is bold. Because the span is INCLUSIVE_EXCLUSIVE, text inserted at the start would
         * become bold, while text appended at the end would not.
         */
        private fun buildBoldLabel(message: String, word: String): SpannableStringBuilder {
            val str = SpannableStringBuilder()
            str.append(message)
            str.append(" ")
            val boldSpan = StyleSpan(Typeface.BOLD)
            val start = str.length
            str.append(word)
            val end = str.length
            str.setSpan(boldSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return str
        }

        /**
         * ACTION_DIAL opens the dialer with the number already filled in and does not place the
         * call. The listing is logged before the dialer starts.
         */
        fun startPhoneCall(fragment: TinderFragment, phone: String) {
            FirebaseCrashlytics.getInstance().log("TinderFragment:iniciarLigacao")
            AnalyticsHelper.logPhoneCall(fragment.imovel)
            val phoneCall = "tel:" + Util.unformatPhone(phone)
            fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(phoneCall)))
        }
    }
}
