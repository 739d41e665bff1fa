/*
 * Shows a Google Map in a fragment, keeps the shared ParamsSERP search state and the saved filter
 * params in step with the camera, and opens a bottom list of listings when a pin is tapped.
 * onCreateView inflates the binding, builds the view model and asks for the map asynchronously.
 * onMapReady then sets the camera, click and marker listeners, sets up the draw-search controller
 * and moves to the initial point. Each time the camera settles, onCameraIdle stores the viewport
 * as a map suggestion and, unless a marker tap set searchBlocked, loads listings.
 */
package br.com.jalrelix.imoveis.mvvmlive.map

import actions.PropertyViewModel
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.adapter.OfferMediumAdapter
import br.com.jalrelix.imoveis.domain.ImovelBase
import br.com.jalrelix.imoveis.dto.ParamsSERP
import br.com.jalrelix.imoveis.enums.AnalyticsEnum
import br.com.jalrelix.imoveis.filter.repository.SuggestionRepositoryImpl
import br.com.jalrelix.imoveis.mvvmlive.ViewModelFactory
import br.com.jalrelix.imoveis.mvvmlive.map.drawsearch.DrawSearch
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import br.com.jalrelix.imoveis.util.LocationUtil
import br.com.jalrelix.imoveis.util.User
import br.com.jalrelix.imoveis.util.events.AnalyticsTracking
import br.com.jalrelix.imoveis.util.events.EventosUtil
import callbacks.MiniDetailCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson
import com.google.maps.android.compose.MiniDetailListingClick
import com.jalderex.core.domain.entity.LocationSuggestionType
import com.jalderex.core.domain.entity.Viewport
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.Suggestion
import com.jalderex.core.domain.entity.listing.Point
import com.jalderex.core.domain.entity.suggestion.MapOption
import com.jalderex.filter.autocomplete.view.main.AutocompleteViewModel
import app.common.CommonUtils
import app.databinding.AbstractMapFragmentBinding
import app.databinding.MapFragmentBinding
import app.databinding.MapPropertyBinding
import app.databinding.RecyclerListBinding
import app.map.drawsearch.DrawSearchController
import filters.FilterParamsViewModel
import app.callbacks.LocationListener
import logging.AppLogs
import app.map.marker.ClusterMarkerFactory
import app.map.MapMarkerManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import session.ContextHolder
import touch.DrawTouchListener
import java.util.UUID

