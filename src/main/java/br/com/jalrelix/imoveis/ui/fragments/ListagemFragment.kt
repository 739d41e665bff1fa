/*
 * Shows property search results as a scrolling list and keeps it in sync with search state held in
 * shared static objects (ParamsSERP, SearchRepository, GlobalLocation). The companion flag
 * savedSearchMode picks between a live search and a saved search for parameters, results, titles
 * and paging. A request starts from onCreateView, a sort choice, the filter screen's result or the
 * scroll listener, and always passes this fragment as the callback. onZapResponse stores the
 * results, updates the banner, rebinds the adapter through updateList and setListAdapter, and
 * clears the adapter's loading flag so the next page can be fetched. onAttach must set
 * mainActivity, and searchTracker and searchResultsFlag must be assigned, before the lifecycle and
 * menu methods that use them run.
 */
package br.com.jalrelix.imoveis.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatDelegate
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.Toast
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.adapter.LancamentosPagerAdapter
import br.com.jalrelix.imoveis.adapter.ResultsAdapter
import br.com.jalrelix.imoveis.api.ApiRequests
import br.com.jalrelix.imoveis.data.SearchRepository
import br.com.jalrelix.imoveis.databinding.FragListaBinding
import br.com.jalrelix.imoveis.databinding.PagerLancamentosBinding
import br.com.jalrelix.imoveis.domain.Campanha
import br.com.jalrelix.imoveis.domain.Imoveis
import br.com.jalrelix.imoveis.domain.Imovel
import br.com.jalrelix.imoveis.domain.ImovelBase
import br.com.jalrelix.imoveis.dto.ParamsSERP
import br.com.jalrelix.imoveis.enums.TipoAnuncio
import br.com.jalrelix.imoveis.global.GlobalLocation
import br.com.jalrelix.imoveis.global.ZapApplication
import br.com.jalrelix.imoveis.interfaces.callback.ImoveisCallback
import br.com.jalrelix.imoveis.mvvmlive.pdp.PdpActivity
import br.com.jalrelix.imoveis.ui.activities.Filters
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import br.com.jalrelix.imoveis.util.Analytics2
import br.com.jalrelix.imoveis.util.LoadingDialog
import br.com.jalrelix.imoveis.util.LocationCache
import br.com.jalrelix.imoveis.util.LocationHelper
import br.com.jalrelix.imoveis.util.PendingSearchFlag
import br.com.jalrelix.imoveis.util.Preferences
import br.com.jalrelix.imoveis.util.ScreenNames
import br.com.jalrelix.imoveis.util.ScreenTracker
import br.com.jalrelix.imoveis.util.SystemPreferencesUtil
import br.com.jalrelix.imoveis.util.TapTargetHelper
import br.com.jalrelix.imoveis.util.ViewUtils
import br.com.jalrelix.imoveis.util.events.AnalyticsTracker
import br.com.jalrelix.imoveis.util.events.EventTracker
import com.comscore.Analytics
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import debug.log.Logger
import java.util.Locale

// ---------------------------------------------------------------------------------------------------------------------

class ListagemFragment : ZapFragment(), View.OnClickListener, ImoveisCallback {

