/*
 * Shows property search results as markers on a Google map and lets the user search by moving the
 * camera, by drawing an area with a finger, or by setting a reference point. Camera idle events
 * store the visible bounds and center in ParamsSERP and start ZapSearch. Its ZapResponseHandler
 * calls showSearchResults, which groups homes with equal coordinates into markers and keeps a map
 * from marker id to homes; marker clicks read that map to fill the bottom mini list. Drawing moves
 * through the static DrawState values IDLE, ACTIVE and DONE, driven by the drawing button, the
 * touch overlay and the toolbar home button. Static fields here and in MainActivity carry state
 * across views and to the host activity, so calls follow the lifecycle: the map exists only after
 * onMapReady and the options menu only after onCreateOptionsMenu.
 */
package br.com.jalrelix.imoveis.ui.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.log.Logger;
import br.com.jalrelix.core.util.PriceFormatter;
import br.com.jalrelix.core.util.ProgressHelper;
import br.com.jalrelix.core.util.ScreenTracker;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.adapters.ImoveisMiniAdapter;
import br.com.jalrelix.imoveis.dados.SearchData;
import br.com.jalrelix.imoveis.databinding.BuscaZeroBinding;
import br.com.jalrelix.imoveis.databinding.FragMapaBinding;
import br.com.jalrelix.imoveis.databinding.FullScreenLoadingBinding;
import br.com.jalrelix.imoveis.databinding.MapaContentBinding;
import br.com.jalrelix.imoveis.databinding.MarkerLogoBinding;
import br.com.jalrelix.imoveis.databinding.MiniHomeBinding;
import br.com.jalrelix.imoveis.databinding.PopupReferenceBinding;
import br.com.jalrelix.imoveis.domain.Imoveis;
import br.com.jalrelix.imoveis.domain.Imovel;
import br.com.jalrelix.imoveis.domain.ImovelBase;
import br.com.jalrelix.imoveis.domain.Preferencia;
import br.com.jalrelix.imoveis.domain.ResultadoImoveis;
import br.com.jalrelix.imoveis.domain.Selo;
import br.com.jalrelix.imoveis.dto.ParamsSERP;
import br.com.jalrelix.imoveis.enums.AnalyticsEnum;
import br.com.jalrelix.imoveis.global.GlobalState;
import br.com.jalrelix.imoveis.global.ZapApplication;
import br.com.jalrelix.imoveis.interfaces.map.MapaCallback;
import br.com.jalrelix.imoveis.interfaces.map.location.AcessoInicialListener;
import br.com.jalrelix.imoveis.interfaces.map.location.LocalizacaoListener;
import br.com.jalrelix.imoveis.interfaces.search.ZapResponseListener;
import br.com.jalrelix.imoveis.manager.SearchFlags;
import br.com.jalrelix.imoveis.manager.SelosManager;
import br.com.jalrelix.imoveis.search.ZapSearch;
import br.com.jalrelix.imoveis.ui.activities.Filtros;
import br.com.jalrelix.imoveis.ui.activities.MainActivity;
import br.com.jalrelix.imoveis.ui.shapes.MarkerDrawer;
import br.com.jalrelix.imoveis.util.AnalyticsConstants;
import br.com.jalrelix.imoveis.util.EventLogger;
import br.com.jalrelix.imoveis.util.InitialAccessHelper;
import br.com.jalrelix.imoveis.util.LocationHelper;
import br.com.jalrelix.imoveis.util.LocationHolder;
import br.com.jalrelix.imoveis.util.MapSearch;
import br.com.jalrelix.imoveis.util.Prefs;
import br.com.jalrelix.imoveis.util.Toasts;
import br.com.jalrelix.imoveis.util.ToolbarState;
import br.com.jalrelix.imoveis.util.Tracker;
import br.com.jalrelix.imoveis.util.UserPreferences;
import br.com.jalrelix.imoveis.util.Utils;

import com.bumptech.glide.Glide;
import com.comscore.analytics.comScore;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * The fragment owns the map and is its own listener for clicks, layout passes, initial-access and
 * location results, marker taps, camera idle and map readiness. The host must implement
 * MapaCallback and be a MainActivity, because onAttach casts it to both.
 */