@Deprecated("")
class LegacyMapFragment: BaseFragment(), OnMapReadyCallback, LocationListener, GoogleMap.OnMarkerClickListener,
	GoogleMap.OnCameraIdleListener {
	/**
	 * Set in onCreateView; onMapReady, onResume and onMarkerClick dereference it with !!, so they
	 * rely on the view having been created first.
	 */
	var binding: AbstractMapFragmentBinding? = null
	/**
	 * Null until onMapReady; onLocationPicked and onCameraIdle use !! on it, while
	 * moveToInitialPosition and onActivityResult skip the camera move when it is still null.
	 */
	var googleMap: GoogleMap? = null
	var mapLayoutBinding: MapPropertyBinding? = null
	/**
	 * Set true by onMarkerClick and reset to false at the end of every onCameraIdle, so one tap
	 * suppresses exactly one listing reload.
	 */
	var searchBlocked = false
	var markersLoaded = false
	var pendingFirstAccess = false
	var visibleListings: List<LatLng> = ArrayList()
	/**
	 * Restored from saved state under "seloSelecionado"; when true, onCreateOptionsMenu hides both
	 * FABs.
	 */
	var seloSelected = false
	var seloFinished = false
	var viewModel: LegacyMapViewModel? = null
	var selectedMarker: Marker? = null
	/**
	 * Points at the shared MapMarkerManager after the first marker tap; onCameraIdle uses it to
	 * clear the bottom list, and onDestroyView drops it.
	 */
	var miniDetailListing: MapMarkerManager? = null
	var drawSearch: DrawSearchController? = null
	/**
	 * Keyed by Marker.id; onMarkerClick looks up the tapped pin here and hands the whole map to
	 * the marker manager.
	 */
	var markerListings: MutableMap<String, List<ImovelBase>> = HashMap()
	var firstLoad = true
	/**
	 * Replaced wholesale by every searchEvent emission.
	 */
	var listings: List<ImovelBase> = ArrayList()
	val suggestionViewModel by inject<FilterParamsViewModel>()
	val user by inject<User>()
	val analyticsTracking by inject<AnalyticsTracking>()
	/**
	 * Factory passed to ViewModelProvider in onCreateView to create LegacyMapViewModel.
	 */
	val activityViewModel by inject<ViewModelFactory>()
	val remoteConfigProvider by inject<RemoteConfigProvider>()
	val resourceProvider by inject<ContextHolder>()
	/**
	 * Shared with the host activity; onCameraIdle refills its suggestions list.
	 */
	val filterViewModel by activityViewModel<AutocompleteViewModel>()

	/**
	 * Read once when the fragment is constructed; when true, onCreateView hides the secondary FAB.
	 */
	val quickFilterEnabled = (remoteConfigProvider as FirebaseRemoteConfigProvider).buildResult()
		.getBoolean(RemoteConfigKeys.QUICK_FILTER_ENABLED)

	/**
	 * Animates to zoom 15 around the picked location; the resulting camera settle reaches
	 * onCameraIdle and starts a search.
	 */
	override fun onLocationPicked(location: LatLng, callback: Boolean) {
		AppLogs.logger.debug("MapFragment:onLocalizacaoObtida")
		googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 15f),
			MapCameraCallback(this))

		if (callback)
			CommonUtils.mapOrigin = location
	}

	/**
	 * Centres on the last suggestion that has a point, using its zoom, else zoom 15. For example,
	 * a point (-23.5, -46.6) with a MapOption zoom of 12 gives that point at 12; a point without a
	 * MapOption gives zoom 15; no such suggestion gives the user's location at 15.
	 */
	fun moveToInitialPosition() {
		// Loads the stored params first so that Save writes them back with only pontoCentral
		// changed.
		ParamsSERP.load()

		val zoom: Float = suggestionViewModel.lastSuggestionWithPoint()?.mapOption?.zoom?.toFloat() ?: 15f
		val point: LatLng = suggestionViewModel.lastSuggestionWithPoint()?.point?.let {
			LatLng(it.lat, it.lon)
		} ?: LocationUtil.getUserLatLng()

		ParamsSERP.pontoCentral = point

		AppLogs.logger.debug("MapFragment:onFirstAccess")
		// Even without animation, the move ends in onCameraIdle once the map settles.
		googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(point, zoom))

		ParamsSERP.Save()
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		AppLogs.logger.debug("MapFragment:onActivityCreated")
		super.onActivityCreated(savedInstanceState)

		AppLogs.logger.debug("MapFragment:setupNotifyFinishLoading")

		// Observers are bound to viewLifecycleOwner, so they are removed when the view is
		// destroyed; viewModel is already set because onCreateView runs first.
		viewModel?.searchEvent?.observe(viewLifecycleOwner, Observer { position ->
			listings = position as List<ImovelBase>
		})

		AppLogs.logger.debug("MapFragment:setupNotifyFinishLoading")
		viewModel?.emptyEvent?.observe(viewLifecycleOwner, Observer {
		})

		AppLogs.logger.debug("MapFragment:setupNotifyDataNotAvaible")
		viewModel?.ctaEvent?.observe(viewLifecycleOwner, Observer {
		})

		AppLogs.logger.debug("MapFragment:setupNotifyFinishLoadingCustomPinLogo")
		viewModel?.toastEvent?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
		})

		viewModel?.events?.observe(viewLifecycleOwner, MapErrorObserver())
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
		super.onActivityResult(requestCode, resultCode, intent)
		AppLogs.logger.debug("MapFragment:onActivityResult")

		// Only a successful result for request 14350 re-centres. moveToInitialPosition sets
		// pontoCentral, then the next move resets the zoom to 15 whatever zoom the suggestion
		// carried.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 14350) {
				googleMap?.let {
					moveToInitialPosition()
					it.moveCamera(CameraUpdateFactory.newLatLngZoom(ParamsSERP.pontoCentral, 15f))
				}
			}
		}
	}

	override fun onCameraIdle() {
		AppLogs.logger.debug("MapFragment:onCameraIdle")

		// The bounds can be null; the suggestion then gets no MapOption, and the stored filter
		// viewport is left as it was.
		val bounds: LatLngBounds? = googleMap?.projection?.visibleRegion?.latLngBounds
		val pos = googleMap!!.cameraPosition

		ParamsSERP.pontoCentral = pos.target
		ParamsSERP.mapViewport = bounds
		ParamsSERP.pertoDeMim = false

		// Builds a MAP suggestion with a random UUID, so each settle gives a distinct id. Its
		// point is the camera target, and its MapOption holds the south-west and north-east
		// corners plus the current zoom.
		val locationSuggestion: Suggestion =
			Suggestion(
				LocationSuggestionType.MAP,
				emptyMap(),
				UUID.randomUUID().toString(),
				"",
				resourceProvider.context.getString(R.string.lbl_current_map_location),
				pos.target.let { target -> Point(target.latitude, target.longitude) },
				bounds?.let { b ->
					MapOption(
						Viewport(
							Point(b.southwest.latitude, b.southwest.longitude),
							Point(b.northeast.latitude, b.northeast.longitude)
						),
						pos.zoom.toDouble()
					)
				}
			)

		// When no params are stored, execute yields null and nothing is saved. Otherwise the
		// stored params are rebuilt with this viewport, and their suggestions are replaced by the
		// single map suggestion.
		suggestionViewModel.loadParams
			.execute()
			?.let {
				val paramsBuilder = FilterParams.Builder(it)
				val suggestions = CommonUtils.singletonListOf(locationSuggestion)

				locationSuggestion.mapOption?.bounds?.let { viewport ->
					paramsBuilder.withViewport(viewport)
				}

				paramsBuilder.withSuggestions(
					if (suggestions.isEmpty()) emptyList()
					else suggestions.map { suggestion -> suggestion }
				)

				suggestionViewModel.saveParams
					.execute(paramsBuilder.build())
			}

		// With no block, it logs the centre as a JSON analytics event, removes any open mini list,
		// refreshes the last selected marker and asks the view model to load listings.
		if (!searchBlocked) {
			val ponto = LatLng(googleMap!!.cameraPosition.target.latitude, googleMap!!.cameraPosition.target.longitude)

			val fbAnalyticsTrace = EventosUtil.instance
			fbAnalyticsTrace.enviarEvento(
				AnalyticsEnum.BUSCA_ANDROID.categoria,
				AnalyticsEnum.BUSCA_ANDROID.acao,
				Gson().toJson(ponto)
			)

			miniDetailListing?.let {
				AppLogs.logger.debug("MiniDetailListing:removeMiniHome")
				val markerFactory = ClusterMarkerFactory(it.activity)
				it.listingAdapter!!.areaDesenhoMapa.removeAllViews()
				it.refreshLastMarkerSelected(markerFactory)
			}

			viewModel!!.loadListing()
		}
		else AppLogs.logger.error("Busca bloqueada")

		// Reset on every path, so a marker tap blocks only the settle that follows it.
		searchBlocked = false

		// The list is cleared before it is refilled from the repository, so repeated settles do
		// not pile up duplicates.
		filterViewModel.run {
			suggestions.value.clear()
			suggestions.value.addAll((repository as SuggestionRepositoryImpl).getFilterSuggestions())
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		AppLogs.logger.debug("MapFragment:onCreate")
		super.onCreate(savedInstanceState)
		// Needed for onCreateOptionsMenu to be called.
		setHasOptionsMenu(true)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		AppLogs.logger.debug("MapFragment:onCreateOptionsMenu")
		super.onCreateOptionsMenu(menu, inflater)
		// mapLayoutBinding is assigned in onCreateView, which precedes menu creation here.
		if (seloSelected) {
			mapLayoutBinding!!.primaryFab.visibility = View.GONE
			mapLayoutBinding!!.secondaryFab.visibility = View.GONE
			AppLogs.logger.debug("MapaFragment:exibirToolbar")
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		AppLogs.logger.debug("MapFragment:onCreateView")

		binding = DataBindingUtil.inflate(inflater, R.layout.frag_map, container, false)
		val binding = this.binding!!

		mapLayoutBinding = binding.overlays

		// The quick-filter flag only hides the secondary FAB; it never shows it.
		if(quickFilterEnabled) mapLayoutBinding?.secondaryFab?.visibility = View.GONE

		// The map arrives later in onMapReady. MapView lifecycle calls are forwarded by hand:
		// onCreate and onResume here, then onResume, onPause and onDestroy from the matching
		// fragment callbacks.
		this.binding!!.mapView.getMapAsync(this)
		this.binding!!.mapView.onCreate(savedInstanceState)

		(activity as MainActivity?)?.toolbar?.visibility = View.VISIBLE

		this.binding!!.mapView.onResume()

		// Observers
		this.viewModel = ViewModelProvider(
			viewModelStore,
			activityViewModel ?: defaultViewModelProviderFactory
		)[LegacyMapViewModel::class.java]

		(this.binding as MapFragmentBinding?)?.apply {
			// The same view model instance is bound to both the root layout and the overlays
			// layout.
			mapViewModel = this@LegacyMapFragment.viewModel
			overlays.mapViewModel = this@LegacyMapFragment.viewModel
		}

		// Needs the fragment to be attached, since activity is dereferenced with !!.
		MapsInitializer.initialize(activity!!)

		// Each new view starts the search at page 1.
		ParamsSERP.Pagina = 1
		this.binding!!.executePendingBindings()

		return this.binding!!.root
	}

	override fun onMapReady(googleMap: GoogleMap) {
		AppLogs.logger.debug("MapFragment:onMapReady")

		this.googleMap = googleMap

		val overlays = binding!!.overlays

		AppLogs.logger.debug("MapFragment:setupMapUserActionsListener")

		overlays.viewModel = PropertyViewModel(this, 25)
		// Padding in pixels, in the order left, top, right, bottom; it shifts the map's controls
		// and camera centre inward.
		this.googleMap!!.setPadding(25, 100, 25, 50)
		this.googleMap!!.setOnCameraIdleListener(this)
		this.googleMap!!.setOnMapClickListener(MapClickListener(this, 0))
		this.googleMap!!.setOnMarkerClickListener(this)

		AppLogs.logger.debug("MapFragment:setupDrawSearch")

		// The controller starts IDLE and shares the map, both bindings and the activity with this
		// fragment.
		val controller = DrawSearchController().let {
			it.drawState = DrawSearch.DrawState.IDLE
			it.viewState = binding
			it.binding = mapLayoutBinding
			it.activity = activity
			it.googleMap = this.googleMap
			it.drawCallback = DrawSearchCallback(this)
			it.resultConsumer = AnalyticsConsumer(this)
			it
		}
		drawSearch = controller

		// The controller's onGlobalLayout runs on every layout pass of the secondary FAB.
		mapLayoutBinding!!.secondaryFab
			.viewTreeObserver
			.addOnGlobalLayoutListener { controller.onGlobalLayout() }

		val draw = drawSearch!!
		AppLogs.logger.debug("DrawSerch:initDraw")
		// Touches on the overlay go to the draw controller instead of straight to the map.
		draw.binding!!.mapTouchOverlay.setOnTouchListener(DrawTouchListener(draw, 2))

		// Runs last, once every listener is wired, so the settle after this move triggers the
		// first search.
		moveToInitialPosition()
	}

	override fun onMarkerClick(marker: Marker): Boolean {
		AppLogs.logger.debug("MapFragment:onMarkerClick")

		// An unknown marker id gives null, which is passed on to analytics.
		val markerItems = markerListings[marker.id]
		analyticsTracking.userVisitPropertySelectedInMap("mapScreen", markerItems?.get(0))

		// Shared instance, created on first use
		if (MapMarkerManager.instance == null) {
			MapMarkerManager.instance = MapMarkerManager()
		}
		// The single shared manager is rewired on every tap with this fragment's binding, groups,
		// marker and map.
		val manager = MapMarkerManager.instance
		miniDetailListing = manager
		manager!!.listingAdapter = binding
		manager.markerGroups = markerListings
		manager.activity = activity
		manager.pinMarker = marker
		manager.mapController = MiniDetailCallback(this, 24)
		manager.googleMap = googleMap!!
		manager.analyticsTracking = analyticsTracking

		val miniDetail = miniDetailListing!!
		AppLogs.logger.debug("MiniDetailListing:showMiniDetailListing")
		try {
			// Throws if the marker has no group; the catch logs it and the method still returns
			// false.
			val selectedListings = miniDetail.markerGroups[miniDetail.pinMarker!!.id]!!

			val view = LayoutInflater.from(miniDetail.activity).inflate(R.layout.frag_lista_imoveis_mini, null)
			val listBinding = DataBindingUtil.bind<RecyclerListBinding>(view)

			(miniDetail.mapController.fragment as LegacyMapFragment).searchBlocked = true

			val items = miniDetail.selectMarker(miniDetail.pinMarker!!)
			listBinding!!.recyclerView?.adapter = OfferMediumAdapter(items, MiniDetailListingClick(miniDetail, 1))

			val params = RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT
			)
			// Anchors the list to the bottom. Clearing the area first keeps only one list visible.
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
			miniDetail.listingAdapter!!.areaDesenhoMapa.removeAllViews()
			miniDetail.listingAdapter!!.areaDesenhoMapa.addView(view, params)
		} catch (e: Exception) {
			AppLogs.logException(e)
		}

		// Returning false keeps the map's default marker handling, which centres on the pin. That
		// camera move ends in onCameraIdle, where searchBlocked skips the reload.
		return false
	}

	override fun onResume() {
		AppLogs.logger.debug("MapFragment:onResume")
		super.onResume()
		binding!!.mapView.onResume()
	}

	override fun onPause() {
		binding?.mapView?.onPause()
		super.onPause()
	}

	override fun onDestroyView() {
		binding?.mapView?.onDestroy()
		// Replaces the shared instance only when it is the one this fragment configured, so the
		// next tap does not reuse a manager tied to the destroyed view.
		if (MapMarkerManager.instance === miniDetailListing) {
			MapMarkerManager.instance = MapMarkerManager()
		}
		miniDetailListing = null
		super.onDestroyView()
	}

	override fun onSaveInstanceState(savedInstanceState: Bundle) {
		super.onSaveInstanceState(savedInstanceState)
		// Saved under these keys and read back in onViewStateRestored.
		savedInstanceState.putBoolean("seloSelecionado", seloSelected)
		savedInstanceState.putBoolean("seloFinalizado", seloFinished)
	}

	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		if (savedInstanceState != null) {
			seloSelected = savedInstanceState.getBoolean("seloSelecionado")
			seloFinished = savedInstanceState.getBoolean("seloFinalizado")
		}
	}
}