    /**
     * State shared by every instance, so switching savedSearchMode changes the data source for any
     * ListagemFragment, not just one.
     */
    companion object {
        @JvmField
        var savedSearchMode = false

        /**
         * Reads tipoAnuncio from the saved-search params or from ParamsSERP, depending on the
         * mode; when true, updateList shows campaigns instead of properties.
         */
        private val isLancamento: Boolean
            get() {
                Logger.mark("ListagemFragment:isLancamento")

                return if (savedSearchMode) {
                    GlobalLocation.savedSearchParams
                            .tipoAnuncio === TipoAnuncio.Lancamento
                } else ParamsSERP.tipoAnuncio === TipoAnuncio.Lancamento
            }

        /**
         * Adds campaign and property counts from the live-search SearchRepository responses, e.g.
         * 2 campaigns + 18 properties = 20, even in saved-search mode.
         */
        private val pinsCount: Int
            get() {
                Logger.mark("MainActivity:getPinsCount")
                return SearchRepository.campanhaResponse.campanhas.size + SearchRepository.imovelResponse.imoveis.size
            }

        /**
         * Runs once, when the companion is first initialised, enabling AppCompat vector drawables
         * from resources before any layout is inflated.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    /**
     * Null until onCreateView; the many binding!! uses below therefore require the view to exist.
     */
    private var binding: FragListaBinding? = null
    /**
     * Backing list handed to the header's LancamentosPagerAdapter; it is refilled in place with
     * clear/addAll so the pager keeps the same list instance.
     */
    private val campanhas = ArrayList<Campanha>()

    /**
     * Either reused from the RecyclerView or replaced by setListAdapter; null until the first
     * updateList.
     */
    private var adapter: ResultsAdapter? = null
    /**
     * Nothing in this class assigns these lateinit fields, so any access before they are set
     * throws UninitializedPropertyAccessException.
     */
    lateinit var searchTracker: EventTracker
    lateinit var searchResultsFlag: SystemPreferencesUtil

    /**
     * Last successful response, kept so item clicks can be tracked against it.
     */
    private var imoveisResult: Imoveis? = null
    /**
     * The cast in onAttach throws ClassCastException if the host is not a MainActivity.
     */
    private lateinit var mainActivity: MainActivity
    /**
     * Stays false until the first onResume finishes, which keeps updateInfo from showing the empty
     * view on that first pass.
     */
    private var hasResumed: Boolean = false
    /**
     * Set for request code 29 in onActivityResult and always reset in onZapResponse once the
     * fragment is added.
     */
    private var deepLinkPending = false
    private var isRedesign: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // True only when the remote config string equals "REDESIGN" exactly; it changes the banner
        // wording and the header pager spacing.
        isRedesign =
            "REDESIGN" == FirebaseRemoteConfig.getInstance().getString("AB_TEST_REDESIGN", "configns:firebase")

        if (isRedesign) {
            ZapApplication.tracking.get().setUserProperty("ab_test",
                    FirebaseRemoteConfig.getInstance().getString("AB_TEST_REDESIGN", "configns:firebase"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.mark("ListagemFragment:onCreateView")

        Logger.debug("--> G onCreateView")

        // Inflated with attachToRoot false because the fragment returns the root itself.
        binding = DataBindingUtil.inflate<FragListaBinding>(inflater, R.layout.frag_lista2, container, false)

        view = binding!!.root

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)

        binding?.listaResultados?.addOnScrollListener(ScrollPaginationListener())

        // In saved-search mode the banner is filled at once from the saved responses, and the
        // filter button gets no click listener.
        if (savedSearchMode) {
            binding?.messageText?.visibility = View.VISIBLE

            updateSavedSearchBanner()
        } else binding?.filterButton?.setOnClickListener(this)

        // Hidden when codCliente is positive or in saved-search mode; e.g. codCliente 0 in live
        // mode leaves it visible.
        binding?.filterButton?.visibility = if (ParamsSERP.codCliente > 0 || savedSearchMode)
            View.GONE
        else
            View.VISIBLE

        Logger.mark("ListagemFragment:InitialSearch")

        // If this is the first launch, REQUEST DATA
        if (ParamsSERP.pontoCentral == null) {
            // Seeds the centre point and bounds only when no cached location exists; the search
            // then runs with whatever ParamsSERP holds.
            if ( LocationCache.getLastLocation() == null)
                setLastLocation()

            // Results arrive later in onZapResponse or onZapErrorResponse because this fragment is
            // the callback.
            showLoading()
            ApiRequests.search(this)
        }

        return view!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.mark("ListagemFragment:onViewCreated")

        super.onViewCreated(view, savedInstanceState)

        // The flag is cleared before showing the spinner so that a pending search only triggers
        // the loading view once.
        if (PendingSearchFlag.pending) {
            PendingSearchFlag.pending = false
            showLoading()
        }
    }

    override fun onAttach(context: Context) {
        Logger.mark("ListagemFragment:onAttach")

        super.onAttach(context)

        mainActivity = activity as MainActivity
    }

    override fun onResume() {
        Logger.mark("ListagemFragment:onResume")

        if (isDetached) return

        super.onResume()

        // The list is rebuilt from current stored data first, then the last-page flag is
        // recomputed so the scroll listener knows whether more pages exist.
        updateList()

        adapter?.apply {
            setLastPage(if (!savedSearchMode) !Analytics2.hasMoreResults() else !Analytics2.hasMoreSavedResults())

            notifyDataSetChanged()
        }

        // Called before hasResumed is set, so an empty result on the very first resume never
        // reveals the empty view from here.
        updateInfo()
        hasResumed = true
        Analytics.notifyEnterForeground()

        ScreenTracker.track(ScreenNames.Screen.LIST)

        // The title is set on both the action bar and the activity, using the saved-searches
        // string or the app name.
        if (mainActivity.supportActionBar != null) {
            if (savedSearchMode) {
                mainActivity.supportActionBar!!.setTitle(R.string.tv_lbl_buscas_salvas)

                mainActivity.setTitle(R.string.tv_lbl_buscas_salvas)
            } else {
                mainActivity.supportActionBar!!.setTitle(R.string.app_name)

                mainActivity.setTitle(R.string.app_name)
            }
        }
    }

    override fun onPause() {
        Logger.mark("ListagemFragment:onPause")

        // Paired with notifyEnterForeground in onResume.
        Analytics.notifyExitForeground()

        super.onPause()
    }

    override fun onStart() {
        Logger.mark("ListagemFragment:onStart")

        super.onStart()

        AnalyticsTracker.EventTrackerInstance.getInstance().onScreenStart(ScreenNames.Screen.LIST)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        Logger.mark("ListagemFragment:onCreateOptionsMenu")

        // Clearing first leaves only the menu_lista items after inflation.
        menu.clear()

        inflater.inflate(R.menu.menu_lista, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Logger.mark("ListagemFragment:onOptionsItemSelected")

        when (item.itemId) {
            R.id.menu_sort -> {
                // The popup is anchored to the toolbar's sort action view, looked up in the
                // activity; the choice is handled by itemMenuOrdenar.
                val menuItemView = mainActivity.findViewById<View>(R.id.menu_sort)

                val popupMenu = PopupMenu(mainActivity, menuItemView)

                popupMenu.setOnMenuItemClickListener { item -> itemMenuOrdenar(item) }
                popupMenu.inflate(R.menu.sort_toolbar)
                popupMenu.show()
            }

            R.id.menu_map -> {
                searchTracker.trackNavigation("mapScreen")

                // Chooses the live-search map or the saved-search map to match the current mode.
                if (!savedSearchMode)
                    mainActivity.showMap()
                else
                    mainActivity.showSavedSearchMap()
            }
        }

        // The superclass result is returned for every item, including the ones handled here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Picks the centre point from the stored "UltimaLocalizacao" preference or LocationHelper's
     * default, then writes a bounding box around it into ParamsSERP.
     */
    private fun setLastLocation() {
        Logger.mark("ListagemFragment:setLastLocation")

        // Get last search position
        val pontoCentral =
            if ( Preferences.getLatLng("UltimaLocalizacao") != null)
                Preferences.getLatLng("UltimaLocalizacao")
            else LocationHelper.defaultLocation()

        ParamsSERP.pontoCentral = pontoCentral

        // Calcula limites tendo a localização central e um raio de 3km
        val boundaries = LocationHelper.boundsAround(pontoCentral, 3000.0)

        // The southwest corner supplies the minimum latitude and longitude, the northeast corner
        // the maximums.
        ParamsSERP.LatMin = boundaries.southwest.latitude
        ParamsSERP.LngMin = boundaries.southwest.longitude
        ParamsSERP.LatMax = boundaries.northeast.latitude
        ParamsSERP.LngMax = boundaries.northeast.longitude

        // Marks the adapter as loading, which also stops the scroll listener from requesting
        // another page.
        showListLoading()
    }

    private fun showLoading() {
        Logger.mark("ListagemFragment:showLoading")

        // Only on the first page: with Pagina 1 the list scrolls to the top and the full-screen
        // spinner appears; with Pagina 3 nothing changes and the existing rows stay visible.
        if (ParamsSERP.Pagina.toInt() < 2 && binding != null) {
            scrollTop()

            binding?.loadingView?.visibility = View.VISIBLE
            binding?.emptyView?.visibility = View.GONE
        }
    }

    private fun hideLoading() {
        Logger.mark("ListagemFragment:hideLoading")

        // Requires the binding to exist, unlike showLoading, which checks for null.
        binding!!.loadingView.visibility = View.GONE
    }

    private fun scrollTop() {
        Logger.mark("ListagemFragment:scrollTop")

        if (binding != null) binding?.listaResultados?.scrollToPosition(0)
    }

    private fun search() {
        Logger.mark("ListagemFragment:buscar")

        // Every path marks the adapter as loading; the flag is cleared only in onZapResponse.
        showListLoading()

        // The saved-search request is used only when saved params exist; otherwise the live search
        // runs, even in saved-search mode.
        if (savedSearchMode && GlobalLocation.savedSearchParams != null)
            ApiRequests.searchSaved(this, GlobalLocation.savedSearchParams) // Perform request based on a given object
        else {
            showLoading()

            ApiRequests.search(this)
        }
    }

    private fun searchDeepLink() {
        Logger.mark("ListagemFragment:buscarDeepLink")

        // Unlike search, this shows no loading indicator and leaves the adapter's loading flag
        // untouched.
        ApiRequests.search(this)
    }

    private fun itemMenuOrdenar(item: MenuItem): Boolean {
        // The ordering key is chosen by comparing the popup item's title with the string
        // resources; a title matching none leaves Ordenacao unchanged.
        val sortItem = item.title.toString()

        when {
            sortItem == getString(R.string.menu_title_sort_relevant) -> ParamsSERP.Ordenacao = "Relevancia"
            sortItem == getString(R.string.menu_title_sort_recent) -> ParamsSERP.Ordenacao = "DataAtualizacao"
            sortItem == getString(R.string.menu_title_sort_price) -> ParamsSERP.Ordenacao = "Valor"
            sortItem == getString(R.string.menu_title_sort_proximity) -> ParamsSERP.Ordenacao = "Distancia"
        }

        // The tracker and the request both use Ordenacao after the match, whether it changed or
        // not.
        searchTracker.trackSortOrder(ParamsSERP.Ordenacao)

        // This modal dialog is dismissed in onZapResponse or onZapErrorResponse.
        LoadingDialog.show(mainActivity, getString(R.string.wait), getString(R.string.order_operation))
        showListLoading()

        if (savedSearchMode && GlobalLocation.savedSearchParams != null) {
            // A new order must start from page 1; in saved-search mode the order is copied into
            // the saved params, since only they are sent.
            GlobalLocation.savedSearchParams.Pagina = 1
            GlobalLocation.savedSearchParams.Ordenacao = ParamsSERP.Ordenacao

            ApiRequests.searchSaved(this, GlobalLocation.savedSearchParams) // perform request based on a given object
        } else {
            // Resetting the page before showLoading makes Pagina < 2 true, so the full-screen
            // spinner shows.
            ParamsSERP.Pagina = 1

            showLoading()

            ApiRequests.search(this)
        }

        // Returns false for every item.
        return false
    }


// ---------------------------------------------------------------------------------------------------------------------

    private fun showListLoading() {
        // Does nothing before the first adapter exists.
        Logger.mark("ListagemFragment:showListLoading")

        if (adapter != null)
            adapter!!.setLoading(true)
    }


// ---------------------------------------------------------------------------------------------------------------------

    private fun updateInfo() {
        Logger.mark("ListagemFragment:atualizaTarja")

        // Fills the shared MainActivity.infoMessage and the banner from the live-search count; on
        // zero it hides the banner and shows the empty view only after the first resume and once
        // the no-results hint has been shown.
        val pinsCount = pinsCount

        MainActivity.infoMessage = Analytics2.buildCountMessage(pinsCount, isRedesign)

        setMessage(ViewUtils.fromHtml(MainActivity.infoMessage))

        if (pinsCount != 0)
            binding?.messageText?.visibility = View.VISIBLE
        else {
            binding?.messageText?.visibility = View.GONE

            if (hasResumed && searchResultsFlag.isNoResultsHintShown())
                binding?.emptyView?.visibility = View.VISIBLE
        }
    }

    private fun updateResultsBanner() {
        Logger.mark("ListagemFragment:atualizaTarjaInformacoes")

        // Run after each live-search response; the empty view is hidden first and then re-shown
        // only in the last case below.
        val pinsCount = pinsCount

        MainActivity.infoMessage = Analytics2.buildCountMessage(pinsCount, isRedesign)

        binding!!.emptyView.visibility = View.GONE

        // Three cases: results show the count; the first empty result shows the one-time hint on
        // the filter button; later empty results show the empty view instead.
        if (pinsCount != 0) {
            setMessage(ViewUtils.fromHtml(MainActivity.infoMessage))
            binding!!.messageText.visibility = View.VISIBLE
        } else if (Companion.pinsCount == 0 && !searchResultsFlag.isNoResultsHintShown()) {
            // Mostra a dica de ajuste de filtros apenas uma vez
            searchResultsFlag.setNoResultsHintShown(true)
            binding!!.messageText.visibility = View.GONE

            // The hint is anchored to the filter button, and the two overrides below react to the
            // user's interaction with it.
            TapTargetHelper.show(getString(R.string.txt_no_results_search),
                    getString(R.string.txt_no_results_adjust), binding!!.filterButton,
                    object : TapTargetView.Listener() {
                        // Does what onClick does: tracks the filter click and opens Filters with
                        // request code 3, so the result goes through onActivityResult's first
                        // branch.
                        override fun a(view: TapTargetView) {
                            super.a(view)

                            searchTracker.trackFilterClick()

                            val intent = Intent(context, Filters::class.java)
                            intent.putExtra("GETLASTSUGGESTION", true)
                            startActivityForResult(intent, 3)
                        }

                        // Shows the no-results text as a short toast, using the hint view's
                        // context.
                        override fun b(view: TapTargetView) {
                            super.b(view)

                            Toast.makeText(view.context, getString(R.string.txt_no_results_search),
                                    Toast.LENGTH_SHORT).show()
                        }
                    })
        } else if (searchResultsFlag.isNoResultsHintShown()) {
            binding!!.emptyView.visibility = View.VISIBLE
        }
    }

    private fun updateList() {
        Logger.mark("ListagemFragment:atualizarLista")

        // In campaign mode the campaigns alone fill the list and no header is added.
        if (isLancamento)
            setListAdapter(SearchRepository.campanhaResponse.campanhas)
        else {
            setListAdapter(if (savedSearchMode)
                GlobalLocation.savedImovelResponse.imoveis
            else
                SearchRepository.imovelResponse.imoveis)

            // The campaign header is built only on the first page; if the adapter already has one,
            // the shared list is refilled in place instead.
            if (ParamsSERP.Pagina.toInt() < 2) {
                if (!adapter!!.hasHeader()) addLancamentosHeader()
                else {
                    campanhas.clear()
                    campanhas.addAll(SearchRepository.campanhaResponse.campanhas)
                }
            }
        }

        // Must run after setListAdapter, which compares tipoAnuncio with this value to decide
        // whether the adapter can be reused.
        ParamsSERP.tipoAnuncioAnterior = ParamsSERP.tipoAnuncio
    }

    private fun setListAdapter(imoveis: MutableList<out ImovelBase>?) {
        Logger.mark("ListagemFragment:setListAdapter")

        // The current adapter is reused only while the listing type is unchanged since the last
        // update; e.g. switching to or from Lancamento builds a new adapter, which replaces the
        // old one and its header.
        if (binding!!.listaResultados.adapter != null &&
                ParamsSERP.tipoAnuncio === ParamsSERP.tipoAnuncioAnterior) {
            val imoveisAdapter = binding!!.listaResultados.adapter as ResultsAdapter?
            imoveisAdapter!!.setItems(imoveis)

            adapter = imoveisAdapter
        } else {
            adapter = ResultsAdapter(imoveis, ItemClickHandler(), "listScreen",
                    searchTracker)
            // Stable ids are set before the adapter is attached, which RecyclerView requires
            // because they cannot be changed once observers are registered.
            adapter!!.setHasStableIds(true)
            binding!!.listaResultados.adapter = adapter
        }
    }

    private fun addLancamentosHeader() {
        // When there are no campaigns, the list is still refreshed but no header is built.
        campanhas.clear()
        campanhas.addAll(SearchRepository.campanhaResponse.campanhas)

        if (!campanhas.isEmpty()) {
            Logger.mark("ListagemFragment:adicionarHeaderLancamentos")
            Logger.debug("--> G adicionarHeaderLancamentos")

            // Inflated with no parent because the adapter, not a ViewGroup, hosts the header.
            val headerLayout = LayoutInflater.from(mainActivity).inflate(R.layout.pager_lancamentos, null, false) as LinearLayout
            // This local binding shadows the fragment's binding field.
            val binding = DataBindingUtil.bind<PagerLancamentosBinding>(headerLayout) as PagerLancamentosBinding

            // setPadding works in pixels; with clipToPadding false, neighbouring pages show inside
            // the padding, and offscreenPageLimit 2 keeps two pages on each side alive.
            binding.pager.clipToPadding = false
            binding.pager.offscreenPageLimit = 2

            // Redesign uses 30 px left, 150 px right and a 30 px margin, so the next page peeks
            // more; otherwise 50 px each side and a 10 px margin.
            if (isRedesign) {
                binding.pager.setPadding(30, 0, 150, 0)
                binding.pager.pageMargin = 30
            } else {
                binding.pager.setPadding(50, 0, 50, 0)
                binding.pager.pageMargin = 10
            }

            binding.pager.adapter =
                    LancamentosPagerAdapter(mainActivity, campanhas, "listScreen",
                            searchTracker)

            // Has no effect when no adapter exists yet.
            adapter?.setHeader(headerLayout)
        }
    }

    private fun setMessage(span: CharSequence) {
        Logger.mark("ListagemFragment:setMessage")

        // Only sets the text; the callers decide whether the banner is visible.
        if (binding!!.messageText != null) binding!!.messageText.text = span
    }

// ---------------------------------------------------------------------------------------------------------------------

    override fun onClick(v: View) {
        Logger.mark("ListagemFragment:onClick")

        // Only the filter button is registered with this listener, in live mode, so every click
        // opens Filters with request code 3 and asks for the last suggestion.
        searchTracker.trackFilterClick()

        val it = Intent(context, Filters::class.java)
        it.putExtra("GETLASTSUGGESTION", true)
        startActivityForResult(it, 3)
    }


// ---------------------------------------------------------------------------------------------------------------------

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.mark("MainActivity:onActivityResult")

        // Only RESULT_OK is handled. For code 3, a geocode or "near me" choice resets the page,
        // drops the stored suggestion and position and recomputes the bounds before searching;
        // otherwise the search uses the current parameters.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            val geocode = ParamsSERP.geocode
            val pertoDeMim = ParamsSERP.pertoDeMim

            if (geocode == null && !pertoDeMim)
                search()
            else {
                ParamsSERP.Pagina = 1
                Preferences.remove("LAST_SUGGESTION_SELECTED")

                // Remove last user position and get the new one
                Preferences.removeLatLng("UltimaLocalizacao")

                setLastLocation()
                search()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 28) {
            // Code 28 recomputes the bounds from the stored or default centre and searches.
            setLastLocation()
            search()
        } else if (resultCode == Activity.RESULT_OK && requestCode == 29) {
            // Code 29 marks a deep link as pending so that onZapResponse re-centres on the first
            // result that has coordinates.
            deepLinkPending = true

            val geocode = ParamsSERP.geocode
            val pertoDeMim = ParamsSERP.pertoDeMim

            if (geocode == null && !pertoDeMim)
                searchDeepLink()
            else {
                ParamsSERP.Pagina = 1

                setLastLocation()
                searchDeepLink()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 30) {
            // Code 30 recomputes the bounds and searches without marking a deep link as pending.
            setLastLocation()
            searchDeepLink()
        }
    }


// ---------------------------------------------------------------------------------------------------------------------

    private fun updateSavedSearchBanner() {
        Logger.mark("ListagemFragment:atualizaTarjaInformacoesBuscaSalva")

        // Counts come from the saved-search responses, not from SearchRepository, and visibility
        // is left unchanged.
        val qtOfertas = GlobalLocation.savedCampanhaResponse.campanhas.size + GlobalLocation.savedImovelResponse.imoveis.size

        // Redesign formats with Brazilian grouping, e.g. 1234 becomes "1.234"; otherwise the HTML
        // text uses "Não há" for zero or less, the singular for 1 and the plural above 1.
        MainActivity.infoMessage = if (isRedesign) {
            "Foram encontrados ${String.format(Locale("pt", "BR"),
                "%,d", qtOfertas)} imóveis"

        } else when {
            qtOfertas <= 0 -> "<b>Não há</b> ofertas nesta <b>busca</b>"

            qtOfertas > 1 -> "<b>$qtOfertas</b> ofertas nesta <b>busca salva</b>"

            else -> "<b>$qtOfertas</b> oferta nesta <b>busca salva</b>"

        }

        setMessage(ViewUtils.fromHtml(MainActivity.infoMessage))
    }


// ---------------------------------------------------------------------------------------------------------------------

    override fun onZapResponse(imoveisResult: Imoveis) {
        Logger.mark("ListagemFragment:onZapResponse")

        this.imoveisResult = imoveisResult

        // The spinner is hidden even when the fragment is no longer added.
        if ( binding != null)  binding?.loadingView?.visibility = View.GONE

        // When not added, the response is kept in imoveisResult but nothing else runs, including
        // the deepLinkPending reset.
        if (!isAdded) return

        // If deeplink is pending, get return's location
        if (deepLinkPending && imoveisResult.imovelResponse!!.quantidadeResultados > 0) {
            // Requires at least one result; a property with coordinates is preferred, and the
            // first campaign with coordinates is used only when no property has them.
            var deepLinkLatLng: LatLng? = null

            // First property with coordinates
            val firstResult = imoveisResult.imovelResponse!!.imoveis?.firstOrNull {
                it.coordinates != null
            }

            // If no property has coordinates, use the first campaign with coordinates
            if (firstResult == null) {
                val firstEd = imoveisResult.campanhaResponse?.campanhas?.firstOrNull {
                    it.coordinates != null
                }

                deepLinkLatLng = firstEd?.coordinates?.latLng
            } else {
                deepLinkLatLng = firstResult.coordinates?.latLng
            }

            // Em teoria, sempre pode ser TRUE
            if (deepLinkLatLng != null) {
                // Store the new position
                Preferences.saveLatLng("UltimaLocalizacao", deepLinkLatLng)

                if (firstResult != null) {
                    firstResult.coordinates?.latLng
                }

                // setLastLocation reads the position just saved, so the bounds become a box around
                // the first result; no new search is started here.
                setLastLocation()
            }
        }

        // Reset even when no coordinates were found, so a pending deep link is used by one
        // response only.
        deepLinkPending = false

        LoadingDialog.dismiss()

        // SET UP LIST
        if (savedSearchMode) {
            // Results go to the saved slot or the live slot in Analytics2; hasMoreResults and
            // hasMoreSavedResults read these slots.
            Analytics2.storeSavedResults(imoveisResult)

            updateSavedSearchBanner()
        } else {
            Analytics2.storeResults(imoveisResult)

            // Atualiza tarja superior, responsável por exibir quantidade de itens
            updateResultsBanner()
        }

        // Runs after the store so the list and header see the new response.
        updateList()

        // Clearing the loading flag here is what lets the scroll listener request the next page.
        adapter?.apply {
            setLoading(false)
            setLastPage(if (!savedSearchMode) !Analytics2.hasMoreResults() else !Analytics2.hasMoreSavedResults())

            notifyDataSetChanged()
        }

        // Call fragment's tracker
        searchTracker.trackResults(imoveisResult, "listScreen")

        hideLoading()
    }

    /**
     * Shows the error in the banner and as a toast, dismisses the sort dialog and hides the
     * spinner.
     */
    override fun onZapErrorResponse(error: String) {
        Logger.mark("ListagemFragment:onZapErrorResponse")

        LoadingDialog.dismiss()

        binding!!.messageText.text = error

        Toast.makeText(mainActivity, error, Toast.LENGTH_SHORT).show()

        binding!!.loadingView.visibility = View.GONE
        binding!!.messageText.visibility = View.VISIBLE

        hideLoading()
    }

// ---------------------------------------------------------------------------------------------------------------------


    private inner class ScrollPaginationListener : RecyclerView.OnScrollListener() {
        /**
         * Loading starts when the end is within 5 items: with first visible 12, 4 visible and 20
         * total, 12 + 4 + 5 = 21 > 20, so the next page is requested.
         */
        private var prefetchThreshold = 5

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Só solicita mais dados ao rolar para baixo
            if (dy > 0) {
                // The cast below requires a LinearLayoutManager or a subclass, otherwise it throws
                // ClassCastException.
                val manager = recyclerView.layoutManager

                val visibleItemCount = manager.childCount
                val totalItemCount = manager.itemCount
                val findFirstVisibleItemPosition = (manager as LinearLayoutManager).findFirstVisibleItemPosition()

                // Skips while a request is in flight, after the last page, or on an empty list, so
                // each threshold crossing triggers at most one request.
                if (!adapter!!.isLoading() &&
                        !adapter!!.isLastPage() &&
                        totalItemCount > 0 &&
                        (findFirstVisibleItemPosition + visibleItemCount + prefetchThreshold > totalItemCount)) {
                    // Live mode advances ParamsSERP's page and shows the loading text in the
                    // banner; saved-search mode advances the saved params' page instead.
                    if (!savedSearchMode) {
                        ParamsSERP.proxPagina()

                        binding?.messageText?.setText(R.string.lbl_loading)
                    } else GlobalLocation.savedSearchParams.proxPagina()

                    Answers.getInstance().logCustom(CustomEvent("Outros Eventos")
                            .putCustomAttribute("Pagina", ParamsSERP.Pagina.toString()))

                    // search marks the adapter as loading, which blocks further triggers until
                    // onZapResponse clears it.
                    search()
                }
            }
        }
    }


// ---------------------------------------------------------------------------------------------------------------------

    private inner class ItemClickHandler : ResultsAdapter.ItemClickListener {

        /**
         * A Campanha sends its codCampanha with LANCAMENTO true; anything else is cast to Imovel,
         * so any other ImovelBase subtype throws ClassCastException.
         */
        override fun onItemClick(imovel: ImovelBase) {
            val it = Intent(context, PdpActivity::class.java)
            val id: Int

            if (imovel is Campanha) {
                id = imovel.codCampanha
                it.putExtra("LANCAMENTO", true)
            } else {
                id = (imovel as Imovel).id
                it.putExtra("LANCAMENTO", false)
            }

            it.putExtra("CODIGO", id)
            it.putExtra("screenSource", "listScreen")
            // The position comes from the adapter, so it counts rows as the adapter orders them.
            it.putExtra("listing_position", adapter!!.getPosition(imovel))

            startActivity(it)

            // The click is tracked against the last stored response, which is null if no response
            // has arrived yet.
            searchTracker.trackItemClick(imoveisResult, id.toString(), adapter!!.getPosition(imovel))
        }
    }

// ---------------------------------------------------------------------------------------------------------------------
}
