/*
 * Shows listings on a Google map inside a fragment, searches again each time the camera settles,
 * and opens a small list of the listings behind a tapped marker. onCreateView inflates the
 * binding, builds MapViewModel and requests the map asynchronously. onMapReady then wires the
 * camera, click, marker and draw-search listeners and moves the camera through onFirstAccess. Each
 * onCameraIdle writes the camera target and visible bounds into ParamsSERP and into the stored
 * filter params, then calls viewModel.search() unless buscaBloqueada is set. Marker taps share
 * state with the static MiniDetailListing.instance through the fields map, markers and binding.
 */
package br.com.jalrelix.imoveis.mvvmlive.map

import actions.MapUserActionsListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.adapter.ImoveisMiniAdapter
import br.com.jalrelix.imoveis.domain.ImovelBase
import br.com.jalrelix.imoveis.dto.ParamsSERP
import br.com.jalrelix.imoveis.enums.AnalyticsEnum
import br.com.jalrelix.imoveis.mvvmlive.ViewModelFactory
import br.com.jalrelix.imoveis.mvvmlive.map.drawsearch.DrawSearch.DrawState
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import br.com.jalrelix.imoveis.util.LocationUtil
import br.com.jalrelix.imoveis.util.User
import br.com.jalrelix.imoveis.util.events.AnalyticsTracking
import br.com.jalrelix.imoveis.util.events.EventosUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson
import com.jalderex.core.domain.entity.LocationSuggestionType
import com.jalderex.core.domain.entity.Viewport
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.Suggestion
import com.jalderex.core.domain.entity.listing.Point
import com.jalderex.core.domain.entity.suggestion.MapOption
import com.jalderex.filter.autocomplete.view.main.AutocompleteViewModel
import databinding.FragListaImoveisMiniBinding
import databinding.FragMapBinding
import databinding.MapToolbarBinding
import draw.DrawSearchController
import java.util.UUID
import listener.ListenerInterface
import location.LocationHolder
import log.AppLog
import minidetail.MiniDetailClickListener
import minidetail.MiniDetailListing
import minihome.MiniHome
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import strings.StringProvider
import suggestion.SuggestionStore
import touch.DrawTouchListener

class MapFragment : BaseFragment(), ListenerInterface, GoogleMap.OnMarkerClickListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener {
    /**
     * Animates to the given location at zoom 15 and hands the animation result to CameraCallback.
     * Only a first-access call records the location in LocationHolder. The map must already be
     * assigned by onMapReady, or map!! throws.
     */
    override fun onLocalizacaoObtida(location: LatLng, firstAccess: Boolean) {
        AppLog.d("MapFragment:onLocalizacaoObtida")
        map!!.animateCamera(
            CameraUpdateFactory.newLatLngZoom(location, 15.0f),
            CameraCallback(this@MapFragment)
        )
        if (firstAccess) LocationHolder.performedFirstCameraMoveToUserLocation = location
    }
    /**
     * Assigned in onCreateView. The observers in onActivityCreated and the search in onCameraIdle
     * depend on it.
     */
    private var viewModel: MapViewModel? = null
    private var binding: FragMapBinding? = null
    var map: GoogleMap? = null
    var toolbarBinding: MapToolbarBinding? = null
    /**
     * Indicador da exibição do item da toolbar
     */
    private var seloSelecionado: Boolean = false

    /**
     * Saved and restored together with seloSelecionado through the instance-state bundle.
     */
    private var seloFinalizado = false

    /**
     * Coleção de marcadores e seus respectivos zaps
     */
    var markers: MutableMap<String, List<ImovelBase>> = HashMap()
    /**
     * One-shot flag that makes the next onCameraIdle skip its search. It is set by a marker tap
     * and by the mini detail callback, and cleared after every idle event.
     */
    private var buscaBloqueada = false

    private var cameraIdleEnabled = true
    private var cameraIdleForced = false
    private var mapaInicializado = false

    private var currentMarker: Marker? = null
    private var miniDetail: MiniDetailListing? = null
    private var drawSearch: DrawSearchController? = null

    private var listaModelos: MutableList<Any> = ArrayList()

    private val suggestionStore: SuggestionStore by inject()
    private val user: User by inject()

    /**
     * @see AnalyticsTracking
     */
    private val analytics: AnalyticsTracking by inject()
    private val viewModelFactory: ViewModelFactory by inject()
    private val remoteConfigProvider: RemoteConfigProvider by inject()
    private val stringsProvider: StringProvider by inject()