public final class MapaFragment extends BaseFragment
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener,
        AcessoInicialListener, LocalizacaoListener, GoogleMap.OnMarkerClickListener,
        GoogleMap.OnCameraIdleListener, OnMapReadyCallback {

    /**
     * When set, onMapReady jumps the camera here at zoom 15, ahead of any stored or current
     * location.
     */
    public static LatLng initialPosition;
    /**
     * Raised after a zero-result search and when the last custom-pin logo marker has been added;
     * plotMarkers lowers it at the start of every plot.
     */
    public static boolean shouldRefreshMarkers;
    /**
     * While true, new results are not replotted, pinned homes from earlier pages are kept, and the
     * seal manager is neither refreshed at the end of a search nor closed by clicks or camera
     * idles; onCreateView resets it to false.
     */
    public static boolean appendingResults = false;
    /**
     * The drawing state is static, so it outlives a recreated view; restoreFabLayout reads it to
     * give the drawing button back its look and position.
     */
    public static DrawState drawState = DrawState.IDLE;
    /**
     * Set back to false whenever a response carries seals or a client code is set.
     */
    public static boolean selosLoaded = false;
    /**
     * Set once onMapReady has shown the permission layout, so the rationale part of that check
     * cannot show it again in the same process.
     */
    public static boolean permissionRequested = false;

    /**
     * Homes whose markers use a downloaded logo instead of the standard drawing; plotMarkers fills
     * it and passes each entry to loadLogo.
     */
    private List<ImovelBase> pinnedHomes = new ArrayList<>();
    /**
     * Holds the latitude and longitude of the last camera center handled in onCameraIdle.
     */
    private Location centerLocation = new Location("");
    /**
     * Maps a marker id to the homes drawn in that marker. A marker removed and added again gets a
     * new id, so every redraw must move its entry to the new key or later clicks on it find
     * nothing.
     */
    private Map<String, List<ImovelBase>> markerHomes = new HashMap<>();

    private FragMapaBinding binding;
    private GoogleMap map;
    private AlertDialog referenceDialog, zeroResultDialog;
    private MapaCallback mapCallback;
    /**
     * menuVisible gates menu inflation, needsNewSearch makes doSearch restart at page 1,
     * searchPending is cleared by onEndSearch, and userMoved makes the next camera idle skip its
     * search.
     */
    private boolean menuVisible = true, boundsChanged, needsNewSearch, searchPending, forceSearch, userMoved;
    private PopupReferenceBinding referenceBinding;
    private Menu optionsMenu;
    private Marker referenceMarker, lastSelectedMarker;
    /**
     * Once true, doSearch never searches again in this instance, because the availability check
     * only runs while this is false.
     */
    private boolean mapUnavailable;
    /**
     * cameraMoveReason holds the last reason from the move-started listener; totalResults is the
     * count shown in the status text; screenHeight is the display height used to move the filter
     * button below the visible area.
     */
    private int cameraMoveReason, totalResults, screenHeight;
    private TextView referenceInput;
    /**
     * Zoom seen at the last camera idle handled outside drawing; each idle compares against it to
     * detect a zoom change.
     */
    private float lastZoom;
    /**
     * cameraAnimating is true while a code-driven camera animation runs and blocks starting a
     * drawing; drawSecondStepDone is read from Prefs with the other tutorial flags.
     */
    private boolean nearbySearch, cameraAnimating, drawSecondStepDone;
    /**
     * True while a marker's mini list is shown at the bottom of the map.
     */
    public boolean miniHomeShown;
    /**
     * The non-animated path of updateShareLocationBanner stores the negation of the visibility it
     * applies, and onStop stores whether the location permission is missing; onStart passes this
     * value back in as the show flag.
     */
    public boolean shareLocationBannerVisible;
    private MainActivity mainActivity;
    /**
     * One set reused for the tutorial tooltip fades; callers end it before starting it again.
     */
    private AnimatorSet tooltipAnimator;

    /**
     * Geographic points of the current or last drawing. Being static, a finished drawing can be
     * redrawn after the view is recreated, and plotMarkers converts them back into screen points
     * with the current projection.
     */
    private static List<LatLng> drawnPolygonPoints = new ArrayList<>();
    /**
     * Lets the zero-result dialog appear only once per process; later empty searches show a
     * snackbar instead.
     */
    private static boolean showZeroResultDialog = true;
    /**
     * Created when a response carries seals or a client code is set; clicks and camera idles close
     * and drop it unless results are being appended.
     */
    private SelosManager selosManager;
    /**
     * Tutorial progress read from Prefs in checkTooltip; each flag turns true when the fade of its
     * tooltip ends.
     */
    boolean firstStepDone, drawFirstStepDone;
    MapaContentBinding mapContent;

    /**
     * IDLE: no drawing. ACTIVE: the overlay turns touches into a stroke. DONE: a polygon is drawn
     * and searched, and the drawing button removes it.
     */
    public enum DrawState{
        IDLE, ACTIVE, DONE;
    }

    //Marcador para guardar a logo
    private final class MarkerLogo {
        /**
         * Pairs a home with its downloaded logo so loadLogo's background step can hand both to its
         * main-thread step.
         */
        public ImovelBase home;
        public Bitmap logoBitmap;
    }


    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState) {
        Logger.log("MapaFragment:onCreateView");
        // Inflated through data binding, so the nested map content, mini list and dialog layouts
        // are reached as typed fields.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.frag_mapa, container, false);
        mapContent = binding.mapContent;

        rootView = binding.getRoot();

        try {
            //clicks
            binding.mapContent.ivMinhaLocalizacao.setOnClickListener(this);
            binding.mapContent.shareLocationCloseButton.setOnClickListener(this);
            binding.mapContent.shareLocationBanner.setOnClickListener(this);

            // A new view starts with a full replot rather than an append.
            appendingResults = false;

            if(!Tracker.isInapModeOn)
                ParamsSERP.load();

            initFloatingButtons();
            // The tutorial flags must be read before the first layout pass, which uses them to
            // decide whether to place the tooltips.
            checkTooltip();

            // Only the map's own sub-bundle, written by onSaveInstanceState under the same key, is
            // handed to the MapView.
            final Bundle mapSavedInstance = (savedInstanceState != null) ?
                    savedInstanceState.getBundle("mapState") : null;

            // MapView needs the host's lifecycle calls forwarded; onResume, onPause,
            // onSaveInstanceState and onDestroy pass on the rest.
            binding.mapView.onCreate(mapSavedInstance);
            // The map arrives later in onMapReady; until then map is null.
            binding.mapView.getMapAsync(this); //inicializa o mapa

            initDraw();

            // With a client code set, the drawing and filter buttons and the first menu item are
            // hidden.
            if(ParamsSERP.codCliente > 0) {
                setFabsVisible(false);
                setToolbarItemVisible(false);
            }
        } catch (final Exception e) {
            Logger.error(e);
        }
        return rootView;
    }

    private void checkTooltip(){
        Logger.log("MapaFragment:checkTooltip");
        //Definindo variaveis de controle do usuario
        firstStepDone = Prefs.getBoolean("FIRST_STEP", false);
        drawFirstStepDone = Prefs.getBoolean("DRAW_FIRST_STEP", false);
        drawSecondStepDone = Prefs.getBoolean("DRAW_SECOND_STEP", false);

        // Tooltip styling is only needed while at least one of the three tutorial steps is still
        // unseen.
        if(!firstStepDone || !drawFirstStepDone || !drawSecondStepDone){
            initTooltips();
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle savedInstanceState) {
        Logger.log("MapaFragment:onSaveInstanceState");
        try {
            super.onSaveInstanceState(savedInstanceState);

            try {
                // The map state goes into a bundle of its own so onCreateView can hand it to the
                // MapView apart from the fragment's state.
                final Bundle mapSavedInstance = new Bundle();
                if (binding.mapView != null) {
                    binding.mapView.onSaveInstanceState(mapSavedInstance);
                }
                if (savedInstanceState != null) {
                    savedInstanceState.putBundle("mapState", mapSavedInstance);
                }
            } catch (final Exception e) {
                Logger.error(e);
            }
        } catch (final Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Logger.log("MapaFragment:onCreate");
        super.onCreate(savedInstanceState);
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onAttach(final Context context) {
        Logger.log("MapaFragment:onAttach");
        super.onAttach(context);
        // Both casts throw ClassCastException if the host does not implement MapaCallback or is
        // not a MainActivity.
        mapCallback = (MapaCallback) context;
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public final void onStart() {
        Logger.log("MapaFragment:onStart");
        super.onStart();
        // Applies, without animation, the banner state that onStop computed from the location
        // permission.
        updateShareLocationBanner(shareLocationBannerVisible, false);

        Tracker.trackScreen(this.getActivity(), AnalyticsConstants.Screens.MAPA);
        EventLogger.logScreen(mainActivity, AnalyticsConstants.Screens.MAPA);

    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Logger.log("MapaFragment:onCreateOptionsMenu");
        // The menu is cleared first so it can end up empty: nothing is inflated while drawing or
        // after activateToolbar(false) has hidden the menu.
        menu.clear();

        if (menuVisible && drawState != DrawState.ACTIVE) {
            inflater.inflate(R.menu.menu_mapa, menu);
            // With a client code, the first item of the inflated menu is hidden.
            if (ParamsSERP.codCliente > 0)
                menu.getItem(0).setVisible(false);
        }

        // Kept so setToolbarItemVisible can toggle the first item later; it is null until this
        // method has run.
        optionsMenu = menu;
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Logger.log("MapaFragment:onOptionsItemSelected");
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar is inactive during drawing, so the home button then ends the drawing
                // instead of opening the drawer.
                if (ToolbarState.instance.isActive()) {
                    mainActivity.getBinding().drawerLayout.openDrawer(GravityCompat.START);
                } else {
                    finishDrawing();
                }
                break;
            case R.id.menu_reference:
                showReferencePointDialog();
                break;
            case R.id.menu_list:
                mainActivity.showList();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        Logger.log("MapaFragment:onResume");
        if (isDetached()) {
            return;
        }
        super.onResume();

        try {

            binding.mapView.onResume();
            // The status text is only shown once the map has been delivered.
            binding.mapContent.txtStatusBusca.setVisibility(map == null ? View.GONE : View.VISIBLE);

            comScore.onEnterForeground();

            ScreenTracker.track(AnalyticsConstants.Screens.MAPA);

            if (mainActivity.getSupportActionBar() != null) {
                mainActivity.getSupportActionBar().setTitle(R.string.app_name);
            }

            // Restores the total text that showSearchResults stored in MainActivity, so a
            // recreated view shows the last count.
            if(MainActivity.totalImoveisText != null){
                binding.mapContent.txtStatusBusca.setText(Utils.fromHtml(MainActivity.totalImoveisText));
            }

        } catch (final Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public final void onPause() {
        Logger.log("MapaFragment:onPause");
        try {
            if (binding.mapView != null) {
                binding.mapView.onPause();
            }
            comScore.onExitForeground();
            // Stores the current visible bounds in ParamsSERP, so searches started from other
            // screens use the area last shown.
            setVisibleArea();
        } catch (final Exception e) {
            Logger.error(e);
        }
        super.onPause();
    }

    @Override
    public final void onStop() {
        // Without location permission this becomes true, which makes the next onStart show the
        // banner.
        shareLocationBannerVisible = !Utils.hasLocationPermission(this);

        super.onStop();
    }

    @Override
    public final void onDestroy() {
        Logger.log("MapaFragment:onDestroy");
        if (binding.mapView != null) {
            binding.mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        Logger.log("MapaFragment:onConfigurationChanged");
        super.onConfigurationChanged(configuration);

        // Button positions change after a rotation, so they are read again on the next layout pass
        // of the filter button.
        binding.mapContent.fabFiltro.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so positions are read once per
                // change. They overwrite the MainActivity statics unconditionally, unlike
                // restoreFabLayout, which saves them only while both are 0.
                Utils.removeOnGlobalLayoutListener(mapContent.fabFiltro.getViewTreeObserver(), this);

                //Salvando valores floating buttons
                MainActivity.fabFiltroY = mapContent.fabFiltro.getY();
                MainActivity.fabDesenhoY = mapContent.fabDesenho.getY();

                // The tooltips are moved onto the buttons again only while a tutorial step is
                // pending.
                if(!firstStepDone || !drawFirstStepDone || !drawSecondStepDone){
                    animateFloatingButtons(mapContent.fabDesenho.getY(), mapContent.fabDesenho.getWidth(), mapContent.fabFiltro.getY(), mapContent.fabFiltro.getWidth());
                }
            }
        });
    }

    /* region ---------- ONCLICK ----------*/
    @Override //MARKER
    public final boolean onMarkerClick(final Marker marker) {
        Logger.log("MapaFragment:onMarkerClick");
        try{
            // Only markers with an entry in markerHomes react; the reference point marker has none
            // and is ignored.
            if (markerHomes.get(marker.getId()) != null) {

                final View layout = LayoutInflater.from(getActivity()).inflate(R.layout.frag_lista_imoveis_mini, null);
                final MiniHomeBinding miniHome = DataBindingUtil.bind(layout);
                final List<ImovelBase> homes;
                final MarkerDrawer markerDraw;
                final LatLng markerCoordinate;

                // Since this method returns false, the map also moves the camera to the clicked
                // marker; this flag makes the camera idle that follows skip its search.
                userMoved = true;
                Logger.log("MapaFragment:configNewMarker");
                markerDraw = new MarkerDrawer(this.mainActivity);
                homes = markerHomes.get(marker.getId());

                // The previous selection is repainted in its normal gray before this marker is
                // highlighted; clicking the already selected marker skips that.
                if (!marker.equals(lastSelectedMarker))
                    configLastMarkerSelected(markerDraw);

                // All homes in a marker share its coordinates, so the first one gives the position
                // for the redraw.
                ImovelBase imovelIn = homes.get(0);
                markerCoordinate = imovelIn.getCoordinates().getLatLng();

                // A removed marker cannot be reused. A redrawn marker gets a new id, and its homes
                // are stored again under that id below.
                //Ajustando o marker atual
                if(marker.getTitle() != null && !marker.getTitle().equals("pin personalizado")){
                    // Logo markers, titled in loadLogo, skip this branch and keep their icon and
                    // id, so lastSelectedMarker is not updated for them.
                    markerHomes.remove(marker.getId());
                    marker.remove();
                    // The highlighted copy passes gray_six for both color arguments;
                    // configLastMarkerSelected later repaints it with gray_seven.
                    final Marker newMarker = this.map.addMarker(markerDraw.draw(homes, markerCoordinate, R.color.gray_six, R.color.gray_six));
                    markerHomes.put(newMarker.getId(), homes);

                    //Salvando esse clique como ultimo selecionado
                    lastSelectedMarker = newMarker;
                }

                //Criando Mini Home para lista de imoveis
                if (miniHome.listImoveis != null) {
                    miniHome.listImoveis.setAdapter(new ImoveisMiniAdapter(getActivity(), homes));
                    // Tapping a row closes the mini list and opens the home at that position.
                    miniHome.listImoveis.setOnItemClickListener((parent, view, position, id) -> openHomeFromList(parent, position));
                }

                //Propriedades da home
                int height;
                final RelativeLayout.LayoutParams params;

                // Several homes get a list one third of the window's height tall, and a single
                // home wraps its content; for example, a decor height of 1920 pixels gives 640.
                if(homes.size() > 1)
                    height = getActivity().getWindow().getDecorView().getMeasuredHeight() / 3;
                else
                    height = ViewGroup.LayoutParams.WRAP_CONTENT;

                params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                // Only one mini list is shown at a time; the previous one is removed first.
                binding.miniHomeContainer.removeAllViews();
                binding.miniHomeContainer.addView(layout, params);
                miniHomeShown = true;
            }
        } catch (Exception e){
            Logger.error(e);
        }

        // Returning false keeps the map's default click behavior, which centers the camera on the
        // marker.
        return false;
    }

    final void openHomeFromList(final AdapterView<?> adapter, final int posicao) {

        // The mini list is closed first, which also repaints the selected marker, before the
        // activity opens the home.
        removeMiniHome();
        mainActivity.openImovel(adapter, posicao, 0);
    }
    /* endregion */

    /* region ---------- AUXILIARES ----------*/
    private void configLastMarkerSelected(MarkerDrawer markerDraw) {
        Logger.log("MapaFragment:configLastMarkerSelected");
        // Finds the previous selection's entry by id, repaints it with gray_seven and moves the
        // entry to the new id. lastSelectedMarker itself is not reassigned, so a later call finds
        // no entry for it and changes nothing.
        if(lastSelectedMarker != null){
            //Buscando valor no array pela key
            for (Map.Entry<String, List<ImovelBase>> arrayRegister  : markerHomes.entrySet()) {
                if(arrayRegister.getKey().equals(lastSelectedMarker.getId())){

                    // This local list hides the field of the same name, which is therefore reached
                    // through this.
                    List<ImovelBase> markerHomes = arrayRegister.getValue();
                    LatLng markerCoordinateAtual = markerHomes.get(0).getCoordinates().getLatLng();

                    //Atualizando novo último marker clicado
                    this.markerHomes.remove(lastSelectedMarker.getId());
                    lastSelectedMarker.remove();
                    Marker lastMarker = this.map.addMarker(markerDraw.draw(markerHomes, markerCoordinateAtual, R.color.gray_seven, R.color.gray_seven));
                    this.markerHomes.put(lastMarker.getId(), markerHomes);
                    // Leaving the loop at once matters: the map was just changed, and going on
                    // with the iteration would make its iterator throw
                    // ConcurrentModificationException.
                    break;
                }
            }
        }
    }
    /*
    * HOMES MINIATURA
    */

    final void dismissMiniHome() {
        removeMiniHome();

    }

    /* endregion */

    /* region ---------- ANIMATIONS ----------*/
    private void animateFloatingButtons(final float destinyDrawY, final float drawY, final float destinyListY, final float listY){
        Logger.log("MapaFragment:configTooltipPosition");
        // Centers each tooltip vertically on its button: y is the button's y plus half the second
        // value (callers pass the button width) minus half the tooltip height. For example, y 800,
        // width 112 and tooltip height 60 give 826.
        mapContent.tooltipDesenhoShape.setY((destinyDrawY + (drawY / 2)) - (mapContent.tooltipDesenhoShape.getHeight() / 2));
        mapContent.tooltipDesenhoText.setY((destinyDrawY + (drawY / 2)) - (mapContent.tooltipDesenhoText.getHeight() / 2));

        mapContent.tooltipFiltroShape.setY((destinyListY + (listY / 2)) - (mapContent.tooltipFiltroShape.getHeight() / 2));
        mapContent.tooltipFiltroText.setY((destinyListY + (listY / 2)) - (mapContent.tooltipFiltroText.getHeight() / 2));

        // The set is created on first use and a running fade is ended before the first-step
        // tooltip may start on it again.
        if (tooltipAnimator == null) {
            tooltipAnimator = new AnimatorSet();
        }

        //Encerrando a animação caso ainda esteja em andamento
        if(tooltipAnimator.isStarted() || tooltipAnimator.isRunning()) {
            tooltipAnimator.end();
        }

        // The first-step tooltip only plays while the map tab is the visible one.
        if(mainActivity.isMapTabVisible) showFirstStepTooltip();
    }

    private void animateFloatingButtons(final float drawY, final float listY){
        Logger.log("MapaFragment:changeYFloatingButtons");

        AccelerateDecelerateInterpolator animateInterpolator = new AccelerateDecelerateInterpolator();

        AnimatorSet mAnimatorSet = new AnimatorSet();
        // Animates the property named by R.string.y on both buttons together. With (fabFiltroY,
        // screenHeight) the drawing button takes the filter button's place and the filter button
        // moves to the bottom edge of the screen.
        mAnimatorSet.playTogether(ObjectAnimator.ofFloat(mapContent.fabDesenho, getString(R.string.y), new float[] {drawY}),
                ObjectAnimator.ofFloat(mapContent.fabFiltro, getString(R.string.y), new float[]{listY}));

        mAnimatorSet.setInterpolator(animateInterpolator);
        mAnimatorSet.start();
    }

    /**
     * Runs on the first layout pass of the filter button. It saves the buttons' original Y once, while
     * both stored values are still 0, and reapplies the look and positions for the drawing state.
     * screenHeight is refreshed here and used to move the filter button below the screen.
     */
    private void restoreFabLayout() {
        Logger.log("MapaFragment:filtroGlobalLayout");
        try {
            // The fragment itself is the listener registered in initFloatingButtons, so this runs
            // for one layout pass only; refreshDrawingLayout calls it directly when needed.
            Utils.removeOnGlobalLayoutListener(mapContent.fabFiltro.getViewTreeObserver(), this);

            // Both values at 0 mean the original positions were never saved; once saved they are
            // MainActivity statics and survive view recreation.
            if(MainActivity.fabDesenhoY == 0
                    && MainActivity.fabFiltroY == 0) {
                MainActivity.fabFiltroY = mapContent.fabFiltro.getY();
                MainActivity.fabDesenhoY = mapContent.fabDesenho.getY();
            }

            //Verificando altura da tela
            Display display =((WindowManager) ZapApplication.instance.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            // getSize fills the display size in pixels; its height becomes the target that moves
            // the filter button below the visible area.
            Point size = new Point();
            display.getSize(size);
            screenHeight = size.y;

            if(mapContent.fabDesenho != null) {
                // A finished drawing gets back the red remove look, puts the drawing button where
                // the filter button was and animates the filter button below the visible area.
                if(drawState == DrawState.DONE) {
                    if (mapContent.fabDesenho != null) {
                        mapContent.fabDesenho.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(ZapApplication.instance, R.color.red)));
                        mapContent.fabDesenho.setColorFilter(Color.WHITE);
                        mapContent.fabDesenho.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_desenho_mapa_remove));
                        mapContent.fabDesenho.setY(MainActivity.fabFiltroY);

                        animateFloatingButtons(MainActivity.fabFiltroY, screenHeight);
                    }
                } else {
                    mapContent.fabDesenho.setColorFilter(Color.rgb(255,90,0));
                }

                if(!firstStepDone || !drawFirstStepDone || !drawSecondStepDone){
                    animateFloatingButtons(mapContent.fabDesenho.getY(), mapContent.fabDesenho.getWidth(), mapContent.fabFiltro.getY(), mapContent.fabFiltro.getWidth());
                }
            }

            //Keep drawing State
            Logger.log("MapaFragment:keepDrawingState");
            try {
                // An unfinished drawing gets back its active look, with the buttons set in place
                // rather than animated.
                if (drawState == DrawState.ACTIVE) {
                    setDrawingButtonActive(false);
                }

            } catch (Exception e) {
                Logger.error(e);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Styles the tooltip shapes and texts; callers set their positions, text and visibility.
     */
    private void initTooltips(){
        Logger.log("MapaFragment:initTooltips");

        mapContent.tooltipDesenhoShape.setFillColor(R.color.transparent_seventy_black);
        mapContent.tooltipFiltroShape.setFillColor(R.color.transparent_seventy_black);

        mapContent.tooltipDesenhoText.setBackgroundResource(R.drawable.rounded_corner_black);
        mapContent.tooltipFiltroText.setBackgroundResource(R.drawable.rounded_corner_black);
    }
    //ANIMATION
    private void showFirstStepTooltip(){
        Logger.log("MapaFragment:showFirstStepTooltip");
        // Only the first-access tooltip plays here, and only after animateFloatingButtons has
        // created the set.
        if(!firstStepDone && tooltipAnimator != null) {
            //Ativando animação para primeiro acesso
            tooltipAnimator.playTogether(ObjectAnimator.ofFloat(mapContent.tooltipDesenhoShape, View.ALPHA, 0f),
                    ObjectAnimator.ofFloat(mapContent.tooltipDesenhoText, View.ALPHA, 0f),
                    ObjectAnimator.ofFloat(mapContent.tooltipFiltroShape, View.ALPHA, 0f),
                    ObjectAnimator.ofFloat(mapContent.tooltipFiltroText, View.ALPHA, 0f));

            // The four tooltip views stay shown for 5 seconds, then fade to transparent over 200
            // ms.
            tooltipAnimator.setStartDelay(5000);
            tooltipAnimator.setDuration(200);
            tooltipAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    Logger.log("MapaFragment:onAnimationStart");
                    mapContent.tooltipDesenhoShape.setVisibility(View.VISIBLE);
                    mapContent.tooltipDesenhoText.setVisibility(View.VISIBLE);
                    mapContent.tooltipFiltroShape.setVisibility(View.VISIBLE);
                    mapContent.tooltipFiltroText.setVisibility(View.VISIBLE);

                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    Logger.log("MapaFragment:onAnimationEnd");

                    // Persisting the flag means the first-step tooltip does not play again, even
                    // after a restart.
                    Prefs.putBoolean("FIRST_STEP", true);
                    firstStepDone = true;
                    mapContent.tooltipDesenhoShape.setVisibility(View.INVISIBLE);
                    mapContent.tooltipDesenhoText.setVisibility(View.INVISIBLE);
                    mapContent.tooltipFiltroShape.setVisibility(View.INVISIBLE);
                    mapContent.tooltipFiltroText.setVisibility(View.INVISIBLE);
                }
                @Override
                public void onAnimationCancel(Animator animation) {
                    Logger.log("MapaFragment:onAnimationCancel");
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    Logger.log("MapaFragment:onAnimationRepeat");
                }
            });
            tooltipAnimator.start();
        }
    }

    private void initFloatingButtons() {
        Logger.log("MapaFragment:initFloatingButtons");
        // Layout passes of the filter button call this fragment's onGlobalLayout, which runs
        // restoreFabLayout once.
        mapContent.fabDesenho.setOnClickListener(this);
        //Adicionando GLOBAL LAYOUT para verificar o Y dos fabs
        mapContent.fabFiltro.getViewTreeObserver().addOnGlobalLayoutListener(this);
        mapContent.fabFiltro.setOnClickListener(this);
    }

    /* endregion */

    private void initDraw() {
        Logger.log("MapaFragment:initDraw");
        // Overlay touches go to drawOnMap, which consumes them only while drawing is active and
        // the map exists.
        binding.drawOverlay.setOnTouchListener((view, event) -> handleDrawTouch(event));
    }

    private void doSearch(){
        Logger.log("MapaFragment:doSearch");
        // Without a network only a status message is set; no flag changes and no search starts.
        final boolean isNetworkAvailable = Utils.isNetworkAvailable(mainActivity);

        if (!isNetworkAvailable) {
            binding.mapContent.txtStatusBusca.setText(getString(R.string.error_no_connection));
        } else {
            Logger.log("MapaFragment:checkMap");

            // Se não tiver acesso ao mapa, não permitir seguir e exibir uma mensagem:
            if (!mapUnavailable) {
                // The activity is fetched again if the value stored in onAttach is missing; no
                // activity at all marks the map unavailable.
                if (this.mainActivity == null) {
                    this.mainActivity = (MainActivity) getActivity();
                }

                if (this.mainActivity == null) {
                    mapUnavailable = true;
                } else if (this.map == null) {
                    // O mapa veio null mesmo com a activity instanciada: anuncia que a criação do mapa falhou.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.mainActivity);
                    alertDialog.setTitle("Ops!");
                    alertDialog.setMessage(R.string.error);
                    alertDialog.setCancelable(true);
                    alertDialog.setPositiveButton("OK", null);
                    alertDialog.create().show();

                    mapUnavailable = true;
                } else {
                    mapUnavailable = false;
                }
            }

            if(!mapUnavailable) {

                MainActivity.searchStarted = true;

                // A new search restarts paging; otherwise the page already in ParamsSERP is
                // requested.
                if (needsNewSearch) {
                    ParamsSERP.Pagina = 1;
                }

                // On the first page the reference point marker is drawn and the running total is
                // reset.
                if (ParamsSERP.Pagina <= 1) {

                    if(LocationHolder.referencePoint != null)
                        referenceMarker = this.map.addMarker(new MarkerOptions().position(LocationHolder.referencePoint));
                    totalResults = 0;
                }

                binding.mapContent.txtStatusBusca.setVisibility(View.VISIBLE);

                // The formatted geocode address goes to analytics only for searches that are not
                // near the user; nearby searches send an empty address.
                String endereco = ParamsSERP.geocode != null && !nearbySearch ? ParamsSERP.geocode.getFormattedAddress() : "";
                String _c21value = ParamsSERP.FiltrosGA(endereco);

                Tracker.trackEvent(AnalyticsEnum.BUSCA_ANDROID.getCategory(),"filtro_ativo", _c21value);

                EventLogger.logEvent(getActivity(), AnalyticsEnum.BUSCA_ANDROID.getCategory(),"filtro_ativo", _c21value);

                setLoadingHomesVisible(true);
                // Results come back to ZapResponseHandler, which calls showSearchResults or shows
                // the error text.
                ZapSearch.search(new ZapResponseHandler());

                if(SelosManager.adapter !=null){
                    SelosManager.adapter.notifyDataSetChanged();

                }


                if (nearbySearch) {
                    binding.mapContent.txtStatusBusca.setText(R.string.message_searching_near);
                } else {
                    binding.mapContent.txtStatusBusca.setText(R.string.message_searching_more);
                }

                // The nearby flag covers one search only; the next camera idle computes it again.
                nearbySearch = false;

            }


        }
    }
    
    public final void showSearchResults() {
        Logger.log("MapaFragment:operateRequest");
        try {
            // Atribuindo total da busca atual.
            totalResults = SearchData.resultado.getImoveis().size() + SearchData.campanhas.getCampanhas().size();

            // The shown total counts homes plus campaigns, so 18 homes and 2 campaigns give 20. It
            // is stored in the shared MainActivity text that onResume restores, while the branch
            // below tests MapSearch.getTotal instead.
            MainActivity.totalImoveisText = MapSearch.formatTotal(totalResults);
            mapContent.txtStatusBusca.setText(Utils.fromHtml(MainActivity.totalImoveisText));

            // Esconde o progress header:
            setLoadingHomesVisible(false);

            // Appended pages keep the markers already plotted.
            if (!appendingResults) {
                // Plotar os resultados da busca:
                plotMarkers();
            }

            if(MapSearch.getTotal() > 0) {
                onEndSearch();
            } else {
                // With no results the page resets to 1, and markers are flagged for a refresh
                // after onEndSearch.
                ParamsSERP.Pagina = 1;

                // Only the first empty search of the process shows the dialog; later ones show a
                // snackbar.
                if (!showZeroResultDialog) {
                    showSnackbar(rootView, R.string.msg_busca_zero_snack);
                } else {
                    Logger.log("MapaFragment:exibirDialogBuscaZero");
                    // Skipped while the activity's own dialog is showing; the once-only flag then
                    // stays set, so the dialog can still appear on a later empty search.
                    if (mainActivity.dialog == null || !mainActivity.dialog.isShowing()) {
                        try {
                            final View layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_busca_zero, null);
                            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                            final BuscaZeroBinding buscaZeroBinding = DataBindingUtil.bind(layout);

                            dialogBuilder.setView(layout);
                            // The dialog cannot be cancelled; its btn_entendi button, handled in
                            // onClick, dismisses it.
                            dialogBuilder.setCancelable(false);

                            zeroResultDialog = dialogBuilder.create();
                            zeroResultDialog.show();

                            if (buscaZeroBinding.txtPasso1 != null) {
                                buscaZeroBinding.txtPasso1.setText(Utils.fromHtml(getString(R.string.txt_busca_zero_1_passo)));
                            }
                            if (buscaZeroBinding.txtPasso2 != null) {
                                buscaZeroBinding.txtPasso2.setText(Utils.fromHtml(getString(R.string.txt_busca_zero_2_passo)));
                            }
                            if (buscaZeroBinding.txtPasso3 != null) {
                                buscaZeroBinding.txtPasso3.setText(Utils.fromHtml(getString(R.string.txt_busca_zero_3_passo)));
                            }
                            if (buscaZeroBinding.btnEntendi != null) {
                                buscaZeroBinding.btnEntendi.setOnClickListener(this);
                            }

                            // Cleared only after the dialog has been built and shown, so a failure
                            // before this leaves it eligible.
                            showZeroResultDialog = false;
                        } catch (Exception e) {
                            Logger.error(e);
                        }
                    }
                }

                onEndSearch();

                shouldRefreshMarkers = true;
            }

        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /*----------------------------*/

    private void onEndSearch() {
        Logger.log("MapaFragment:onEndSearch");

        // Without map or activity nothing is reset, so needsNewSearch and boundsChanged keep their
        // values.
        if(map == null || mainActivity == null) return;

        boundsChanged = false;
        needsNewSearch = false;
        ProgressHelper.dismiss();

        if (searchPending) {
            searchPending = false;
        }

        Logger.log("MapaFragment:theEnd");

        // Tells the host that the search has finished.
        mapCallback.onSearchEnd();

        // Seals are refreshed only for fresh result sets, not for appended pages.
        if(!appendingResults && selosManager != null) {
            selosManager.refresh();
        }
    }

    public final void goToMyLocation() {
        Logger.log("MapaFragment:irParaMinhaLocalizacao");
        // The helper reports back through onLocalizacaoObtida.
        new LocationHelper(mainActivity).requestLocation(this);
    }

    /*
     * FIM DA BUSCA
     */


    private static boolean isNearMe(final double lat, final double lng) {
        Logger.log("MapaFragment:isPertoDeMim");
        boolean isNearMe = false;

        try {
            // Both points are rounded with PriceFormatter.round and compared exactly; any failure,
            // such as having no known user location, yields false.
            final double latitude = PriceFormatter.round(lat);
            final double longitude = PriceFormatter.round(lng);
            final double myLat = PriceFormatter.round(LocationHolder.getMyLocation().latitude);
            final double myLng = PriceFormatter.round(LocationHolder.getMyLocation().longitude);

            isNearMe = (latitude == myLat && longitude == myLng);
        } catch (final Exception e) {
            Logger.error(e);
        }
        return isNearMe;
    }

    private void setVisibleArea() {
        Logger.log("MapaFragment:setVisibleArea");

        if (this.map != null) {
            // Southwest gives the minimums and northeast the maximums; for a region crossing the
            // 180th meridian the southwest longitude is larger than the northeast one and is
            // stored as given.
            final VisibleRegion visibleRegion = map.getProjection().getVisibleRegion();
            ParamsSERP.LatMin = visibleRegion.latLngBounds.southwest.latitude;
            ParamsSERP.LngMin = visibleRegion.latLngBounds.southwest.longitude;
            ParamsSERP.LatMax = visibleRegion.latLngBounds.northeast.latitude;
            ParamsSERP.LngMax = visibleRegion.latLngBounds.northeast.longitude;
        }
    }

    private void plotMarkers(){
        Logger.log("MapaFragment:plotarMarkers");

        try {
            // Late calls after the fragment has left its activity are ignored.
            if (!isAdded()) {
                return;
            }

            shouldRefreshMarkers = false;

            // Clearing removes every marker, polygon and polyline, so the reference marker and a
            // finished drawing are added again at the end.
            this.map.clear();
            // A tap on empty map closes the mini list.
            this.map.setOnMapClickListener(latLng -> dismissMiniHome());
            this.map.setOnCameraIdleListener(this);

            final List<ImovelBase> homesList, templateList;
            List<ImovelBase> homesInMarker;
            final MarkerDrawer markerDraw;

            homesList = new ArrayList<ImovelBase>();

            // With a client code only the seal result set is plotted; otherwise homes and
            // campaigns are plotted together.
            if(ParamsSERP.codCliente > 0)
                homesList.addAll(SearchData.seloResultado.getImoveis());
            else {
                Logger.log("MapaFragment:getListImoveis");
                homesList.addAll(SearchData.resultado.getImoveis());
                homesList.addAll(SearchData.campanhas.getCampanhas());
            }

            //Cópia da lista para controlar os imoveis já agrupados
            templateList = new ArrayList<ImovelBase>(homesList);

            //Limpando array
            this.markerHomes.clear();

            // On an append the pinned homes from earlier plots stay in the list and their logos
            // are loaded again.
            if(!appendingResults)
                this.pinnedHomes.clear();

            //Recriando os pontos do desenho na projeção atual
            MapSearch.setProjection(map.getProjection());
            // Screen points of the drawing are rebuilt with the current projection, since a moved
            // camera maps the same coordinates to other pixels.
            MapSearch.points.clear();

            for (LatLng drawPoint : drawnPolygonPoints)
                MapSearch.points.add(map.getProjection().toScreenLocation(drawPoint));

            //Desenhador de Markers
            markerDraw = new MarkerDrawer(this.mainActivity);

            // Groups homes with equal coordinates: each home still in templateList starts a group
            // and claims every unclaimed home at the same place, using equals for membership.
            // Example: A and C at one point and B at another give the groups [A, C] and [B], and C
            // is then skipped because it was already claimed.
            for (ImovelBase imovelPai : homesList){
                //Confere se existe tal home no templateList
                if(templateList.contains(imovelPai)) {
                    //Criando lista do imovel pai e dos imoveis nas mesmas coordenadas
                    homesInMarker = new ArrayList<ImovelBase>();
                    homesInMarker.add(imovelPai);
                    templateList.remove(imovelPai);

                    for (ImovelBase imoveBluePrint : homesList){
                        if(templateList.contains(imoveBluePrint)) {

                            if (imoveBluePrint.getCoordinates().equals(imovelPai.getCoordinates())) {
                                homesInMarker.add(imoveBluePrint);
                                //Removendo da lista de busca
                                templateList.remove(imoveBluePrint);
                            }
                        }
                    }

                    //Sem pin personalizado e sem cliente: constrói o marker padrão
                    if(!(StringUtils.isNotEmpty(imovelPai.getUrlPin())) &&
                            ParamsSERP.codCliente <= 0) {
                        // A group whose first home has no pin URL, with no client code, gets the
                        // standard dark blue marker holding the whole group. Otherwise only the
                        // group's first home is added to pinnedHomes.
                        Marker marker = this.map.addMarker(markerDraw.draw(
                                homesInMarker,
                                imovelPai.getCoordinates().getLatLng(),
                                R.color.dark_blue,
                                R.drawable.rounded_corner_dark_blue));

                        //Salvando no array
                        this.markerHomes.put(marker.getId(), homesInMarker);
                    } else {
                        this.pinnedHomes.add(imovelPai);
                    }
                }
            }

            if(this.pinnedHomes.size() > 0) {

                //Cria os markers com logo no mapa
                for (int index = 0; index < this.pinnedHomes.size(); index++){
                    //A ultima home da iteração sinaliza a atualização dos markers
                    if(index == this.pinnedHomes.size() - 1){
                        // Only the last logo request raises shouldRefreshMarkers;
                        // AsyncTask.execute runs tasks one after another by default, so that
                        // request is the last to finish.
                        loadLogo(this.pinnedHomes.get(index), true);
                    } else {
                        loadLogo(this.pinnedHomes.get(index), false);
                    }
                }
            }

            if (this.map != null) {
                // The reference marker and a finished drawing's polygon are drawn again on the
                // cleared map.
                plotReferencePointMarker();

                if (drawState == DrawState.DONE && this.map != null && mainActivity != null) {
                    this.map.addPolygon(new PolygonOptions()
                            .addAll(drawnPolygonPoints)
                            .strokeColor(ContextCompat.getColor(mainActivity, R.color.blue_two))
                            .strokeWidth(8)
                            .fillColor(ContextCompat.getColor(mainActivity, R.color.blue_two_fourty))
                    );
                }
            }
        } catch (final Exception e){
            Logger.error(e);
        }
    }

    private void loadLogo(final ImovelBase home, final Boolean refreshMarkers) {
        Logger.log("MapaFragment:carregarLogo");

        //carregar LOGO customizado
        String tempUrl = null;

        // With a client code the loop keeps the URL of the last seal in SearchData.selos; with no
        // seals the URL stays null and no logo loads.
        if(ParamsSERP.codCliente > 0) {
            for (Selo selo : SearchData.selos) {
                tempUrl = selo.getUrl();
            }
        } else {
            tempUrl = home.getUrlPin();
        }

        final String url = tempUrl;
        final MarkerLogo logoMarker = new MarkerLogo();
        logoMarker.home = home;

        new AsyncTask<MarkerLogo, Void, MarkerLogo>() {
            @Override
            protected MarkerLogo doInBackground(final MarkerLogo... params) {
                Logger.log("MapaFragment:doInBackground");
                if(url != null) {
                    try {
                        final MarkerLogo logo = params[0];

                        // get blocks until the image is loaded, which is why this runs in
                        // doInBackground; Integer.MIN_VALUE for width and height asks Glide for
                        // the image's original size.
                        logo.logoBitmap = Glide
                                .with(mainActivity)
                                .load(url)
                                .asBitmap()
                                .into(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                .get();
                        return logo;
                    } catch (final Exception e) {
                        Logger.error(e);
                    }
                }
                // A null result, from a missing URL or a failed load, makes onPostExecute add
                // nothing.
                return null;
            }
            @Override
            protected void onPostExecute(final MarkerLogo logo) {
                Logger.log("MapaFragment:onPostExecute");
                try {
                    super.onPostExecute(logo);
                    // isAdded stops marker creation once the fragment has left its activity.
                    if (logo != null && isAdded()) {
                        Logger.log("MapaFragment:criarLogoMarker");
                        final Marker marker;
                        final LatLng coordenadas;
                        final Bitmap logoBitmap;

                        coordenadas = logo.home.getCoordinates().getLatLng();

                        logoBitmap = createLogoBitmap(logo);

                        if(logoBitmap != null) {
                            // onMarkerClick checks this title and leaves such markers as they are.
                            marker = map.addMarker(new MarkerOptions()
                                    .title("pin personalizado")
                                    .position(coordenadas)
                                    .icon(BitmapDescriptorFactory.fromBitmap(logoBitmap)));

                            // A single-home list, so clicking a logo marker shows exactly that
                            // home.
                            markerHomes.put(marker.getId(), Collections.singletonList(logo.home));

                            if(refreshMarkers)
                                shouldRefreshMarkers = true;
                        }
                    }
                } catch (final Exception e) {
                    Logger.error(e);
                }
            }
        }.execute(logoMarker);
    }

    private Bitmap createLogoBitmap(final MarkerLogo logo) {
        Logger.log("MapaFragment:createLogoBitmap");
        Bitmap logoBitmap = null;

        // Returns null once the fragment is detached or without an activity.
        if (!isDetached() && mainActivity != null) {
            try {
                final RelativeLayout layout;
                final View markerView;
                final MarkerLogoBinding markerLayout;
                final Canvas canvas;

                layout = new RelativeLayout(mainActivity);
                layout.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                // Inflated against a parent only to get layout params; the view is not attached.
                markerView = LayoutInflater.from(mainActivity).inflate(R.layout.marker_logo, layout, false);

                markerLayout = DataBindingUtil.bind(markerView);
                markerLayout.imgLogo.setImageBitmap(logo.logoBitmap);

                // A freshly inflated view has no measured size, so it is measured without
                // constraints to get its natural size.
                if (markerView.getMeasuredHeight() <= 0 || markerView.getMeasuredWidth() <= 0) {
                    markerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                }

                // A zero width or height makes createBitmap throw; the catch then returns null and
                // no marker is added.
                logoBitmap = Bitmap.createBitmap(markerView.getMeasuredWidth(),
                        markerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

                canvas = new Canvas(logoBitmap);
                // Layout must follow measurement before drawing, or the view would draw with empty
                // bounds.
                markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
                markerView.draw(canvas);

            } catch (final Exception e) {
                Logger.error(e);
                logoBitmap = null;
            }
        }

        return logoBitmap;
    }

    /* region ---------- REFERENCE POINT ----------*/
    public final void showReferencePointDialog() {
        Logger.log("MapaFragment:showDialogReferencePoint");
        try {

            // A running tooltip fade is ended before the dialog opens.
            if(tooltipAnimator != null && (tooltipAnimator.isStarted() || tooltipAnimator.isRunning()))
                tooltipAnimator.end();

            final View layout;
            final AlertDialog.Builder dialogBuilder;

            layout = LayoutInflater.from(mainActivity).inflate(R.layout.popup_reference_point, null);
            dialogBuilder = new AlertDialog.Builder(mainActivity);
            referenceBinding = DataBindingUtil.bind(layout);

            dialogBuilder.setView(layout);

            // Only one reference dialog is kept; one already showing is dismissed before the new
            // one replaces it.
            if (referenceDialog != null && referenceDialog.isShowing()) {
                referenceDialog.dismiss();
            }
            referenceDialog = dialogBuilder.create();

            referenceDialog.show();

            // guarda em memória
            referenceInput = referenceBinding.edtReferencia;

            // referenceInput stays set after the dialog closes, so onClick and
            // setUserReferencePoint read the typed text from it; it is prefilled with the saved
            // address.
            if (referenceInput != null) {
                referenceInput.setText(UserPreferences.referenceAddress);
            }
            if (referenceBinding.btnOkReference != null) {
                referenceBinding.btnOkReference.setOnClickListener(this);
            }
            if (referenceBinding.btUsarMinhaLocalizacao != null) {
                referenceBinding.btUsarMinhaLocalizacao.setOnClickListener(this);
            }
            if (referenceBinding.btPrimeiroacessoFechar != null) {
                referenceBinding.btPrimeiroacessoFechar.setOnClickListener(this);
            }
        } catch (final Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Resolves the reference point through Geocoder, from the user's current location or from the
     * typed text, then saves it and redraws its marker; the outcome shows in the dialog's overlay.
     */
    private void setUserReferencePoint(final boolean currentLocationPoint) {
        Logger.log("MapaFragment:setUserReferencePoint");
        try {
            // Mostra o FullScreenLoading;
            showFullScreenLoading();

            // Fecha o teclado, caso ainda esteja aberto:
            Utils.hideKeyboard(mainActivity);

            // Inputs are read here on the main thread, and only these captured values are used by
            // the background step.
            final Geocoder geocoder = new Geocoder(mainActivity, Locale.getDefault());
            final LatLng myLocation = currentLocationPoint ? LocationHolder.getMyLocation() : null;
            final String typedReference = referenceInput != null ? referenceInput.getText().toString() : null;

            // Geocoder lookups block, so they run off the main thread; at most one address is
            // requested.
            new AsyncTask<Void, Void, List<Address>>() {
                @Override
                protected List<Address> doInBackground(final Void... params) {
                    List<Address> addresses = null;

                    try {
                        if (currentLocationPoint) {
                            // A null user location makes this throw; the RuntimeException catch
                            // then returns null and the error screen shows.
                            addresses = geocoder.getFromLocation(myLocation.latitude, myLocation.longitude, 1); // recupera a localização atual do usuário
                        } else if (typedReference != null) {
                            addresses = geocoder.getFromLocationName(typedReference, 1); // recupera com base no ponto digitado
                        }
                    } catch (final IOException e) {
                        Utils.logException(e);
                    } catch (final RuntimeException e) {
                        Logger.error(e);
                    }
                    return addresses;
                }

                @Override
                protected void onPostExecute(final List<Address> addresses) {
                    try {
                        // Null or empty results show the error screen and change nothing.
                        if ((addresses != null) && (addresses.size() > 0)) {

                            String referenceAddress = addresses.get(0).getAddressLine(0);

                            final Preferencia preferencia = new Preferencia();

                            preferencia.setEnderecoReferencia(referenceAddress);

                            // For the current location the user's position is stored and the first
                            // address line doubles as the typed text; for typed input the geocoded
                            // coordinates are stored together with the text exactly as typed.
                            if (currentLocationPoint) {
                                UserPreferences.referenceLatLng = LocationHolder.getMyLocation();
                                UserPreferences.referenceAddress = referenceAddress;
                                preferencia.setEnderecoReferenciaDigitado(referenceAddress);
                            } else {
                                UserPreferences.referenceLatLng = new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
                                UserPreferences.referenceAddress = referenceInput.getText().toString();
                                preferencia.setEnderecoReferenciaDigitado(referenceInput.getText().toString());
                            }

                            // Grava o ponto de referencia do usuario
                            Utils.savePreferencia(preferencia);

                            // The point is also placed in LocationHolder, where doSearch and
                            // plotReferencePointMarker read it.
                            LocationHolder.referencePoint = UserPreferences.referenceLatLng;

                            // grava as preferências
                            UserPreferences.save();

                            // troca o ponto de referencia no mapa
                            plotReferencePointMarker();

                            // mostra mensagem de sucesso
                            showSuccessFullScreen(R.string.message_successful);
                        } else {
                            showErrorFullScreenLoading();
                        }
                    } catch (final Exception e) {
                        Logger.error(e);
                        showErrorFullScreenLoading();
                    }
                }
            }.execute();
        } catch (final Exception e) {
            Logger.error(e);
            showErrorFullScreenLoading();
        }
    }

    private void plotReferencePointMarker() {
        Logger.log("MapaFragment:plotReferencePointMarker");

        //Removendo referenceMarker anterior, caso existente
        if(referenceMarker != null)
            referenceMarker.remove();

        // The old marker is removed first, so at most one reference marker exists; map must
        // already be set.
        if (LocationHolder.referencePoint != null) {
            referenceMarker = this.map.addMarker(new MarkerOptions().title("ReferencPoint").position(LocationHolder.referencePoint));
        }
    }
    /* endregion */

    /* region ---------- FULLSCREEN LOADING ----------*/
    private void showFullScreenLoading() {
        Logger.log("MapaFragment:showFullScreenLoading");

        // referenceBinding is created by showReferencePointDialog, so this only works after the
        // dialog has been opened.
        final FullScreenLoadingBinding referFullBinding = referenceBinding.fullScreenLoading;

        // se o loading estiver invisível ou transparente, volta a exibi-lo:
        if ((referFullBinding.container != null) && ((referFullBinding.container.getAlpha() < 1) || (referFullBinding.container.getVisibility() != View.VISIBLE))) {
            // The overlay is set up again only when an earlier fade left it transparent or it is
            // hidden; an overlay already shown just gets its icon, progress and message reset.
            if (referenceBinding.content != null) {
                referenceBinding.content.setFocusable(false);
            }

            referFullBinding.container.setVisibility(View.VISIBLE);
            referFullBinding.container.setAlpha(1);

            referFullBinding.container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Utils.removeOnGlobalLayoutListener(referFullBinding.container.getViewTreeObserver(), this);

                    // After layout the overlay takes the content's layout params, so it covers the
                    // same area.
                    referFullBinding.container.setLayoutParams(referenceBinding.content.getLayoutParams());
                }
            });
        }

        if (referFullBinding.icon != null) {
            referFullBinding.icon.setVisibility(View.GONE);
        }

        if (referFullBinding.progress != null) {
            referFullBinding.progress.setVisibility(View.VISIBLE);
        }

        if (referFullBinding.message != null) {
            referFullBinding.message.setText(mainActivity.getString(R.string.message_saving));
        }
    }

    public final void showSuccessFullScreen(final int resourceID) {
        Logger.log("MapaFragment:showFullScreenLoading");

        final FullScreenLoadingBinding referFullBinding = referenceBinding.fullScreenLoading;

        if (referFullBinding.icon != null) {
            referFullBinding.icon.setVisibility(View.VISIBLE);
        }

        if (referFullBinding.progress != null) {
            referFullBinding.progress.setVisibility(View.GONE);
        }

        if (referFullBinding.icon != null) {
            referFullBinding.icon.setImageResource(R.drawable.ic_sucesso);
            referFullBinding.icon.setColorFilter(ContextCompat.getColor(mainActivity, R.color.green), PorterDuff.Mode.MULTIPLY);
        }

        if (referFullBinding.message != null) {
            referFullBinding.message.setText(mainActivity.getString(resourceID));
        }

        // Passing true dismisses the dialog after the 2 second hold and 200 ms fade.
        fadeOutFullScreenLoading(true);
    }



    private void showErrorFullScreenLoading() {
        Logger.log("MapaFragment:showErrorFullScreenLoading");
        final FullScreenLoadingBinding referFullBinding = referenceBinding.fullScreenLoading;
        if (referFullBinding.icon != null) {
            referFullBinding.icon.setVisibility(View.VISIBLE);
            referFullBinding.icon.setImageResource(R.drawable.ic_erro);
            referFullBinding.icon.setColorFilter(ContextCompat.getColor(mainActivity, R.color.red), PorterDuff.Mode.MULTIPLY);
        }

        if (referFullBinding.progress != null) {
            referFullBinding.progress.setVisibility(View.GONE);
        }

        if (referFullBinding.message != null) {
            referFullBinding.message.setText(mainActivity.getString(R.string.error_saving_reference));
        }

        // Passing false keeps the dialog open with the form focusable again; the overlay's alpha
        // is then 0, so the next save sets it up anew.
        fadeOutFullScreenLoading(false);
    }

    private void fadeOutFullScreenLoading(final boolean pOut) {
        Logger.log("MapaFragment:fadeOutFullScreenLoading");
        // Fades the overlay to transparent over 200 ms after a 2 second delay; its end restores
        // focus to the content and, on success, dismisses the dialog.
        final ObjectAnimator fadeFullScreenOut = ObjectAnimator.ofFloat(referenceBinding.fullScreenLoading.container, View.ALPHA, 0f);
        fadeFullScreenOut.setDuration(200);
        fadeFullScreenOut.setStartDelay(2000);
        fadeFullScreenOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
                Logger.log("MapaFragment:fadeOutFullScreenLoading:onAnimationStart");
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                Logger.log("MapaFragment:fadeOutFullScreenLoading:onAnimationEnd");
                if (referenceBinding.content != null) {
                    referenceBinding.content.setFocusable(true);
                }

                if (pOut) {
                    referenceDialog.dismiss();
                }
            }

            @Override
            public void onAnimationCancel(final Animator animation) {
                Logger.log("MapaFragment:fadeOutFullScreenLoading:onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(final Animator animation) {
                Logger.log("MapaFragment:fadeOutFullScreenLoading:onAnimationRepeat");
            }
        });

        fadeFullScreenOut.start();
    }
    /* endregion */

    /* region ---------- SETS ----------*/

    public final void removeMiniHome() {
        Logger.log("MapaFragment:removeMiniHome");
        final MarkerDrawer markerDraw = new MarkerDrawer(this.mainActivity);
        binding.miniHomeContainer.removeAllViews();
        miniHomeShown = false;

        // Clearing the container and then repainting the last selected marker returns the map to
        // its unselected look.
        configLastMarkerSelected(markerDraw);
    }

    public final void setLoadingHomesVisible(final boolean visible) {
        Logger.log("MapaFragment:loadingHomes");
        binding.loadingHomes.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setDrawingButtonActive(boolean animate) {
        Logger.log("MapaFragment:setDrawingButtonActive");
        if(mapContent.fabDesenho != null) {
            mapContent.fabDesenho.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mainActivity, R.color.green)));
            mapContent.fabDesenho.setColorFilter(Color.WHITE);
        }

        // Animated when the user starts drawing; set in place directly when restoreFabLayout
        // restores an active drawing after layout.
        if(animate) {
            animateFloatingButtons(
                    MainActivity.fabFiltroY,
                    screenHeight
            );
        } else {
            if(mapContent.fabDesenho != null) {
                mapContent.fabDesenho.setY(MainActivity.fabFiltroY);
            }

            mapContent.fabFiltro.setY(screenHeight);
        }
    }

    private void setDrawingButtonIdle() {
        Logger.log("MapaFragment:setDrawingButtonIdle");

        //Encerrando a animação caso ainda esteja em andamento
        if(tooltipAnimator != null && (tooltipAnimator.isStarted() || tooltipAnimator.isRunning()))
            tooltipAnimator.end();

        mapContent.fabDesenho.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.branco)));
        mapContent.fabDesenho.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_desenho_mapa));
        mapContent.fabDesenho.setColorFilter(Color.rgb(255,90,0));

        // Both buttons go back to the positions saved in MainActivity.
        animateFloatingButtons(MainActivity.fabDesenhoY, MainActivity.fabFiltroY);
    }

    /* endregion */

    /* region ---------- DESENHO NO MAPA ----------*/

    final boolean handleDrawTouch(final MotionEvent pEvent) {
        return drawOnMap(pEvent);
    }

    final void refreshDrawingLayout() {
        restoreFabLayout();
    }

    /**
     * Turns overlay touches into a drawing: moves trace a polyline, and lifting the finger closes
     * it into a polygon, searches and zooms to it.
     */
    private boolean drawOnMap(final MotionEvent pEvent) {
        Logger.log("MapaFragment:drawing");
        try {
            // Returns false, leaving the touch unconsumed, when not drawing or before the map
            // exists.
            if (drawState != DrawState.ACTIVE || this.map == null) {
                return false;
            }

            final Point point = new Point(Math.round(pEvent.getX()), Math.round(pEvent.getY()));

            MapSearch.setProjection(this.map.getProjection());

            // The touch pixel becomes a coordinate through the current projection; the pixel
            // itself goes to MapSearch.points.
            final LatLng latLng = this.map.getProjection().fromScreenLocation(point);
            //Colocando tais coordenadas em um par ordenado
            final double pGlat = latLng.latitude;
            final double pGlng = latLng.longitude;

            // Each event, down included, appends its point before the switch; ACTION_DOWN then
            // clears both lists, so a stroke begins with its first move event.
            MapSearch.points.add(point);

            //Colocando uma lista de LatLong para o polygon option
            drawnPolygonPoints.add(new LatLng(pGlat, pGlng));

            switch (pEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Logger.log("MapaFragment:onDrawingStarted");
                    MapSearch.points.clear();
                    drawnPolygonPoints.clear();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Each move adds a new polyline through all points so far, so the stroke is
                    // drawn in full again on every event until ACTION_UP clears the map.
                    this.map.addPolyline(new PolylineOptions()
                            .width(4)
                            .addAll(drawnPolygonPoints)
                            .color(ContextCompat.getColor(mainActivity, R.color.blue_two))
                    );
                    break;
                // Lifting the finger closes the drawing: the button turns red with the remove
                // icon, the filter button leaves the screen, the stroke is replaced by a filled
                // polygon, and a page-1 search runs before the camera zooms to the shape.
                case MotionEvent.ACTION_UP: {
                    Logger.log("MapaFragment:onDrawingEnded");
                    Logger.log("MapaFragment:setDrawingButtonFinish");
                    mapContent.fabDesenho.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.red)));
                    mapContent.fabDesenho.setColorFilter(Color.WHITE);
                    mapContent.fabDesenho.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_desenho_mapa_remove));

                    animateFloatingButtons(MainActivity.fabFiltroY, screenHeight);

                    if (this.map != null) {
                        this.map.clear();
                    }

                    // Brings back the title, status text, location button and menu hidden during
                    // drawing.
                    activateToolbar(true);

                    final PolygonOptions drawingPolygonOptions = new PolygonOptions()
                            .addAll(drawnPolygonPoints)
                            .strokeColor(ContextCompat.getColor(mainActivity, R.color.blue_two))
                            .strokeWidth(8)
                            .fillColor(ContextCompat.getColor(mainActivity, R.color.blue_two_fourty));

                    this.map.addPolygon(drawingPolygonOptions);

                    drawState = DrawState.DONE;

                    needsNewSearch = true;
                    doSearch();

                    // The up point was appended before the switch, so the polygon has at least one
                    // point and the bounds builder is never empty.
                    zoomToDrawing(drawingPolygonOptions);

                    break;
                }
                default:
                    break;
            }
        } catch (final Exception e) {
            Logger.error(e);
        }
        return true;
    }

    public final void clearMap() {
        Logger.log("MapaFragment:limparMapa");
        this.map.clear();
    }

    private void activateToolbar(final boolean activate) {
        Logger.log("MapaFragment:ativarToolbar");
        // false puts the toolbar into drawing mode, with the drawing title, status text and
        // location button hidden and the menu empty; true reverses it. invalidateOptionsMenu runs
        // onCreateOptionsMenu again with the new menuVisible.
        ToolbarState.instance.setActive(activate);

        if (mainActivity.getSupportActionBar() != null) {
            if (activate) {
                mainActivity.toolbar.setTitle(R.string.app_name);
                mapContent.txtStatusBusca.setVisibility(View.VISIBLE);
                mapContent.ivMinhaLocalizacao.setVisibility(View.VISIBLE);
            } else {
                mainActivity.toolbar.setTitle(R.string.lbl_toolbar_desenho);
                mapContent.txtStatusBusca.setVisibility(View.GONE);
                mapContent.ivMinhaLocalizacao.setVisibility(View.GONE);
            }

            this.menuVisible = activate;
        }
        mainActivity.invalidateOptionsMenu();
    }

    private void zoomToDrawing(final PolygonOptions drawingPolygonOptions) {
        Logger.log("MapaFragment:ajustarZoomDesenho");
        //Ajustando o zoom à área desenhada
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (final LatLng lng : drawingPolygonOptions.getPoints()) {
            builder.include(lng);
        }
        final LatLngBounds bounds = builder.build();

        // Marks the coming camera idle as code-driven, so it does not start a second search after
        // the one drawOnMap already ran.
        userMoved = true;
        // Padding 0 fits the bounds to the map area; both callback paths clear cameraAnimating.
        this.map.animateCamera(
                CameraUpdateFactory.newLatLngBounds(bounds, 0),
                new GoogleMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        cameraAnimating = false;
                    }
                    @Override
                    public void onCancel() {
                        cameraAnimating = false;
                    }
                });
        // Set after the call; while true, tapping the drawing button does not start a drawing.
        cameraAnimating = true;
    }

    private void finishDrawing() {
        Logger.log("MapaFragment:finishDrawing");

        if (this.map != null) {
            // Clearing removes the polygon; the search that follows plots fresh markers.
            this.map.clear();
        }

        setDrawingButtonIdle();
        this.activateToolbar(true);
        drawState = DrawState.IDLE;

        needsNewSearch = true;
        doSearch();
    }

    /* endregion */

    @Override
    public final void onClick(final View view) {
        Logger.log("MapaFragment:onClick");

        // Any click closes the seal list unless results are being appended.
        if(selosManager != null && !appendingResults) {
            selosManager.close();
            selosManager = null;
        }


        switch (view.getId()) {
            case R.id.fabFiltro:
                // Request code 3 is handled in onActivityResult.
                startActivityForResult(new Intent(getContext(), Filtros.class), 3);
            break;
            case R.id.fabDesenho:
                // IDLE starts drawing, ACTIVE cancels it and DONE removes the finished drawing;
                // the last two restart the search at page 1.
                switch (drawState) {
                    case IDLE: {

                        // Ignored while a code-driven camera animation is running.
                        if(!cameraAnimating) {
                            Logger.log("MapaFragment:activateDrawing");
                            // Only the first time, the filter tooltip views are reused to show the
                            // drawing hint, which fades after 5 seconds; its end persists
                            // DRAW_FIRST_STEP.
                            if(!drawFirstStepDone){
                                final String drawToolTip = mainActivity.getString(R.string.txt_draw_tooltip);

                                Logger.log("MapaFragment:showDrawTooltip");
                                if(mapContent.tooltipFiltroShape == null || mapContent.tooltipFiltroText == null) initTooltips();

                                if (tooltipAnimator == null) {
                                    tooltipAnimator = new AnimatorSet();
                                }

                                //Encerrando a animação em andamento e criando um novo set
                                if(tooltipAnimator.isStarted() || tooltipAnimator.isRunning()) {
                                    // A running set is ended and replaced, so the new fade starts
                                    // on a set with no earlier listeners.
                                    tooltipAnimator.end();
                                    tooltipAnimator = new AnimatorSet();
                                }

                                mapContent.tooltipFiltroText.setText(drawToolTip);
                                mapContent.tooltipFiltroShape.setAlpha(1);
                                mapContent.tooltipFiltroText.setAlpha(1);
                                mapContent.tooltipFiltroShape.setVisibility(View.VISIBLE);
                                mapContent.tooltipFiltroText.setVisibility(View.VISIBLE);

                                //Ativando animação para primeiro acesso
                                tooltipAnimator.playTogether(ObjectAnimator.ofFloat(mapContent.tooltipFiltroShape, View.ALPHA, 0f),
                                        ObjectAnimator.ofFloat(mapContent.tooltipFiltroText, View.ALPHA, 0f));

                                tooltipAnimator.setStartDelay(5000);
                                tooltipAnimator.setDuration(200);
                                tooltipAnimator.addListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        Logger.log("MapaFragment:onAnimationStart");
                                    }
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        Logger.log("MapaFragment:onAnimationEnd");

                                        Prefs.putBoolean("DRAW_FIRST_STEP", true);
                                        drawFirstStepDone = true;
                                        mapContent.tooltipFiltroShape.setVisibility(View.INVISIBLE);
                                        mapContent.tooltipFiltroText.setVisibility(View.INVISIBLE);
                                    }
                                    @Override
                                    public void onAnimationCancel(Animator animation) {
                                        Logger.log("MapaFragment:onAnimationCancel");
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {
                                        Logger.log("MapaFragment:onAnimationRepeat");
                                    }
                                });
                                tooltipAnimator.start();
                            }

                            // Markers are cleared so the user draws on an empty map.
                            if (this.map != null)
                                this.map.clear();

                            activateToolbar(false);
                            setDrawingButtonActive(true);
                            drawState = DrawState.ACTIVE;
                        }
                        break;
                    }
                    case ACTIVE:
                        Logger.log("MapaFragment:cancelDrawing");
                        setDrawingButtonIdle();
                        //Voltando para o state IDLE e refazendo a busca
                        drawState = DrawState.IDLE;
                        this.activateToolbar(true);
                        needsNewSearch = true;
                        doSearch();
                        break;
                    case DONE:
                        finishDrawing();
                        break;
                }
            break;
            case R.id.shareLocationBanner:
                // When a rationale can be shown the permission is requested again with code 1;
                // otherwise the app settings screen opens.
                if (Utils.shouldShowLocationRationale(getActivity())) {
                    Utils.requestLocationPermission(getActivity(), 1);
                }
                else {
                    Utils.openAppSettings();
                }

                break;
            case R.id.btnOkReference:
                Logger.log("MapaFragment:referenciaPreenchida");
                // Non-empty text is geocoded; empty text removes the saved reference point and its
                // marker at once, with no geocoding.
                if (referenceInput != null && !referenceInput.getText().toString().isEmpty()) {
                    // se preencheu um ponto de referencia e clicou em ok
                    setUserReferencePoint(false);
                } else {
                    // sem ponto de referencia: o ponto salvo é removido
                    showFullScreenLoading();

                    Utils.hideKeyboard(this);

                    // salva nas preferencias do user o ponto de referencia como nulo
                    UserPreferences.referenceLatLng = null;
                    UserPreferences.referenceAddress = "";
                    LocationHolder.referencePoint = null;
                    UserPreferences.save();
                    plotReferencePointMarker();
                    showSuccessFullScreen(R.string.message_successful);
                }
            break;
            case R.id.bt_usar_minha_localizacao:

                if (Utils.hasLocationPermission(this)) {
                    // se já possui as permissões...
                    showFullScreenLoading();
                    // executa o salvamento
                    setUserReferencePoint(true);
                } else {
                    // sem permissão: fecha a tela e exibe um alerta
                    if (referenceDialog != null) {
                        referenceDialog.dismiss();
                        Toasts.show(R.string.sem_permissao_localizacao);
                    }
                }

            break;
            case R.id.bt_primeiroacesso_fechar:
                referenceDialog.dismiss();

            break;
            case R.id.btn_entendi:
                zeroResultDialog.dismiss();
            break;
            case R.id.shareLocationCloseButton:
                Utils.hideAnimated(binding.mapContent.shareLocationBanner);
                // Closing the banner stores true, the same value onStop stores when permission is
                // missing.
                shareLocationBannerVisible = true;

            break;
            case R.id.iv_minha_localizacao:
                // With location services off, the banner is shown with animation instead.
                if (Utils.isLocationEnabled(mainActivity)) {
                    goToMyLocation();
                } else {
                    updateShareLocationBanner(true, true);
                }
            break;
            default:
        }
    }

    @Override
    public final void onMapReady(final GoogleMap googleMap) {
        Logger.log("MapaFragment:onMapReady");
        try {

            map = googleMap;
            if(map == null) {
                mapContent.txtStatusBusca.setVisibility(View.GONE);
            } else {
                MapsInitializer.initialize(mainActivity);
                // Map padding in pixels: 25 left and right, 100 at the top and 50 at the bottom.
                map.setPadding(25, 100,
                        25, 50);

                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);

                map.getUiSettings().b(false);

                map.getUiSettings().f(false);
                map.getUiSettings().a(false);
                map.getUiSettings().h(false);
                map.getUiSettings().c(false);

                map.setOnMarkerClickListener(MapaFragment.this);
                // The move reason is recorded so onCameraIdle can tell whether any move has been
                // reported yet.
                map.setOnCameraMoveStartedListener(reason -> setCameraMoveReason(reason));

                // Camera start order: a set initialPosition wins; then a known user location runs
                // InitialAccessHelper, which reports to onAcessoInicialRetorno; then enabled
                // location services reuse the last saved camera; otherwise the permission screen
                // may cover the map.
                if(initialPosition != null) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(initialPosition, 15));
                } else if (Utils.hasUserLocation())
                {
                    mainActivity.showToolbar();
                    mainActivity.unlockDrawer();
                    new InitialAccessHelper(getActivity()).start(this);
                } else if(Utils.isLocationEnabled(getActivity())) {
                    mainActivity.showToolbar();
                    mainActivity.unlockDrawer();
                    plotDrawingDefault();
                }
                else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // && binds tighter than ||, so the permission layout shows when the
                        // permissao_requisitada pref is unset, or when a rationale is due and it
                        // has not been shown in this process. Example: pref set, rationale true
                        // and permissionRequested false give true.
                        if (!permissionRequested && Utils.shouldShowLocationRationale(getActivity())
                                || !Prefs.isSet("permissao_requisitada")) {
                            binding.permissionLayout.content.setVisibility(View.VISIBLE);
                            mainActivity.toolbar.setVisibility(View.GONE);
                            mainActivity.getBinding().drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                            permissionRequested = true;
                            // Returns without positioning the camera, with the toolbar hidden and
                            // the drawer locked closed.
                            return;
                        }
                        plotDrawingDefault();
                    } else {
                        plotDrawingDefault();
                    }
                }
            }
        } catch (final Exception e){
            Logger.error(e);
        }
    }

    final void setCameraMoveReason(final int reason) {
        this.cameraMoveReason = reason;
        switch (reason) {
            case GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION:
                Logger.info("REASON_API_ANIMATION");
                break;
            case GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION:
                Logger.info("REASON_DEVELOPER_ANIMATION");
                break;
            case GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE:
                Logger.info("REASON_GESTURE");
                break;
        }
    }

    private void plotDrawingDefault() {
        // Reuses the position and zoom saved by onCameraIdle; if Prefs yields a null position,
        // onAcessoInicialRetorno falls back to the default location.
        Logger.log("MapaFragment:buscaInicial");

        //Usando a última localização e zoom salvos do usuário
        onAcessoInicialRetorno(Prefs.getLatLng("UltimaLocalizacao"), false, Prefs.getFloat("UltimoZoom"));
    }

    @Override
    public final void onCameraIdle() {
        Logger.log("MapaFragment:onCameraIdle");

        // The Maps move reasons are nonzero, so 0 means no move has been reported and the idle is
        // ignored; nothing here sets it back to 0.
        if (this.cameraMoveReason != 0) {

            ProgressHelper.dismiss();

            final CameraPosition cameraPosition;
            cameraPosition = this.map.getCameraPosition();

            // The center becomes the search's central point and is saved with the zoom, so
            // plotDrawingDefault can reopen the map here.
            ParamsSERP.pontoCentral = cameraPosition.target;

            if(selosManager != null && !appendingResults) {
                selosManager.close();
                selosManager = null;
            }

            //Salvando valor do centro localização
            Prefs.putLatLng("UltimaLocalizacao", cameraPosition.target);
            Prefs.putFloat("UltimoZoom", map.getCameraPosition().zoom);

            centerLocation.setLatitude(cameraPosition.target.latitude);
            centerLocation.setLongitude(cameraPosition.target.longitude);

            // Marks the next search as near the user when the center matches the user's location
            // after rounding.
            nearbySearch = isNearMe(cameraPosition.target.latitude, cameraPosition.target.longitude);

            setVisibleArea();

            // A zoom change, boundsChanged or forceSearch sets needsNewSearch; the non-drawing
            // branch sets it anyway before it searches.
            final boolean zoomChanged = (cameraPosition.zoom != lastZoom);

            if(zoomChanged || boundsChanged || forceSearch){
                needsNewSearch = true;
            }

            //Durante o desenho não realiza buscas por movimento de mapa
            if(drawState ==  DrawState.ACTIVE) {
                // While drawing, idle events only keep the toolbar in drawing mode; no search runs
                // and lastZoom, userMoved and forceSearch keep their values.
                activateToolbar(false);
            } else {
                // Camera moves started by marker clicks or the drawing zoom set userMoved and are
                // skipped once; any other idle logs the center as JSON, closes the mini list and
                // searches from page 1.
                if (!userMoved) {
                    LatLng centerLatLng = new LatLng(map.getCameraPosition().target.latitude, map.getCameraPosition().target.longitude);
                    Tracker.trackEvent(AnalyticsEnum.BUSCA_ANDROID.getCategory(), AnalyticsEnum.BUSCA_ANDROID.getAction(), new Gson().toJson(centerLatLng));
                    EventLogger.logEvent(getActivity(), AnalyticsEnum.BUSCA_ANDROID.getCategory(), AnalyticsEnum.BUSCA_ANDROID.getAction(), new Gson().toJson(centerLatLng));
                    removeMiniHome();
                    needsNewSearch = true;
                    doSearch();
                } else {
                    Logger.info("Busca bloqueada");
                }

                userMoved = false;
                lastZoom = map.getCameraPosition().zoom;
                forceSearch = false;
            }
        }
    }

    @Override
    public final void onAcessoInicialRetorno(final LatLng finalLocation, final boolean shouldGoToMyLocation, final float zoom) {
        Logger.log("MapaFragment:onAcessoInicialRetorno");

        if (!Utils.hasLocationPermission(this)) {
            updateShareLocationBanner(true, true);
        }

        // shouldGoToMyLocation jumps straight to the point, otherwise the camera animates there;
        // with no point the default location is shown at zoom 10.
        if (finalLocation != null) {
            if (shouldGoToMyLocation) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(finalLocation, zoom));
            } else {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(finalLocation, zoom));

            }
        } else {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LocationHolder.getDefaultLocation(), 10));
        }
    }

    @Override
    public final void onLocalizacaoObtida(final LatLng finalLocation, final boolean shouldGoToMyLocation) {
        Logger.log("MapaFragment:onLocalizacaoObtida");

        // Animates to zoom 15; cameraAnimating blocks starting a drawing until the callback clears
        // it.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(finalLocation, 15), new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                cameraAnimating = false;
            }
            @Override
            public void onCancel() {
                cameraAnimating = false;
            }
        });

        cameraAnimating = true;

        // Only then is the point stored as the user's location.
        if(shouldGoToMyLocation) {
            GlobalState.myLocation = finalLocation;
        }
    }

    @Override
    public final void onGlobalLayout() {
        // Called on layout passes of the filter button; restoreFabLayout unregisters the fragment
        // on its first run.
        restoreFabLayout();
    }

    /* region ---------- SELO ----------*/
    public final void showCustomSeloMarkers() {
        Logger.log("MapaFragment:exibirSeloPersonalizado");
        // The seal result set is replaced by a copy of the current results, then plotMarkers draws
        // it, as plotMarkers reads seloResultado when a client code is set.
        SearchData.seloResultado.getImoveis().clear();

        final ResultadoImoveis resultadoImoveis = SearchData.resultado;

        Logger.log("MapaFragment:atualizarDadosSelo");

        for(final Imovel listaImoveis : resultadoImoveis.getImoveis()){
            SearchData.seloResultado.getImoveis().add(listaImoveis);
        }

        plotMarkers();
    }

    public final void setFabsVisible(final boolean visible) {
        Logger.log("MapaFragment:exibirFabs");
        if(visible) {
            // Showing the buttons also drops the seal manager reference.
            selosManager = null;
            mapContent.fabDesenho.setVisibility(View.VISIBLE);
            mapContent.fabFiltro.setVisibility(View.VISIBLE);
        }
        else {
            mapContent.fabDesenho.setVisibility(View.GONE);
            mapContent.fabFiltro.setVisibility(View.GONE);
        }
    }

    public final void setToolbarItemVisible(final boolean visible) {
        Logger.log("MapaFragment:exibirToolbar");
        // optionsMenu is null until onCreateOptionsMenu has run, so this needs the menu to exist.
        optionsMenu.getItem(0).setVisible(visible);
    }
    /* endregion */

    @Override
    public final void onDestroyView() {
        Logger.log("MapaFragment:onDestroyView");
        super.onDestroyView();
        if(selosManager != null && SelosManager.adapter != null) {
            SelosManager.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log("MainActivity:onActivityResult");
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 3 is the filter screen's request code: a geocoded place moves the camera at zoom
                // 15, and its camera idle can then search; a near-me filter asks for the location;
                // otherwise the search runs on the current area.
                case 3:
                    try {
                        if(ParamsSERP.geocode != null && this.map != null) {
                            this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(Utils.toLatLng(ParamsSERP.geocode.getGeometry()),
                                    15));
                        } else if(ParamsSERP.pertoDeMim){
                            new LocationHelper(mainActivity).requestLocation(this);
                        } else {
                            ZapSearch.search(new ZapResponseHandler());
                        }
                    } catch (final Exception e) {
                        Logger.error(e);
                    }
                    break;
                default:
            }
        }
    }

    public final void goToSpecificLocation(){
        Logger.log("MapaFragment:irParaLocalizacaoEspecifica");
        if(!(isAdded()))
            return;

        try {
            LatLng locationPoint;

            // A missing geocode makes this throw; the error is logged and the camera stays where
            // it is.
            if(ParamsSERP.pertoDeMim)
                locationPoint = LocationHolder.getMyLocation();
            else
                locationPoint = Utils.toLatLng(ParamsSERP.geocode.getGeometry());

            map.moveCamera(CameraUpdateFactory.newLatLngZoom(locationPoint, 15));
        } catch (final Exception e) {
            Logger.error(e);
        }
    }

    public final FragMapaBinding getBinding() {
        return binding;
    }

    public final void updateShareLocationBanner(final boolean showBanner, final boolean animate){
        // Animated changes only toggle the banner, and only showing stores false; non-animated
        // changes set the visibility and store the negation of showBanner.
        if (animate) {
            if (showBanner) {
                Utils.showAnimated(binding.mapContent.shareLocationBanner);
                shareLocationBannerVisible = false;
            } else {
                Utils.hideAnimated(binding.mapContent.shareLocationBanner);
            }
        } else {
            shareLocationBannerVisible = !showBanner;

            binding.mapContent.shareLocationBanner.setVisibility(showBanner ? View.VISIBLE : View.GONE);
        }
    }

    public final class ZapResponseHandler implements ZapResponseListener {
        @Override
        public final void onZapResponse(final Imoveis imoveis) {
            Logger.log("MapaFragment:ZapResponse:onZapResponse");
            try {
                // Responses that arrive after the fragment has left its activity are dropped.
                if (isAdded()) {

                    //Setando os imoveis
                    MapSearch.setImoveis(imoveis);

                    // With a client code, homes are copied into the seal result set and plotted,
                    // and the buttons and first menu item are hidden.
                    if(ParamsSERP.codCliente > 0) {
                        showCustomSeloMarkers();
                        setFabsVisible(false);
                        setToolbarItemVisible(false);
                    }

                    // A new seal manager is built and shown when the response has seals or a
                    // client code is set.
                    if (imoveis.getSelos().size() > 0 || ParamsSERP.codCliente > 0) {
                        selosLoaded = false;

                        selosManager = new SelosManager(mainActivity, binding.selosContainer, imoveis.getSelos(), MapaFragment.this);

                        selosManager.show();

                        if(SelosManager.adapter != null)
                            SelosManager.adapter.notifyDataSetChanged();
                    }

                    // Counts and plots the results, or handles the empty case, before the update
                    // flag is raised.
                    showSearchResults();
                    SearchFlags.resultsUpdated = true;
                }
            }
            catch (final Exception e) {
                Logger.error(e);
            }
        }

        @Override
        public final void onZapErrorResponse(final String errorMessage) {
            Logger.log("MapaFragment:ZapResponse:onZapErrorResponse");
            try {
                if (isAdded()) {
                    // The error text replaces the status line, and both loading indicators are
                    // hidden.
                    mapContent.txtStatusBusca.setText(errorMessage);

                    setLoadingHomesVisible(false);

                    ProgressHelper.dismiss();
                }
            } catch (final Exception e) {
                Logger.error(e);
            }
        }
    }
}