    /**
     * Scoped to the activity, so onCameraIdle refreshes the same suggestion list the autocomplete
     * screen reads.
     */
    private val filterViewModel: AutocompleteViewModel by activityViewModel()

    /**
     * Evaluated when the fragment is constructed, which resolves the lazily injected provider at
     * that moment. When true, onCreateView hides the filter button.
     */
    val quickFilterEnabled: Boolean = remoteConfigProvider.getRemoteConfig()
        .getBoolean(RemoteConfigKeys.QUICK_FILTER_ENABLED)

    /**
     * The value named location holds a zoom level. With a stored suggestion at (-23.5, -46.6) and
     * zoom 12, the camera moves there at 12f. With no suggestion, it moves to the user's location
     * at 15f. ParamsSERP is loaded first so that the new centre is saved on top of the persisted
     * values. If the map is still null, the camera call does nothing, but pontoCentral is still
     * updated and saved.
     */
    fun onFirstAccess() {
        ParamsSERP.load()
        val location = suggestionStore.getSuggestion()?.mapOption?.zoom?.toFloat() ?: 15.0f
        val coordinates: LatLng = suggestionStore.getSuggestion()?.point?.let {
            LatLng(it.lat, it.lon)
        } ?: LocationUtil.getUserLatLng()
        ParamsSERP.pontoCentral = coordinates
        AppLog.d("MapFragment:onFirstAccess")
        map?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(coordinates, location)
        )
        ParamsSERP.Save()
    }

    /**
     * Runs after onCreateView has set viewModel, so the safe calls find a model. Each LiveData
     * gets its own LoadingObserver with a distinct integer, 0 to 3. All observers are bound to
     * viewLifecycleOwner, so they are dropped when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        AppLog.d("MapFragment:onActivityCreated")
        super.onActivityCreated(savedInstanceState)


        AppLog.d("MapFragment:setupNotifyFinishLoading")
        viewModel?.finishLoading?.observe(viewLifecycleOwner,
            LoadingObserver(this@MapFragment, 1)
        )

        AppLog.d("MapFragment:setupNotifyFinishLoading")
        viewModel?.finishLoadingPins?.observe(viewLifecycleOwner,
            LoadingObserver(this@MapFragment, 0)
        )

        AppLog.d("MapFragment:setupNotifyDataNotAvaible")
        viewModel?.dataNotAvailable?.observe(viewLifecycleOwner,
            LoadingObserver(this@MapFragment, 2)
        )

        AppLog.d("MapFragment:setupNotifyFinishLoadingCustomPinLogo")
        viewModel?.finishLoadingCustomPinLogo?.observe(viewLifecycleOwner,
            LoadingObserver(this@MapFragment, 3)
        )

        viewModel?.listingData?.observe(viewLifecycleOwner, DataObserver())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLog.d("MapFragment:onActivityResult")

        // Only a successful result for this request code recentres the map. onFirstAccess reloads
        // and saves the params, and the second move then forces zoom 15 at pontoCentral,
        // overriding any stored suggestion zoom.
        if (resultCode == Activity.RESULT_OK && requestCode == 14350) {
            map?.apply {
                onFirstAccess()
                moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        ParamsSERP.pontoCentral,
                        15.0f
                    )
                )
            }
        }
    }

    /**
     * Called after every camera move, including the ones this class makes itself. This turns the
     * visible map area into the active search location.
     */
    override fun onCameraIdle() {
        AppLog.d("MapFragment:onCameraIdle")

        // If the bounds are null, the suggestion gets no mapOption, and the filter params keep
        // their previous viewport.
        val latLngBounds: LatLngBounds? = map?.projection?.visibleRegion?.latLngBounds

        val cameraPosition = map!!.cameraPosition

        ParamsSERP.pontoCentral = cameraPosition.target
        ParamsSERP.mapViewport = latLngBounds
        // After any settle, the search area is the visible map, not the user's position.
        ParamsSERP.pertoDeMim = false

        val store = suggestionStore
        // A random id makes each idle event produce a distinct suggestion. displayTerm comes from
        // a string resource, not from the user's input.
        val suggestion = Suggestion(
            type = LocationSuggestionType.MAP,
            data = emptyMap(),
            id = UUID.randomUUID().toString(),
            term = "",
            displayTerm = stringsProvider.context.getString(R.string.lbl_current_map_location),
            point = Point(cameraPosition.target.latitude, cameraPosition.target.longitude),
            mapOption = latLngBounds?.let {
                // The bounds become a core Viewport, and the float zoom is widened, so 14.5f
                // becomes 14.5.
                val southWest = Point(it.southwest.latitude, it.southwest.longitude)
                val northEast = Point(it.northeast.latitude, it.northeast.longitude)
                MapOption(
                    Viewport(southWest, northEast), cameraPosition.zoom.toDouble()
                )
            }
        )

        // The params are rebuilt only when some are already stored. The viewport is applied when
        // present, and the suggestion list is replaced by this single map suggestion. A null
        // result saves nothing.
        val filterParams = store.getFilterParams.execute()?.run {
            val list = listOf(suggestion)
            val builder = FilterParams.Builder(this)
            suggestion.mapOption?.bounds?.let { builder.withViewport(it) }
            builder.withSuggestions(if (list.isEmpty()) emptyList() else list.map { it })
            builder.build()
        }
        if (filterParams != null) {
            store.saveFilterParams.execute(filterParams)
        }

        // Skipped exactly once after a marker tap, because the tap itself moves the camera.
        if (!buscaBloqueada) {
            val cameraLocation = LatLng(map!!.cameraPosition.target.latitude, map!!.cameraPosition.target.longitude)

            // The event payload is the camera target serialised to JSON by Gson.
            EventosUtil.getInstance().enviarEvento(AnalyticsEnum.BUSCA_ANDROID.categoria, AnalyticsEnum.BUSCA_ANDROID.acao, Gson().toJson(cameraLocation))

            // Remove o mini detalhe exibido sobre o mapa
            miniDetail?.let { detail ->
                AppLog.d("MiniDetailListing:removeMiniHome")
                val miniHome = MiniHome(detail.activity)
                detail.binding!!.miniDetailContainer.removeAllViews()
                detail.showMiniHome(miniHome)
            }
            // Requires onCreateView to have run, because viewModel!! throws otherwise.
            viewModel!!.search()
        } else {
            AppLog.i("Busca bloqueada")
        }
        // Cleared on both branches, so a block never lasts beyond one idle event.
        buscaBloqueada = false

        val autocompleteViewModel = filterViewModel
        val suggestions = autocompleteViewModel.suggestions
        // The list held by suggestions.value is emptied and refilled in place with recent
        // suggestions, not replaced by a new list.
        suggestions.value.clear()
        suggestions.value.addAll(autocompleteViewModel.repository.getRecentSuggestions())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLog.d("MapFragment:onCreate")
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        AppLog.d("MapFragment:onCreateOptionsMenu")
        super.onCreateOptionsMenu(menu, inflater)
        // When the restored flag is set, both toolbar buttons are hidden. The view must exist,
        // since toolbarBinding!! is used.
        if (seloSelecionado) {
            toolbarBinding!!.actionButton.visibility = View.GONE
            toolbarBinding!!.filterButton.visibility = View.GONE
            AppLog.d("MapaFragment:exibirToolbar")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AppLog.d("MapFragment:onCreateView")

        // Inflate the layout for this fragment
        binding = FragMapBinding.inflate(inflater, container, false)
        // Kept in its own field so the draw controller and the menu code can reach the toolbar
        // directly.
        toolbarBinding = binding!!.mapToolbar

        if (quickFilterEnabled) {
            toolbarBinding?.filterButton?.visibility = View.GONE
        }
        // getMapAsync leads to onMapReady later. MapView lifecycle calls are forwarded by hand:
        // onCreate and onResume here, then onResume, onPause, onDestroy and onLowMemory in the
        // matching fragment callbacks.
        binding!!.mapView.getMapAsync(this)
        binding!!.mapView.onCreate(savedInstanceState)

        val mainActivity = activity as MainActivity?
        if (mainActivity != null) {
            mainActivity.toolbar.visibility = View.VISIBLE
        }
        binding!!.mapView.onResume()
        val factory = viewModelFactory ?: defaultViewModelProviderFactory
        // Scoped to this fragment's viewModelStore, so the model is not shared with the activity.
        val mapViewModel = ViewModelProvider(viewModelStore, factory).get(MapViewModel::class.java)
        viewModel = mapViewModel
        // The root binding and the toolbar binding receive the same model.
        binding?.let {
            it.viewModel = mapViewModel
            it.mapToolbar.viewModel = viewModel
        }

        val response = activity!!
        // activity!! throws if the fragment is detached at this point.
        MapsInitializer.initialize(response)
        // Each new view starts again from result page 1.
        ParamsSERP.Pagina = 1
        binding!!.executePendingBindings()
        return binding!!.root
    }

    /**
     * Registers the listeners before onFirstAccess moves the camera, so the resulting idle event
     * reaches onCameraIdle and starts the first search.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        AppLog.d("MapFragment:onMapReady")
        map = googleMap

        val mapToolbar = binding!!.mapToolbar
        AppLog.d("MapFragment:setupMapUserActionsListener")
        mapToolbar.userActionsListener = MapUserActionsListener(this)
        // Pixel padding of left 25, top 100, right 25 and bottom 50 keeps map controls and camera
        // targets clear of the overlaid toolbar.
        map!!.setPadding(25, 100, 25, 50)

        map!!.setOnCameraIdleListener(this)
        map!!.setOnMapClickListener(MapClickListener(this))
        map!!.setOnMarkerClickListener(this)
        AppLog.d("MapFragment:setupDrawSearch")
        // The controller gets its own MapClickListener instance, separate from the one set on the
        // map.
        val clickListener = MapClickListener(this)
        val drawListener = DrawSearchListener(this)
        val controller = DrawSearchController()
        controller.state = DrawState.IDLE
        controller.binding = binding
        controller.toolbarBinding = toolbarBinding
        controller.activity = activity
        controller.map = map
        controller.mapClickListener = clickListener
        controller.drawListener = drawListener
        drawSearch = controller
        // Lets the controller react to every layout pass of the filter button.
        toolbarBinding!!.filterButton.viewTreeObserver.addOnGlobalLayoutListener { controller.onGlobalLayout() }
        val draw = drawSearch!!
        AppLog.d("DrawSerch:initDraw")
        draw.binding!!.drawArea.setOnTouchListener(DrawTouchListener(draw, 1))
        onFirstAccess()
    }

    /**
     * Reuses the static MiniDetailListing and re-points it on every tap at this fragment's
     * binding, markers, activity and the tapped marker.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        AppLog.d("MapFragment:onMarkerClick")
        // Passes null when the marker id has no entry in markers.
        analytics.userVisitPropertySelectedInMap("mapScreen", markers[marker.id]?.get(0))
        if (MiniDetailListing.instance == null) {
            MiniDetailListing.instance = MiniDetailListing()
        }
        miniDetail = MiniDetailListing.instance
        val instance = miniDetail!!
        instance.binding = binding
        instance.markers = markers
        instance.activity = activity
        instance.marker = marker
        instance.callback = { buscaBloqueada = true }
        instance.map = map
        instance.analytics = analytics

        // Exibe a lista de imóveis do marcador selecionado
        val detail = miniDetail!!
        AppLog.d("MiniDetailListing:showMiniDetailListing")
        try {
            val imoveis = detail.markers!![detail.marker!!.id]
            // Throws for a marker without an entry or with an empty list. The catch then logs the
            // error and leaves the container unchanged.
            imoveis!![0]
            val view = LayoutInflater.from(detail.activity!!).inflate(R.layout.frag_lista_imoveis_mini, null)
            val miniBinding: FragListaImoveisMiniBinding = DataBindingUtil.bind(view)!!
            // Set before returning, because the map's default marker handling moves the camera and
            // would otherwise trigger a new search.
            buscaBloqueada = true
            val imoveisMarcador = detail.getImoveis(detail.marker!!)
            miniBinding.recyclerView?.adapter = ImoveisMiniAdapter(imoveisMarcador, MiniDetailClickListener(detail))
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // Anchors the full-width list to the bottom of the container. Existing views are
            // removed first, so only one list is shown.
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            detail.binding!!.miniDetailContainer.removeAllViews()
            detail.binding!!.miniDetailContainer.addView(view, params)
        } catch (e: Exception) {
            AppLog.e(e)
        }
        // Returning false keeps the map's default marker behaviour, which centres on the marker
        // and opens its info window.
        return false
    }

    override fun onResume() {
        AppLog.d("MapFragment:onResume")
        super.onResume()
        binding!!.mapView.onResume()
    }

    override fun onPause() {
        binding?.mapView?.onPause()
        super.onPause()
    }

    /**
     * The static instance is cleared only if it is this fragment's, so another fragment's instance
     * survives. The field is dropped because the instance holds this view's binding and activity.
     */
    override fun onDestroyView() {
        binding?.mapView?.onDestroy()
        if (MiniDetailListing.instance === miniDetail) {
            MiniDetailListing.instance = null
        }
        miniDetail = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.mapView?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These flags are read back in onViewStateRestored, so the toolbar button state survives
        // recreation.
        outState.putBoolean("seloSelecionado", seloSelecionado)
        outState.putBoolean("seloFinalizado", seloFinalizado)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.run {
            seloSelecionado = getBoolean("seloSelecionado")
            seloFinalizado = getBoolean("seloFinalizado")
        }
    }
}
