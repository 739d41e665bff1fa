/*
 * Shows the detail screen of one real-estate listing: either a single offer (Imovel) or a launch
 * campaign (Campanha), chosen by the lancamento flag. onCreate reads the listing code from intent
 * extras or from a deep-link URL, sizes the photo pager, map and summary bar to the screen, and
 * calls ZapApi.fetchFicha. onFichaResponse stores the result, restores favorite and rating state,
 * fills the views through fillOferta or fillLancamento, and requests similar listings. A contact
 * dialog, built on demand, reveals the advertiser's phone and sends leads. On back, rating and
 * favorite changes are returned to the caller as the activity result.
 */
package br.com.jalrelix.imoveis.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.jalrelix.core.model.ResponseStatus;
import br.com.jalrelix.core.util.DeviceUtils;
import br.com.jalrelix.core.util.FormatUtils;
import br.com.jalrelix.core.util.ProgressDialogs;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.adapters.CampanhasSimilaresAdapter;
import br.com.jalrelix.imoveis.adapters.ImoveisSimilaresAdapter;
import br.com.jalrelix.imoveis.adapters.PhotoPagerAdapter;
import br.com.jalrelix.imoveis.api.ZapApi;
import br.com.jalrelix.imoveis.controllers.SimilaresHelper;
import br.com.jalrelix.imoveis.databinding.ActivityFichaBinding;
import br.com.jalrelix.imoveis.databinding.FichaContentBinding;
import br.com.jalrelix.imoveis.databinding.LeadDialogBinding;
import br.com.jalrelix.imoveis.databinding.RatingBoxBinding;
import br.com.jalrelix.imoveis.databinding.SimilaresBinding;
import br.com.jalrelix.imoveis.domain.Campanha;
import br.com.jalrelix.imoveis.domain.Cliente;
import br.com.jalrelix.imoveis.domain.Coordinates;
import br.com.jalrelix.imoveis.domain.EventoGA;
import br.com.jalrelix.imoveis.domain.ImoveisSimilares;
import br.com.jalrelix.imoveis.domain.Imovel;
import br.com.jalrelix.imoveis.domain.ImovelBase;
import br.com.jalrelix.imoveis.domain.ImovelFavorito;
import br.com.jalrelix.imoveis.domain.LeadModel;
import br.com.jalrelix.imoveis.dto.ParamsSERP;
import br.com.jalrelix.imoveis.enums.AnalyticsEnum;
import br.com.jalrelix.imoveis.enums.TipoAnuncio;
import br.com.jalrelix.imoveis.global.ZapApplication;
import br.com.jalrelix.imoveis.helpers.AnalyticsHelper;
import br.com.jalrelix.imoveis.helpers.AppUtils;
import br.com.jalrelix.imoveis.helpers.EventTracker;
import br.com.jalrelix.imoveis.helpers.FavoritosHelper;
import br.com.jalrelix.imoveis.helpers.FavoritosSync;
import br.com.jalrelix.imoveis.helpers.FichaHelper;
import br.com.jalrelix.imoveis.helpers.HeaderBanner;
import br.com.jalrelix.imoveis.helpers.LocationHelper;
import br.com.jalrelix.imoveis.helpers.PreferencesHelper;
import br.com.jalrelix.imoveis.helpers.ToastHelper;
import br.com.jalrelix.imoveis.helpers.UserSession;
import br.com.jalrelix.imoveis.helpers.masks.PhoneMask;
import br.com.jalrelix.imoveis.interfaces.callbacks.FichaCallback;
import br.com.jalrelix.imoveis.interfaces.callbacks.PhoneCallback;
import br.com.jalrelix.imoveis.interfaces.callbacks.ResponseCallback;
import br.com.jalrelix.imoveis.interfaces.callbacks.SimilaresCallback;
import br.com.jalrelix.imoveis.interfaces.listeners.FavoritesStateListener;
import br.com.jalrelix.imoveis.responses.FichaResponse;
import br.com.jalrelix.imoveis.responses.LeadResponse;
import br.com.jalrelix.imoveis.responses.ListaFichasSimilaresResponse;
import br.com.jalrelix.imoveis.responses.PhoneResponse;
import br.com.jalrelix.imoveis.ui.animations.CollapseAnimation;
import br.com.jalrelix.imoveis.ui.fragments.DenunciaFragment;
import br.com.jalrelix.imoveis.ui.shapes.MapMarkerShape;

import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseUserActions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import logging.core.Logger;

/**
 * One instance receives the listing fetch, the similar-listings fetch, lead responses, favorite
 * add and remove results, and the map-ready notification. Each of these callbacks writes into the
 * fields below, so the methods communicate through shared state rather than return values.
 */
public class Ficha extends ZapActivity implements FichaCallback, SimilaresCallback, ResponseCallback, FavoritesStateListener,
        OnMapReadyCallback {

    /**
     * Root binding, set first in onCreate. contentBinding, ratingBinding and similaresBinding are
     * taken from it straight after, so they are null only if inflation in onCreate fails.
     */
    ActivityFichaBinding binding;
    FichaContentBinding contentBinding;
    RatingBoxBinding ratingBinding;
    /**
     * Bound to the contact dialog's view in buildDialogLead and used by every dialog handler. It
     * is not cleared when the dialog closes; leadDialog is the field whose null value means no
     * dialog exists.
     */
    LeadDialogBinding leadBinding;

    private Animation fabOpenAnim;
    private Animation fabCloseAnim;
    private SimilaresBinding similaresBinding;

    /**
     * Both come from the launching intent and keep their defaults (false and 0) on the deep-link
     * path. fromSimilares decides whether leaving the screen refreshes favorites; similaresLevel
     * is passed to SimilaresHelper.
     */
    private boolean fromSimilares;
    private int similaresLevel;
    private SimilaresHelper similaresHelper;
    /**
     * Set in onBackPressed from fromSimilares and read in the onPause that follows, so favorites
     * are refreshed only when a screen opened from the similar-listings list is left with back.
     */
    private boolean refreshOnPause;

    /**
     * tipoImovelCor and markerBackground are set by fillOferta or fillLancamento and used for the
     * type bar and the map marker. ratingBoxHeight is the rating panel's natural height, measured
     * once after the first layout.
     */
    int tipoImovelCor, markerBackground, ratingBoxHeight;
    AlertDialog leadDialog;

    /**
     * wasFavorite snapshots isFavorite when the listing loads, so onBackPressed can tell whether
     * the favorite state changed. showingPhotos tracks the map/photo toggle label, and
     * photoExpanded tracks the enlarged header state.
     */
    private boolean wasFavorite, isFavorite, lancamento, showingPhotos, photoExpanded;
    private ImovelFavorito favoritoInfo;

    private Imovel imovel;

    private int animTime;
    /**
     * codigo identifies the listing in every API call. contatoIndex is the campaign contact picked
     * at random in onFichaResponse; for offers it stays 0.
     */
    private int codigo;
    private int contatoIndex;
    /**
     * Tints applied by changeRatingState: the chosen rating button gets colorActive and the other
     * two get colorInactive.
     */
    private int colorActive = Color.rgb(0, 173, 198);
    private int colorInactive = Color.rgb(159, 162, 164);
    /**
     * Header height in normal (not expanded) mode, taken from the layout sizing in onCreate.
     * toggleExpandPhoto animates back to it when collapsing.
     */
    private int photoHeight;
    /**
     * Listing position, set by fillOferta or fillLancamento. Until then it is null, and the map
     * toggle only shows a location error toast.
     */
    private LatLng latLng;
    /**
     * Set only when the options menu is inflated, which may happen before or after the listing
     * arrives. That is why both onCreateOptionsMenu and onFichaResponse update its icon.
     */
    private MenuItem favoriteItem;
    private Campanha campanha;
    private View.OnClickListener shareClick, dialogClick;

    /**
     * Stored by onMapReady. The fill methods place the marker only if this is already non-null
     * when they run.
     */
    private GoogleMap googleMap;


    /**
     * Handles a lead response delivered to the activity itself. Success requires both a successful
     * status and a non-null analytics event; for example, a successful status without an event
     * still shows the error toast. In every case the progress dialog is dismissed and
     * sendRatingResult is called.
     */
    @Override
    public final void onSuccess(Object object) {
        LeadResponse leadResponse = (LeadResponse) object;
        Logger.log("Ficha:onSuccess");
        Logger.debug(getString(R.string.test_lead_message_ok));

        ResponseStatus result = leadResponse.getStatus();
        EventoGA eventoGA = leadResponse.getEventoGA();
        AnalyticsHelper.logEvent(leadResponse.getData().getAnalyticsInfo());

        if (result.isSuccess() && eventoGA != null) {
            Toast.makeText(this, R.string.message_sent_success, Toast.LENGTH_SHORT).show();
            AnalyticsHelper.trackEvent(eventoGA.getCategory(), eventoGA.getAction(), eventoGA.getLabel());
            EventTracker.logEvent("LEAD_GERADO_ANDROID", this, eventoGA.getCategory(), eventoGA.getAction(), eventoGA.getLabel());

            // Clearing the field after dismissing lets the next showLeadDialog build a fresh
            // dialog instead of returning early.
            leadDialog.dismiss();
            leadDialog = null;
        } else {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        }

        ProgressDialogs.dismiss();
        sendRatingResult();
    }

    /**
     * Ciclo de vida da atividade
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything after super.onCreate runs inside one try. A failure is logged, and the
        // activity stays open in whatever state setup had reached.
        super.onCreate(savedInstanceState);
        Logger.log("Ficha:onCreate");

        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_ficha);
            binding.fabMap.b();

            fabOpenAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_abrir);
            fabCloseAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_fechar);

            contentBinding = binding.content;
            ratingBinding = contentBinding.ratingBox;
            similaresBinding = contentBinding.similares;

            // On devices with a translucent status bar, the content draws under it. The header is
            // therefore made tall enough for action bar plus status bar, and the collapsing layout
            // is pushed down by the status bar height. For example, an action bar of 168 px and a
            // status bar of 72 px give a 240 px header and a 72 px top margin.
            if (DeviceUtils.supportsTranslucentStatus()) {
                AppUtils.setStatusBarColor(Color.parseColor("#4D7C7C7C"), this);
                AppUtils.setTranslucentStatus(this);

                RelativeLayout.LayoutParams coll = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                RelativeLayout.LayoutParams head = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) AppUtils.getActionBarHeight() + AppUtils.getStatusBarHeight());
                coll.setMargins(0, AppUtils.getStatusBarHeight(), 0, 0);

                binding.collapsingLayout.setLayoutParams(coll);
                binding.headerLayout.setLayoutParams(head);
            }

            // A ColorDrawable of 0 is fully transparent, so the photos or map show through the
            // action bar.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(0));
            }

            // A deep link carries the listing as a URL in the "data" extra, parsed by
            // parseAnuncioIntent. If parsing fails, the screen closes with a toast before any
            // network call. Normal launches pass LANCAMENTO and CODIGO directly.
            if (getIntent().getBooleanExtra("OrigemGoogle", false)) {
                if (!parseAnuncioIntent(getIntent())) {
                    ToastHelper.showToast(R.string.erro_obter_imovel);
                    finish();
                    return;
                }
            } else {
                // On this path getExtras() must return non-null, or the call throws and the outer
                // catch logs it.
                lancamento = getIntent().getExtras().getBoolean("LANCAMENTO");
                codigo = getIntent().getExtras().getInt("CODIGO");
                fromSimilares = getIntent().getExtras().getBoolean("FICHA_SIMILARES");
                similaresLevel = getIntent().getExtras().getInt("NVL_FICHA_SIMILARES");
            }

            Logger.log("Ficha:init");

            // Kept in fields so the dialog's close and cancel buttons share one listener, and both
            // share buttons of the content share another.
            dialogClick = u.a(this);

            shareClick = af.a(this);

            int filterHeight, coll, head;
            // An orientation value of 1 is Configuration.ORIENTATION_PORTRAIT. On a 2000 px tall
            // portrait screen, this gives a 300 px summary bar and 800 px for both the photo pager
            // and the map. In landscape, a 1000 px height gives 250, 500 and 500.
            if (ZapApplication.instance.getResources().getConfiguration().orientation == 1) {
                filterHeight = Math.round(DeviceUtils.getScreenHeight() * 0.15f);
                coll = Math.round(DeviceUtils.getScreenHeight() * 0.4f);
                head = Math.round(DeviceUtils.getScreenHeight() * 0.4f);
            } else {
                filterHeight = Math.round(DeviceUtils.getScreenHeight() * 0.25f);
                coll = Math.round(DeviceUtils.getScreenHeight() * 0.5f);
                head = Math.round(DeviceUtils.getScreenHeight() * 0.5f);
            }

            // Saved so toggleExpandPhoto can return the header to this size after an expansion.
            photoHeight = coll;

            // Platform short animation duration, shared by the rating box and the header
            // expand/collapse animations.
            animTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

            ratingBinding.ratingHeader.setOnClickListener(ag.a(this));

            binding.scrollView.setEvent(ah.a(this));

            // Runs once after the first layout. The summary bar is hidden until the photo is
            // expanded, and the rating panel is measured at full size and then collapsed to height
            // 0, so toggleRatingBox knows how far to open it.
            contentBinding.summaryBar.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removing the listener first keeps later layouts from re-measuring
                            // the panel and collapsing it again while it is open.
                            AppUtils.removeGlobalLayoutListener(contentBinding.summaryBar.getViewTreeObserver(), this);

                            contentBinding.summaryBar.setVisibility(View.GONE);
                            Logger.log("Ficha:configRatingBox");
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ratingBinding
                                    .ratingContent.getLayoutParams();
                            ratingBoxHeight = ratingBinding.ratingContent.getHeight();
                            // If the view has not been laid out yet, it reports height 0.
                            // measure(0, 0) uses unspecified specs, so the measured height is the
                            // content's natural height.
                            if (ratingBoxHeight == 0.0F) {
                                ratingBinding.ratingContent.measure(0, 0);
                                ratingBoxHeight = ratingBinding.ratingContent.getMeasuredHeight();
                            }
                            layoutParams.height = 0;
                        }
                    });

            contentBinding.summaryBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    filterHeight));

            binding.vpPhotos.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, coll));

            Logger.log("Ficha:initMap");

            // The map is given the same height as the photo pager, so switching between them in
            // toggleMapPhoto does not change the header size.
            binding.mapView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, head));

            // Asynchronous; onMapReady receives the map later, possibly after the listing has
            // already been drawn.
            binding.mapView.getMapAsync(this);

            binding.fabMain.setOnClickListener(ai.a(this));

            Logger.log("Ficha:configHomeActions");

            binding.tvSeeBigger.setOnClickListener(aj.a(this));

            binding.tvGallery.setOnClickListener(ak.a(this));

            // Stays visible until onFichaResponse or onFichaResponseError dismisses it.
            ProgressDialogs.show(this, R.string.message_loading, R.string.txt_msg_searching_listing);

            binding.btnHeaderAction.setOnClickListener(t.a(this));

            // The boolean passed is true for offers and false for campaigns; the same !lancamento
            // convention is used for favorites and similar listings.
            ZapApi.fetchFicha(this, !lancamento, codigo);

            // MapView needs the activity's lifecycle calls forwarded to it; onResume, onPause and
            // onDestroy below do the same.
            binding.mapView.onCreate(savedInstanceState);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Builds, wires and shows the contact dialog only when none exists, so repeated taps while it
     * is open do nothing. buildDialogLead must run first, because setupDialogEvents uses the
     * leadDialog and leadBinding it creates.
     */
    final void showLeadDialog() {
        if (leadDialog == null) {
            buildDialogLead();
            setupDialogEvents();
            showDialog();
        }
    }

    /**
     * A failure resuming the map is treated as fatal for the screen: it is logged, an error toast
     * is shown and the activity finishes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Logger.log("Ficha:onResume");

        if (binding.mapView != null) {
            try {
                binding.mapView.onResume();
            } catch (Exception e) {
                Logger.logException(e);
                ToastHelper.showToast(R.string.error);
                finish();
            }
        }

        com.comscore.Analytics.notifyEnterForeground();
    }

    /**
     * super.onPause is called last, after the map and analytics have been paused and, when
     * refreshOnPause was set by a back press, favorites have been refreshed.
     */
    @Override
    protected void onPause() {
        Logger.log("Ficha:onPause");

        if (binding.mapView != null) {
            try {
                binding.mapView.onPause();
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        com.comscore.Analytics.notifyExitForeground();

        if (refreshOnPause) {
            FavoritosSync.refreshFavoritos(this);
        }

        super.onPause();
    }

    /**
     * binding is checked because onCreate may have failed before setContentView returned.
     */
    @Override
    protected void onDestroy() {
        Logger.log("Ficha:onDestroy");

        if (binding != null && binding.mapView != null) {
            try {
                binding.mapView.onDestroy();
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        super.onDestroy();
    }


    /**
     * Atividade
     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // If the listing has already loaded as a favorite, the filled icon is applied here.
        // Otherwise the icon from the menu resource stays until onFichaResponse or a favorite
        // callback changes it.
        Logger.log("Ficha:onCreateOptionsMenu");
        getMenuInflater().inflate(R.menu.favorite_share, menu);

        favoriteItem = menu.findItem(R.id.menu_favorite);

        if (isFavorite) {
            favoriteItem.setIcon(R.drawable.ico_fav_on);
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Favorite toggling requires a logged-in user; otherwise LoginActivity is started with request
     * code 2. The icon and isFavorite are not changed here: they change only when onFavoriteAdded
     * or onFavoriteRemoved reports the result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Logger.log("Ficha:onOptionsItemSelected");

        // This check does not return. Home then falls through to the final else-if, so on a screen
        // opened from similar listings it also refreshes favorites.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        if (item.getItemId() == R.id.menu_favorite) {

            if (UserSession.isLoggedIn()) {
                // The analytics origin is "campanha" for launches and "oferta" for offers. The
                // label comes from the listing currently returned by getImovelBase.
                String areaOrigem = lancamento ? "campanha" : "oferta";
                String label = AnalyticsHelper.getAnalyticsLabel(getImovelBase());

                if (isFavorite) {
                    FavoritosHelper.removeFavorito(this, codigo, !lancamento, null, null);
                    AnalyticsHelper.trackEvent(AnalyticsEnum.LOG_EXCLUIR_FAVORITO.getValue(), areaOrigem, label);
                    EventTracker.trackEvent(this, AnalyticsEnum.LOG_EXCLUIR_FAVORITO.getValue(), areaOrigem, label);
                } else {
                    FavoritosHelper.addFavorito(this, codigo, !lancamento, null, null);
                    AnalyticsHelper.trackEvent(AnalyticsEnum.LOG_ADCIONAR_FAVORITO.getValue(), areaOrigem, label);
                    EventTracker.trackEvent(this, AnalyticsEnum.LOG_ADCIONAR_FAVORITO.getValue(), areaOrigem, label);
                }
            } else {
                startActivityForResult(new Intent(this, LoginActivity.class), 2);
            }
        } else if (item.getItemId() == R.id.menu_share) {
            AppUtils.shareImovel(this, getImovelBase());
        } else if (fromSimilares) {
            FavoritosSync.refreshFavoritos(this);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the result for the calling screen before the activity closes. For a favorite, it
     * carries the favorite id, the chosen rating word, the visited and contacted checkboxes and
     * the comment. Flags are 0 when any of these differ from the saved favorite and 2 when nothing
     * changed.
     */
    @Override
    public void onBackPressed() {
        Logger.log("Ficha:onBackPressed");

        Logger.log("Ficha:sendRating");
        try {
            Intent data = new Intent();

            if (isFavorite) {
                // The selected rating button maps to the words used by onFichaResponse when
                // restoring state. With no button selected, "NaoInformado" is sent.
                String avaliacao = "NaoInformado";
                if (ratingBinding.ibtnRatingGood.isSelected()) {
                    avaliacao = "Gostei";
                } else if (ratingBinding.ibtnRatingMedium.isSelected()) {
                    avaliacao = "Indiferente";
                } else if (ratingBinding.ibtnRatingBad.isSelected()) {
                    avaliacao = "NaoGostei";
                }

                data.putExtra("ID", String.valueOf(favoritoInfo.getId()));
                data.putExtra("Avaliacao", avaliacao);
                data.putExtra("Visitado", ratingBinding.cbVisitado.isChecked());
                data.putExtra("Contatado", ratingBinding.cbContatado.isChecked());
                data.putExtra("Comentario", ratingBinding.etComentario.getText().toString());

                Logger.log("Ficha:aliacaoAlterada");

                // Compares each field with the values loaded from the server. For example,
                // checking "Visitado" on a favorite saved with visitado=false makes
                // avaliacaoAlterada true and flags 0.
                boolean avaliacaoAlterada = favoritoInfo == null
                        || !data.getStringExtra("Avaliacao").equals(favoritoInfo.getAvaliacao())
                        || data.getBooleanExtra("Visitado", false) != favoritoInfo.isVisitado()
                        || data.getBooleanExtra("Contatado", false) != favoritoInfo.isContatado()
                        || !data.getStringExtra("Comentario").equals(favoritoInfo.getComentario());

                if (avaliacaoAlterada) {
                    data.setFlags(0);
                } else {
                    data.setFlags(2);
                }
            } else {
                data.setFlags(0);
            }

            // A change in favorite state overrides the rating result. Flags become 2 and the
            // listing id, new favorite state and offer/campaign kind are added, so the caller can
            // update its list.
            if (wasFavorite != isFavorite) {
                data.setFlags(2);
                data.putExtra("id", codigo);
                data.putExtra("isFavorite", isFavorite);
                data.putExtra("isHome", !lancamento);
            }

            setResult(RESULT_OK, data);
        } catch (Exception e) {
            Logger.logException(e);
        }

        // Set after the result so MainActivity refreshes on return, whether or not building the
        // result succeeded.
        MainActivity.shouldRefresh = true;
        refreshOnPause = fromSimilares;

        super.onBackPressed();
    }

    /**
     * Only dismisses. Clearing leadDialog happens in clearDialogListeners or the success handler,
     * so calling this alone leaves the field set.
     */
    final void dismissLeadDialog() {
        leadDialog.dismiss();
    }

    /**
     * Swaps the header between the photo pager and the map. It needs latLng, so before the listing
     * has loaded it only shows a location error toast. The toggle's icon and label switch to the
     * other mode. The photo pager is made INVISIBLE rather than GONE, so it keeps its size while
     * the map is shown.
     */
    final void toggleMapPhoto() {
        if (latLng != null) {
            if (showingPhotos) {
                showingPhotos = false;
                contentBinding.ivMapToggle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mapa));
                contentBinding.tvMapToggle.setText(getString(R.string.title_map));
            } else {
                showingPhotos = true;
                contentBinding.ivMapToggle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fotos));
                contentBinding.tvMapToggle.setText(getString(R.string.lbl_pics));
            }

            if (binding.mapView.getVisibility() == View.VISIBLE) {
                binding.mapView.setVisibility(View.GONE);
                binding.vpPhotos.setVisibility(View.VISIBLE);
                binding.tvGallery.setVisibility(View.VISIBLE);
                binding.tvPhotoCount.setVisibility(View.VISIBLE);
            } else {
                binding.mapView.setVisibility(View.VISIBLE);
                binding.vpPhotos.setVisibility(View.INVISIBLE);
                binding.tvGallery.setVisibility(View.GONE);
                binding.tvPhotoCount.setVisibility(View.GONE);
            }

            // Must follow the visibility swap, because changeSummaryHome chooses its content from
            // the map's visibility.
            changeSummaryHome();

            binding.scrollView.smoothScrollTo(0, 0);
        } else {
            Toast.makeText(ZapApplication.instance, getString(R.string.error_message_location), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Animates the rating panel between collapsed and the ratingBoxHeight measured after first
     * layout, and updates the arrow icon. Before that measurement it animates with height 0.
     */
    final void toggleRatingBox() {
        Logger.log("Ficha:toggleRatingBox");
        AppUtils.animateHeight(ratingBoxHeight, ratingBinding.ratingContent, animTime, true, ratingBinding.ivRatingArrow);
    }

    /**
     * Hides the main button when the flag is true. Otherwise it animates the button in only if it
     * is currently GONE, so repeated calls do not restart the animation.
     */
    final void updateFabVisibility(boolean isIdle) {
        if (isIdle) {
            AppUtils.hideWithAnimation(binding.fabMain);
        } else if (binding.fabMain.getVisibility() == View.GONE) {
            AppUtils.animateFabIn(binding.fabMain);
        }
    }

    /**
     * Same guard and order as showLeadDialog: build, wire, then show, only when no dialog exists.
     */
    final void showLeadDialogOnClick() {
        if (leadDialog == null) {
            buildDialogLead();
            setupDialogEvents();
            showDialog();
        }
    }

    /**
     * Runs once the listing arrives. It stores the model, restores favorite and rating state,
     * wires the rating controls, fills the content, records the screen view and, outside partner
     * mode, requests similar listings. The progress dialog is dismissed after the outer try, so it
     * closes even when any step throws.
     */
    @Override
    public final void onFichaResponse(FichaResponse response) {
        Logger.log("Ficha:onFichaResponse");

        try {
            // Created before any branch, because the similar-listings response and adapters rely
            // on this helper.
            similaresHelper = new SimilaresHelper(this, similaresLevel, binding.rootLayout);

            ImoveisSimilares similares;

            if (lancamento) {
                campanha = response.getCampanha();

                // Picks one campaign contact at random for the gallery, phone reveal and lead. For
                // 3 contacts the index is 0, 1 or 2. An empty contact list makes nextInt throw,
                // which the outer catch logs.
                contatoIndex = new Random().nextInt(campanha.getContacts().size());

                if (contatoIndex < 0) {
                    contatoIndex = 0;
                }

                // The request kind is 2 for campaigns and 1 for offers, alongside the listing's
                // id, advertiser type and client.
                similares = SimilaresHelper.buildSimilares(campanha.getCodCampanha(), 2, campanha.getAdvertiserType(),
                        campanha.getClient());

                FichaHelper.setTopBanner(false, false, this);
                FichaHelper.setClientHeader(campanha.getClient().getNome(), HeaderBanner.Tipo.CAMPANHA, false);
            } else {
                imovel = response.getImovel();

                FichaHelper.setTopBanner(imovel.isSuperDestaque(), true, this);
                FichaHelper.setClientHeader(imovel.getClient().getNome(), HeaderBanner.Tipo.OFERTA, imovel.isSuperDestaque());

                similares = SimilaresHelper.buildSimilares(imovel.getId(), 1, imovel.getAdvertiserType(), imovel.getClient());
            }

            Logger.log("Ficha:initFavorite");
            // Snapshotting both flags here is what lets onBackPressed detect a favorite added or
            // removed while the screen was open.
            isFavorite = getImovelBase().getImovelFavorito() != null;
            wasFavorite = isFavorite;

            if (isFavorite) {
                favoritoInfo = getImovelBase().getImovelFavorito();
            }

            Logger.log("Ficha:initRatingBox");
            // The rating header is shown only for favorites; onFavoriteAdded and onFavoriteRemoved
            // change it later.
            if (isFavorite) {
                setRatingEnable(View.VISIBLE);
            }

            ratingBinding.etComentario.setImeOptions(EditorInfo.IME_ACTION_DONE);

            ratingBinding.etComentario.setOnFocusChangeListener(v.a(this));

            ratingBinding.ibtnRatingGood.setOnClickListener(w.a(this));

            ratingBinding.ibtnRatingMedium.setOnClickListener(x.a(this));

            ratingBinding.ibtnRatingBad.setOnClickListener(y.a(this));

            Logger.log("Ficha:refreshFavorito");

            // Covers the case where the menu was inflated before the listing loaded, when
            // onCreateOptionsMenu could not yet know the favorite state.
            if (favoriteItem != null) {
                favoriteItem.setIcon(isFavorite ? R.drawable.ico_fav_on : R.drawable.ico_fav_off);
            }

            if (favoritoInfo != null) {
                final ImovelFavorito favoritoInfo = this.favoritoInfo;

                Logger.log("Ficha:updateRatingBox");
                // Only the three known words select a button. Any other value, such as
                // "NaoInformado", leaves all three buttons unselected and untinted.
                switch (favoritoInfo.getAvaliacao()) {
                    case "Gostei":
                        changeRatingState(true, false, false);
                        break;
                    case "Indiferente":
                        changeRatingState(false, true, false);
                        break;
                    case "NaoGostei":
                        changeRatingState(false, false, true);
                        break;
                }

                ratingBinding.cbContatado.setChecked(favoritoInfo.isContatado());
                ratingBinding.cbVisitado.setChecked(favoritoInfo.isVisitado());
                ratingBinding.etComentario.setText(favoritoInfo.getComentario());
            }

            binding.fabMap.setOnClickListener(ad.a(this));

            Logger.log("Ficha:preencherInformacoes");
            // Filling has its own try, so a failure while drawing the content still lets analytics
            // and the similar-listings request run.
            try {
                if (lancamento) {
                    fillLancamento();
                } else {
                    fillOferta();
                }
            } catch (Exception e) {
                Logger.logException(e);
            }

            AnalyticsHelper.trackScreen(this, AnalyticsHelper.getAnalyticsLabel(getImovelBase()));

            // Similar listings are fetched only when no partner product code is set. The section
            // title depends on the advertiser type chosen in the branch above.
            if (ParamsSERP.codProdutoParceiro == 0) {
                similaresHelper.setupWithBase(fromSimilares, getImovelBase());

                similaresBinding.tvTitle.setText(similaresHelper.getAnuncianteLabel(similares.getAnuncianteTipo()));

                ZapApi.fetchSimilares(this, similares);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

        ProgressDialogs.dismiss();
    }

    /**
     * Opens the complaint screen with the listing code as its only extra.
     */
    final void openDenuncia() {
        Logger.log("Ficha:txtComplain:setOnClickListener");

        Intent intentDenuncia = new Intent(this, DenunciaFragment.class);
        intentDenuncia.putExtra("br.com.jalrelix.googlemaps.id", codigo);

        startActivity(intentDenuncia);
    }

    /**
     * Needs latLng, so it can only run after the fill methods have set the location. The favorite
     * flag, analytics label and share URL are passed so the next screen can offer the same
     * actions.
     */
    final void openPontosInteresse() {
        Intent intent = new Intent(this, PontosInteresseActivity.class);
        intent.putExtra("LAT_LOCALIZACAO", latLng.latitude);
        intent.putExtra("LNG_LOCALIZACAO", latLng.longitude);

        intent.putExtra("LANCAMENTO", lancamento);
        intent.putExtra("CODIGO", codigo);
        intent.putExtra("FAVORITO", isFavorite);

        intent.putExtra("GAFAVO", AnalyticsHelper.getAnalyticsLabel(getImovelBase()));
        intent.putExtra("URLFAVO", AppUtils.buildShareUrl(this, getImovelBase()));

        startActivity(intent);
    }

    /**
     * Passes the whole listing and the chosen campaign contact index to the gallery.
     */
    final void openGallery() {
        Logger.log("Ficha:tvGallery:setOnClickListener");
        Intent intent = new Intent(this, Galeria.class);
        intent.putExtra("BASE_IMOVEL_KEY", getImovelBase());
        intent.putExtra("CONTACT_INDEX_KEY", contatoIndex);

        startActivity(intent);
    }

    /**
     * Toggles the header between its normal height and nearly full screen. When expanding, the
     * target is the screen height minus the summary bar and, without translucent status, minus the
     * status bar. For example, 1920 − 300 − 72 = 1548 px. Collapsing returns to photoHeight.
     * Scrolling is locked while expanded.
     */
    final void toggleExpandPhoto() {
        Logger.log("Ficha:tvSeeBigger:setOnClickListener");

        Logger.log("Ficha:expandPhotoHome");
        int expandedHeight = photoHeight;
        boolean expanded = !photoExpanded;

        if (expanded) {
            DisplayMetrics displayMetrics = ZapApplication.instance.getResources().getDisplayMetrics();

            if (showingPhotos && AppUtils.isLandscape(this)) {
                binding.fabMap.a();
            }

            if (!DeviceUtils.supportsTranslucentStatus()) {
                expandedHeight = displayMetrics.heightPixels - contentBinding.summaryBar.getHeight() - AppUtils.getStatusBarHeight();
            } else {
                expandedHeight = displayMetrics.heightPixels - contentBinding.summaryBar.getHeight();
            }

            // While expanded, the summary bar replaces the type bar to show price or address, and
            // the main button is animated into view.
            contentBinding.summaryBar.setVisibility(View.VISIBLE);
            binding.homeTypeBar.setVisibility(View.GONE);
            binding.scrollView.setScrollingEnabled(false);

            AppUtils.showWithAnimation(binding.fabMain);
        } else {
            contentBinding.summaryBar.setVisibility(View.GONE);
            binding.homeTypeBar.setVisibility(View.VISIBLE);
            binding.scrollView.setScrollingEnabled(true);

            binding.fabMain.setVisibility(View.VISIBLE);
            binding.fabMain.setEnabled(true);
        }

        // Whichever of map or photos is not GONE is the view that gets resized, along with the
        // header container, so both reach the same height together.
        View photoView = binding.mapView.getVisibility() != View.GONE ? binding.mapView : binding.vpPhotos;

        CollapseAnimation collapseAnimation = new CollapseAnimation(binding.headerContainer, expandedHeight,
                (byte) 87);
        collapseAnimation.setDuration(animTime);

        CollapseAnimation collapseAnimationMap = new CollapseAnimation(photoView, expandedHeight,
                (byte) 87);
        collapseAnimationMap.setDuration(animTime);

        binding.headerContainer.startAnimation(collapseAnimation);

        // The map button animates only when photos are showing in landscape; the expand branch
        // above handles the same case.
        if (showingPhotos && AppUtils.isLandscape(this)) {
            binding.fabMap.startAnimation(expanded ? fabOpenAnim : fabCloseAnim);
        }

        photoView.startAnimation(collapseAnimationMap);

        binding.scrollView.smoothScrollTo(0, 0);

        // Stored only after the animations start, because the label update below reads the new
        // value.
        photoExpanded = expanded;

        // The label and icon flip between "see smaller" and "see bigger" only while the label is
        // visible.
        if (binding.tvSeeBigger.getVisibility() == View.VISIBLE) {
            if (photoExpanded) {
                binding.tvSeeBigger.setText(getString(R.string.txt_see_smaller));
                binding.tvSeeBigger.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_reduzir_tela, 0, 0, 0);
            } else {
                binding.tvSeeBigger.setText(getString(R.string.txt_see_bigger));
                binding.tvSeeBigger.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_ampliar_foto, 0, 0, 0);
            }
        }
    }

    /**
     * Fills every offer view from imovel. It sets latLng, which the map toggle and
     * points-of-interest screen depend on, and then makes the root layout visible. Any exception
     * is logged, and the layout then stays hidden.
     */
    private void fillOferta() {
        Logger.log("Ficha:preencherOferta");

        try {
            markerBackground = R.drawable.rounded_corner_purple;
            tipoImovelCor = imovel.getTipoImovelCor();

            // With no photos, the pager is hidden entirely and no page listener or photo counter
            // is set up.
            if (imovel.getPhotos().size() > 0) {
                final PhotoPagerAdapter pager = new PhotoPagerAdapter(imovel.getPhotos());
                binding.vpPhotos.setAdapter(pager);
                binding.vpPhotos.addOnPageChangeListener(new PhotoPagerListener());
            } else {
                binding.vpPhotos.setVisibility(View.GONE);
            }

            // Upper-cased label plus the current transaction from the search parameters. The same
            // transaction also selects which price the offer shows.
            contentBinding.tvValueLabel.setText((getString(R.string.txt_value_of) + ParamsSERP.Transacao).toUpperCase(Locale.getDefault()));
            contentBinding.tvPrice.setText(imovel.getPrice(ParamsSERP.Transacao));
            contentBinding.tvSubTipo.setText(imovel.getSubTipo());

            if (imovel.getAddress() != null) {
                // Shows "street - neighbourhood" only when the street is non-empty and the
                // neighbourhood is non-null; otherwise it falls back to the city.
                if (imovel.getAddress().getLogadouro() != null && imovel.getAddress().getLogadouro().length() > 0
                        && imovel.getAddress().getBairro() != null) {
                    contentBinding.tvAddress.setText(String.format("%s - %s", imovel.getAddress().getLogadouro(),
                            imovel.getAddress().getBairro()));
                } else {
                    contentBinding.tvAddress.setText(imovel.getAddress().getCidade());
                }
            }

            // A cancelled-sale opportunity takes precedence over the highlight. With neither flag,
            // the type bar keeps its layout default.
            if (imovel.isIndDistrato()) {
                changeHomeTypeBar(getString(R.string.oportunidade), R.color.distrato_oportunidade);
            } else if (imovel.isSuperDestaque()) {
                changeHomeTypeBar(getString(R.string.super_destaque), tipoImovelCor);
            }

            latLng = new LatLng(imovel.getCoordinates().getLatitude(), imovel.getCoordinates().getLongitude());

            imovel.getType().equalsIgnoreCase("Rural");

            // Each detail box gets a value and label; the last argument is true on this path,
            // marking an offer.
            FichaHelper.setDetailField(R.id.ll_rooms, String.valueOf(imovel.getRooms()), "DORMS.", this, !lancamento);
            FichaHelper.setDetailField(R.id.ll_suites, String.valueOf(imovel.getSuites()), "SUÍTE(S)", this, !lancamento);
            FichaHelper.setDetailField(R.id.ll_parking_lots, String.valueOf(imovel.getVagas()), "VAGA(S)", this, !lancamento);
            FichaHelper.setDetailField(R.id.ll_area, String.valueOf(imovel.getArea()), "ÁREA(M²)", this, !lancamento);

            if (imovel.getDescription() != null) {
                contentBinding.tvDescription.setText(imovel.getDescription());
            }

            // Zero or negative condominium fee and IPTU become empty strings, which fillFeatures
            // treats as absent and hides.
            String condominio = "";
            if (imovel.getCondoPrice() > 0) condominio = imovel.formatCondoPrice();

            String iptu = "";
            if (imovel.getIptuValue() > 0) iptu = imovel.formatIptuValue();

            boolean isento = imovel.getIsentoCondominio();

            fillFeatures(imovel.getValorMetroQuadrado(), imovel.getFloorCount(), imovel.getConstructionYear(), isento, condominio, iptu);

            // Features are shown only when both the unit and common-area lists are non-empty. If
            // either is missing, the whole features block is hidden.
            if (imovel.getFeatures() != null && imovel.getFeatures().size() > 0 && imovel.getCommomAreaFeatures() != null
                    && imovel.getCommomAreaFeatures().size() > 0) {

                List<String> combined = FichaHelper.mergeFeatures(imovel.getFeatures(), imovel.getCommomAreaFeatures());
                String formatted = AppUtils.formatFeatures(combined);
                contentBinding.tvFeatures.setText(formatted);
            } else {
                contentBinding.featuresContainer.setVisibility(View.GONE);
            }

            // The zap id goes to fillClienteInfo's codigo parameter and the internal listing code
            // to its creci parameter. They end up in tvZapId and tvCodigoAnunciante respectively.
            if (imovel.getClient() != null) {
                fillClienteInfo(imovel.getClient(), imovel.getZapId(), imovel.getCodIntImovel());
            }

            contentBinding.tvUpdated.setText(String.format(getString(R.string.atualizado),
                    AppUtils.formatDate(imovel.getUpdateDate())));

            View reportLink = contentBinding.tvReport;
            reportLink.setVisibility(View.VISIBLE);
            reportLink.setOnClickListener(al.a(this));

            // The CRECI block stays hidden unless the client has a non-empty value.
            if (imovel.getClient().getCRECI() != null) {
                String creci = imovel.getClient().getCRECI();
                if (!creci.isEmpty()) {
                    contentBinding.creciContainer.setVisibility(View.VISIBLE);
                    contentBinding.tvCreci.setText(creci);
                }
            }

            contentBinding.btnShare.setOnClickListener(shareClick);

            contentBinding.btnPontosInteresse.setOnClickListener(am.a(this));

            // The map is positioned on latLng at zoom 17 and given a marker built for this single
            // listing, coloured with tipoImovelCor and markerBackground. If onMapReady has not run
            // yet, this step is skipped.
            if (googleMap != null) {
                MapMarkerShape markerShape = new MapMarkerShape(this);
                googleMap.a(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                List<ImovelBase> bases = new ArrayList<>();
                bases.add(getImovelBase());
                googleMap.a(markerShape.build(bases, latLng, tipoImovelCor, markerBackground)).a(null);
            }

            // Runs after price, label, subtype and address are set, because the summary copies
            // them from those views.
            changeSummaryHome();

            binding.rootLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Campaign counterpart of fillOferta. The type bar shows the construction stage, price may be
     * shown as a "starting from" minimum, details are ranges, and no condominium, IPTU or
     * advertiser codes are shown. In debug builds, the campaign id is appended to the update line.
     */
    private void fillLancamento() {
        Logger.log("Ficha:preencherLancamento");

        try {
            // The construction stage text, stored in a variable named cidade. When it is null,
            // changeHomeTypeBar only colours the stripe and shows no text.
            String cidade = campanha.getEstagioObra();

            // The stage colour serves both as type colour and as marker background, unlike offers,
            // which use a fixed drawable for the marker.
            tipoImovelCor = campanha.getCorEstagioObra();
            markerBackground = campanha.getCorEstagioObra();
            changeHomeTypeBar(cidade, tipoImovelCor, cidade == null);

            if (campanha.getPhotos().size() > 0) {
                final PhotoPagerAdapter pager = new PhotoPagerAdapter(campanha.getPhotos());
                binding.vpPhotos.setAdapter(pager);
                binding.vpPhotos.addOnPageChangeListener(new PhotoPagerListener());
            } else {
                binding.vpPhotos.setVisibility(View.GONE);
            }

            contentBinding.tvValueLabel.setText((getString(R.string.txt_value_of) + ParamsSERP.Transacao).toUpperCase(Locale.getDefault()));

            // A real price range is shown as "starting from" its minimum. For example, min 300000
            // and max 500000 show the minimum formatted. Equal values or a zero minimum fall back
            // to campanha.getPrice().
            if (campanha.getSellPriceMax() > campanha.getSellPriceMin() && campanha.getSellPriceMin() > 0) {
                contentBinding.tvPrice.setText(String.format(getString(R.string.txt_starting_from),
                        FormatUtils.formatPrice(campanha.getSellPriceMin())));
            } else {
                contentBinding.tvPrice.setText(campanha.getPrice());
            }

            contentBinding.tvSubTipo.setText(campanha.getSubTipo());

            if (campanha.getAddress() != null) {
                if (campanha.getAddress().getLogadouro() != null && campanha.getAddress().getLogadouro().length() > 0
                        && campanha.getAddress().getBairro() != null) {
                    contentBinding.tvAddress.setText(String.format("%s - %s", campanha.getAddress().getLogadouro(),
                            campanha.getAddress().getBairro()));
                } else {
                    contentBinding.tvAddress.setText(campanha.getAddress().getCidade());
                }
            }

            latLng = new LatLng(campanha.getCoordinates().getLatitude(), campanha.getCoordinates().getLongitude());

            // Campaign values are ranges across units. The last argument is false here, marking a
            // campaign.
            FichaHelper.setDetailField(R.id.ll_rooms, String.valueOf(campanha.getRoomsRange()), "DORMS.", this, !lancamento);
            FichaHelper.setDetailField(R.id.ll_suites, String.valueOf(campanha.getSuitesRange()), "SUÍTE(S)", this, !lancamento);
            FichaHelper.setDetailField(R.id.ll_parking_lots, String.valueOf(campanha.getVagasRange()), "VAGA(S)", this, !lancamento);
            FichaHelper.setDetailField(R.id.ll_area, campanha.getAreaUtilString(), "ÁREA(M²)", this, !lancamento);

            if (campanha.getDescription() != null) {
                contentBinding.tvDescription.setText(campanha.getDescription());
            }

            // Campaigns pass no exemption, condominium or IPTU, so those rows are always hidden.
            fillFeatures(campanha.getValorMetroQuadrado(), campanha.getFloorCount(), campanha.getConstructionYear(),
                    false, "", "");

            if (campanha.getFeatures() != null && campanha.getFeatures().size() > 0 && campanha.getCommomAreaFeatures() != null
                    && campanha.getCommomAreaFeatures().size() > 0) {

                List<String> combined = FichaHelper.mergeFeatures(campanha.getFeatures(), campanha.getCommomAreaFeatures());
                String formatted = AppUtils.formatFeatures(combined);
                contentBinding.tvFeatures.setText(formatted);
            } else {
                contentBinding.featuresContainer.setVisibility(View.GONE);
            }

            // Empty codes make fillClienteInfo hide both the zap id and advertiser code rows.
            if (campanha.getClient() != null) {
                fillClienteInfo(campanha.getClient(), "", "");
            }

            contentBinding.tvUpdated.setText(String.format(getString(R.string.atualizado),
                    AppUtils.formatDate(campanha.getUpdateDate())));

            if (AppUtils.isDebugMode()) {
                contentBinding.tvUpdated.setText(String.format("%s - %s", contentBinding.tvUpdated.getText(), campanha.getId()));
            }

            contentBinding.btnShare.setOnClickListener(shareClick);

            contentBinding.btnPontosInteresse.setOnClickListener(am.a(this));

            if (googleMap != null) {
                MapMarkerShape markerShape = new MapMarkerShape(this);
                googleMap.a(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                List<ImovelBase> bases = new ArrayList<>();
                bases.add(getImovelBase());
                googleMap.a(markerShape.build(bases, latLng, tipoImovelCor, markerBackground)).a(null);
            }

            changeSummaryHome();

            binding.rootLayout.setVisibility(View.VISIBLE);

            // When FormatUtils.isEnabled reports true for the application, the main floating
            // button is hidden for campaigns.
            if (FormatUtils.isEnabled(ZapApplication.instance)) {
                binding.fabMain.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    /**
     * Auxiliar
     */

    private void changeHomeTypeBar(String name, int cor) {
        // Shorthand that always shows the text bar.
        Logger.log("Ficha:changeHomeTypeBar");
        changeHomeTypeBar(name, cor, false);
    }

    /**
     * With isEmpty set, only the thin stripe is coloured and the text bar is left alone. Otherwise
     * the stripe is hidden, and the text bar gets the name and the colour resolved by
     * AppUtils.getColorFor.
     */
    private void changeHomeTypeBar(String name, int cor, boolean isEmpty) {
        Logger.log("Ficha:changeHomeTypeBar");

        if (isEmpty) {
            binding.homeTypeStripe.setBackgroundColor(AppUtils.getColorFor(cor));
        } else {
            binding.homeTypeStripe.setVisibility(View.GONE);
            binding.tvHomeType.setVisibility(View.VISIBLE);
            binding.tvHomeType.setText(name);
            binding.homeTypeBar.setBackgroundColor(AppUtils.getColorFor(cor));
        }
    }

    /**
     * The whole info block is hidden when price per m², both numbers and condominium are all
     * empty. IPTU and the exemption flag are not part of that check. Otherwise each row is shown
     * or hidden on its own. condominio and iptu must be non-null, because equals is called on
     * them. The third argument is shown in the construction-year row.
     */
    private void fillFeatures(String precoM2, int andares, int unidadesAndar, boolean isento, String condominio, String iptu) {
        Logger.log("Ficha:fillFeatures");

        if ((precoM2 == null || precoM2.equals("")) && andares == 0 && unidadesAndar == 0 && (condominio == null || condominio.equals(""))) {
            contentBinding.infoContainer.setVisibility(View.GONE);
        } else {

            // The exemption text wins over any fee. A non-exempt listing with an empty fee hides
            // both the label and the value.
            if (isento) {
                contentBinding.tvCondominio.setText(R.string.lbl_condominio_isento);
            } else if (condominio.equals("")) {
                contentBinding.tvCondominio.setVisibility(View.GONE);
                contentBinding.lblCondominio.setVisibility(View.GONE);
            } else {
                contentBinding.tvCondominio.setText(condominio);
            }

            if (!iptu.equals("")) {
                contentBinding.tvIptu.setText(iptu);
            } else {
                contentBinding.tvIptu.setVisibility(View.GONE);
                contentBinding.lblIptu.setVisibility(View.GONE);
            }

            // Null and empty prices per m² both hide the row.
            if (precoM2 != null) {
                if (!precoM2.equals("")) {
                    contentBinding.tvValorM2.setText(precoM2);
                } else {
                    contentBinding.tvValorM2.setVisibility(View.GONE);
                    contentBinding.lblValorM2.setVisibility(View.GONE);
                }
            } else {
                contentBinding.tvValorM2.setVisibility(View.GONE);
                contentBinding.lblValorM2.setVisibility(View.GONE);
            }

            if (andares > 0) {
                contentBinding.tvAndares.setText(String.valueOf(andares));
            } else {
                contentBinding.tvAndares.setVisibility(View.GONE);
                contentBinding.lblAndares.setVisibility(View.GONE);
            }

            // Zero or negative values hide the row. For example, 2015 is shown as "2015", and 0
            // hides it.
            if (unidadesAndar > 0) {
                contentBinding.tvAnoConstrucao.setText(String.valueOf(unidadesAndar));
            } else {
                contentBinding.tvAnoConstrucao.setVisibility(View.GONE);
                contentBinding.lblAnoConstrucao.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the advertiser block. The creci argument goes to the advertiser-code row and codigo to
     * the zap-id row; an empty value hides that row and its label. Errors are logged without
     * stopping the caller.
     */
    private void fillClienteInfo(Cliente client, String codigo, String creci) {
        Logger.log("Ficha:informacoesCliente");

        try {
            contentBinding.tvClientName.setText(client.getNomeFantasia().toUpperCase(Locale.getDefault()));

            if (!creci.equals("")) {
                contentBinding.tvCodigoAnunciante.setText(creci);
            } else {
                contentBinding.tvCodigoAnunciante.setVisibility(View.GONE);
                contentBinding.lblCodigoAnunciante.setVisibility(View.GONE);
            }

            if (codigo != null && !codigo.equals("")) {
                contentBinding.tvZapId.setText(String.valueOf(codigo));
            } else {
                contentBinding.lblZapId.setVisibility(View.GONE);
                contentBinding.tvZapId.setVisibility(View.GONE);
            }

            // The logo is loaded asynchronously by Glide. setupDialogEvents later copies whatever
            // drawable the view holds at that moment.
            if (client.getUrlLogo() != null) {
                Glide.with(getBaseContext()).load(client.getUrlLogo()).into(contentBinding.ivClientLogo);
            } else {
                contentBinding.ivClientLogo.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Summarises the header content shown in the summary bar. With photos, it shows the value
     * label over the price, with the price larger. With the map, it shows the subtype over the
     * address, with the subtype larger. The text is copied from views already filled, so it must
     * run after the fill methods.
     */
    private void changeSummaryHome() {
        Logger.log("Ficha:changeSummaryHome");

        String value, title;
        Drawable icon;

        if (binding.mapView.getVisibility() == View.GONE) {
            title = contentBinding.tvValueLabel.getText().toString();
            value = contentBinding.tvPrice.getText().toString();

            contentBinding.tvSummaryTitle.setTextSize(12);
            contentBinding.tvSummaryValue.setTextSize(20);

            icon = ContextCompat.getDrawable(getBaseContext(), R.drawable.ico_valor);
        } else {
            title = contentBinding.tvSubTipo.getText().toString();
            value = contentBinding.tvAddress.getText().toString();

            contentBinding.tvSummaryTitle.setTextSize(20);
            contentBinding.tvSummaryValue.setTextSize(12);

            icon = ContextCompat.getDrawable(getBaseContext(), R.drawable.ico_localizacao);
        }

        contentBinding.tvSummaryTitle.setText(title);
        contentBinding.tvSummaryValue.setText(value);
        contentBinding.ivSummaryIcon.setImageDrawable(icon);
    }

    /**
     * Null until onFichaResponse stores the model, so callers that need the listing must run after
     * it.
     */
    private ImovelBase getImovelBase() {
        Logger.log("Ficha:getImovelBase");
        return lancamento ? campanha : imovel;
    }

    /**
     * The hint is removed while the comment field has focus and restored when focus leaves.
     */
    final void setAnnotationHint(boolean hasFocus) {
        ratingBinding.etComentario.setHint(hasFocus ? null : getString(R.string.lbl_hint_annotations));
    }

    /**
     * Each rating handler marks exactly one button, so changeRatingState always receives one true
     * flag.
     */
    final void onRatingGood() {
        Logger.log("Ficha:ibtnRatingGood:setOnClickListener");
        changeRatingState(true, false, false);
    }

    final void onRatingMedium() {
        Logger.log("Ficha:ibtnRatingMedium:setOnClickListener");
        changeRatingState(false, true, false);
    }

    final void onRatingBad() {
        Logger.log("Ficha:ibtnRatingBad:setOnClickListener");
        changeRatingState(false, false, true);
    }

    /**
     * Called after the server adds the favorite. The icon switches and the rating header appears.
     * The model's favorite record and favoritoInfo are replaced with fresh objects holding only
     * the new id. onBackPressed will then compare the user's rating fields against these empty
     * values. afterFavoriteAdded runs last.
     */
    @Override
    public final void onFavoriteAdded(int id, String idFavorito) {
        Logger.log("Ficha:onFavoriteAdded");
        AppUtils.showSnackbar(R.string.message_bookmark_added, binding.rootLayout);

        isFavorite = true;
        favoriteItem.setIcon(R.drawable.ico_fav_on);

        if (!lancamento) {
            imovel.setImovelFavorito(new ImovelFavorito());
            imovel.getImovelFavorito().setId(idFavorito);
        } else {
            campanha.setImovelFavorito(new ImovelFavorito());
            campanha.getImovelFavorito().setId(idFavorito);
        }

        favoritoInfo = new ImovelFavorito();
        favoritoInfo.setId(idFavorito);

        setRatingEnable(View.VISIBLE);

        afterFavoriteAdded();
    }

    /**
     * Hides the rating header and flips isFavorite. favoritoInfo is kept, but onBackPressed
     * ignores it once isFavorite is false.
     */
    @Override
    public final void onFavoriteRemoved() {
        Logger.log("Ficha:onFavoriteRemoved");
        AppUtils.showSnackbar(R.string.message_bookmark_removed, binding.rootLayout);

        isFavorite = false;
        favoriteItem.setIcon(R.drawable.ico_fav_off);

        setRatingEnable(View.GONE);
    }

    @Override
    public final void onFavoriteAddedError() {
        Logger.log("Ficha:onFavoriteAddedError");
    }

    @Override
    public final void onFavoritesUpdated() {

    }

    @Override
    public final void onFavoritesError(String message) {

    }

    /**
     * Only the header's visibility is changed; the panel's own collapsed height is untouched.
     */
    private void setRatingEnable(int state) {
        Logger.log("Ficha:setRatingEnable");
        ratingBinding.ratingHeader.setVisibility(state);
    }

    /**
     * Tints the chosen button active and the other two inactive. If both good and medium are
     * false, the bad button is tinted active regardless of the bad flag, but the selected states
     * below follow the flags exactly.
     */
    private void changeRatingState(boolean good, boolean medium, boolean bad) {
        Logger.log("Ficha:changeRatingState");

        if (good) {
            ratingBinding.ibtnRatingGood.setColorFilter(colorActive);
            ratingBinding.ibtnRatingBad.setColorFilter(colorInactive);
            ratingBinding.ibtnRatingMedium.setColorFilter(colorInactive);
        } else if (medium) {
            ratingBinding.ibtnRatingGood.setColorFilter(colorInactive);
            ratingBinding.ibtnRatingMedium.setColorFilter(colorActive);
            ratingBinding.ibtnRatingBad.setColorFilter(colorInactive);
        } else {
            ratingBinding.ibtnRatingGood.setColorFilter(colorInactive);
            ratingBinding.ibtnRatingMedium.setColorFilter(colorInactive);
            ratingBinding.ibtnRatingBad.setColorFilter(colorActive);
        }

        // Selection state is what onBackPressed reads to build the rating word, so it must match
        // the tint.
        ratingBinding.ibtnRatingGood.setSelected(good);
        ratingBinding.ibtnRatingMedium.setSelected(medium);
        ratingBinding.ibtnRatingBad.setSelected(bad);
    }


    /**
     * Dialog de contato
     */

    private void buildDialogLead() {
        // Inflates the contact layout, binds it to leadBinding and creates the dialog without
        // showing it; showDialog shows it after setupDialogEvents has filled it.
        Logger.log("Ficha:buildDialogLead");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogView = getLayoutInflater().inflate(R.layout.popup_lead, null, false);
        leadBinding = DataBindingUtil.bind(dialogView);
        builder.setView(dialogView);

        leadDialog = builder.create();
    }

    /**
     * Copies the advertiser name, code and logo from the main content into the dialog and hides
     * any that are empty. It pre-fills the form from saved preferences, falling back to the
     * session's name and email. The WhatsApp and phone checkboxes are enabled only for a plausible
     * phone.
     */
    private void setupDialogEvents() {
        Logger.log("Ficha:setarEventosDialog");

        leadDialog.setOnDismissListener(z.a(this));

        if (contentBinding.tvClientName.getText() == null || contentBinding.tvClientName.getText().equals("")) {
            leadBinding.tvClientName.setVisibility(View.GONE);
        } else {
            leadBinding.tvClientName.setText(contentBinding.tvClientName.getText());
        }

        if (contentBinding.tvCodigoAnunciante.getText() == null || contentBinding.tvCodigoAnunciante.getText().equals("")) {
            leadBinding.tvCodigo.setVisibility(View.GONE);
        } else {
            leadBinding.tvCodigo.setText(contentBinding.tvCodigoAnunciante.getText());
        }

        if (leadBinding.ivLogo.getDrawable() == null) {
            leadBinding.ivLogo.setVisibility(View.GONE);
        } else {
            leadBinding.ivLogo.setImageDrawable(contentBinding.ivClientLogo.getDrawable());
        }

        // These keys are the ones onDialogSim saves after sending a lead, so the form remembers
        // the previous submission.
        leadBinding.etNome.setText(PreferencesHelper.getPreference("Nome"));
        leadBinding.etEmail.setText(PreferencesHelper.getPreference("Email"));
        leadBinding.etDdd.setText(PreferencesHelper.getPreference("DDD").trim());
        leadBinding.etTelefone.setText(PreferencesHelper.getPreference("Telefone").trim());

        // The mask and two separate change watchers are attached. Each watcher re-checks the whole
        // phone and DDD state on any change to either field.
        leadBinding.etTelefone.addTextChangedListener(PhoneMask.watcherFor(leadBinding.etTelefone));
        leadBinding.etTelefone.addTextChangedListener(createPhoneWatcher());
        leadBinding.etDdd.addTextChangedListener(createPhoneWatcher());

        // A masked number needs more than 8 characters and an unmasked one more than 7. For
        // example, "98765-4321" (10 chars) passes, while "9876543" (7) does not. The DDD also
        // needs at least 2 characters.
        boolean allowSMSandZap = false;
        if (!leadBinding.etTelefone.getText().toString().contains("-")) {
            allowSMSandZap = leadBinding.etTelefone.getText().length() > 7;
        } else {
            allowSMSandZap = leadBinding.etTelefone.getText().length() > 8;
        }

        leadBinding.cbWhatsapp.setEnabled(leadBinding.etDdd.getText().length() > 1 && allowSMSandZap);

        leadBinding.cbTelefone.setEnabled(leadBinding.etDdd.getText().length() > 1 && allowSMSandZap);

        // Session values fill the name only for logged-in users, but the email whenever the saved
        // one is empty.
        if (UserSession.isLoggedIn() && leadBinding.etNome.getText().toString().equals("")) {
            leadBinding.etNome.setText(UserSession.nome);
        }

        if (leadBinding.etEmail.getText().toString().equals("")) {
            leadBinding.etEmail.setText(UserSession.email);
        }

        leadBinding.btnFechar.setOnClickListener(dialogClick);

        leadBinding.btnCancelar.setOnClickListener(dialogClick);

        leadBinding.btnSeePhone.setOnClickListener(v -> onSeePhone());

        leadBinding.btnCall.setOnClickListener(v -> onCall());

        leadBinding.btnDialogSim.setOnClickListener(v -> onDialogSim());
    }

    /**
     * Sets leadDialog to null after detaching the watchers, so the next showLeadDialog builds a
     * new dialog.
     */
    final void clearDialogListeners() {
        leadBinding.etTelefone.removeTextChangedListener(PhoneMask.watcherFor(leadBinding.etTelefone));
        leadBinding.etTelefone.removeTextChangedListener(createPhoneWatcher());
        leadBinding.etDdd.removeTextChangedListener(createPhoneWatcher());

        leadDialog = null;
    }

    /**
     * Asks the server for the advertiser's phone. It shows a progress dialog, sends the listing's
     * id string and kind, the campaign contact index, any partner product code and the ad type. On
     * success, it displays the number in the dialog. The custom analytics event is logged as soon
     * as the request is sent, before any answer.
     */
    final void onSeePhone() {
        Logger.log("Ficha:btnSeePhone:setOnClickListener");

        Logger.log("Ficha:requestPhone");

        ProgressDialogs.show(this, getString(R.string.lbl_loading), getString(R.string.txt_searching_phone));

        String idCriptografado;
        String tipoEndereco;

        if (!lancamento) {
            idCriptografado = imovel.getIdString();
            tipoEndereco = "Imovel";
        } else {
            idCriptografado = campanha.getNewHomeIdString();
            tipoEndereco = "CampanhaImovel";
        }

        // Contact index is sent only for campaigns and partner code only when non-zero; otherwise
        // both stay null.
        Integer contato = null;

        if (lancamento) {
            contato = contatoIndex;
        }

        Integer produtoParceiro = null;

        if (ParamsSERP.codProdutoParceiro != 0) {
            produtoParceiro = ParamsSERP.codProdutoParceiro;
        }

        // Launch searches send "Lancamentos"; any other search sends the transaction value.
        String tipoAnuncio = ParamsSERP.tipoAnuncio == TipoAnuncio.Lancamento ? "Lancamentos" : ParamsSERP.Transacao;

        ZapApi.requestPhone(new PhoneCallback() {
            @Override
            public void onPhoneResponse(PhoneResponse response) {
                ProgressDialogs.dismiss();

                // A failed status only dismisses the progress dialog, with no message shown.
                if (response.getStatus().isSuccess()) {
                    EventoGA eventoGA = response.getEventoGA();
                    if (eventoGA != null) {
                        AnalyticsHelper.trackEvent(eventoGA.getCategory(), eventoGA.getAction(),
                                eventoGA.getLabel());
                        EventTracker.logEvent("LEAD_GERADO_ANDROID", Ficha.this,
                                eventoGA.getCategory(), eventoGA.getAction(),
                                eventoGA.getLabel());
                    }

                    // Prefers the plain phone field. If it is empty, the DDD is joined to the
                    // number from the structured phone.
                    String phone = "";
                    if (response.getPhone() != null && response.getPhone().length() > 0) {
                        phone = response.getPhone();
                    } else if (response.getTelefone() != null && !response.getTelefone().getNumero().isEmpty()) {
                        phone = response.getTelefone().getDdd() + response.getTelefone().getNumero();
                    }

                    phone = AppUtils.formatPhone(phone);

                    // When no number could be formed, "Indisponível" is shown, and the comparison
                    // below keeps the call button hidden.
                    if (phone.isEmpty()) {
                        phone = "Indisponível";
                    }

                    leadBinding.tvPhone.setText(phone);
                    leadBinding.tvPhone.setVisibility(View.VISIBLE);
                    leadBinding.btnSeePhone.setVisibility(View.GONE);

                    if (!phone.equals("Indisponível")) {
                        leadBinding.btnCall.setVisibility(View.VISIBLE);
                    }

                    sendRatingResult();
                }
            }

            @Override
            public void onPhoneError() {
                ProgressDialogs.dismiss();
                ToastHelper.showToast(R.string.error);
            }
        }, AppUtils.getIp(), tipoEndereco, idCriptografado, contato, produtoParceiro, tipoAnuncio);

        Answers.getInstance()
                .logCustom(new CustomEvent("Outros Eventos")
                        .putCustomAttribute("Leads", "Ver Telefone"));
    }

    /**
     * Records a call event and opens the dialer with the digits of the displayed phone.
     * ACTION_DIAL only pre-fills the dialer, so the user still places the call.
     */
    final void onCall() {
        Logger.log("Ficha:btnCall:setOnClickListener");

        Logger.log("Ficha:iniciarLigacao");

        ImovelBase imovelBase = getImovelBase();
        String category = null;
        String label = null;

        Imovel imovel = null;
        Campanha campanha = null;

        // Any base that is not an Imovel is treated as a Campanha.
        if (imovelBase instanceof Imovel) {
            imovel = (Imovel) imovelBase;
        } else {
            campanha = (Campanha) imovelBase;
        }

        if (imovel != null) {
            category = "oferta_" + imovel.getSubTipo();
            String subTipo = imovel.getSubTipo();
            String codigo = "codigo" + imovel.getId();
            String transacao = imovel.isForSale() ? "venda" : "locacao";
            String endereco = imovel.getAddress() != null ? String.format("%s-%s-%s", imovel.getAddress().getEstado(), imovel.getAddress().getCidade(), imovel.getAddress().getBairro()) : "";
            String cliente = imovel.getClient() != null ? "client" + imovel.getClient().getCodCliente() : "";

            // Builds a dash-joined label with spaces turned into hyphens. For example, a sale of a
            // "Casa de Vila" with 3 rooms gives "venda_Casa-de-Vila_3-quartos_…", followed by
            // state-city-neighbourhood, client code and listing code.
            label = String.format("%s_%s_%s-quartos_%s_%s_%s", transacao, subTipo, imovel.getRooms(), endereco, cliente, codigo).replace(" ", "-");
        } else if (campanha != null) {
            category = "oferta_" + campanha.getSubTipo();
            String subTipo = campanha.getSubTipo();
            String codigo = "codigo" + campanha.getCodCampanha();
            String endereco = campanha.getAddress() != null ? String.format("%s-%s-%s", campanha.getAddress().getEstado(), campanha.getAddress().getCidade(), campanha.getAddress().getBairro()) : "";
            String cliente = campanha.getClient() != null ? "client" + campanha.getClient().getCodCliente() : "";

            // Campaign labels always start with "venda", since no rent flag is read for them.
            label = String.format("venda_%s_%s-quartos_%s_%s_%s", subTipo, String.valueOf(campanha.getRooms()), endereco, cliente, codigo).replace(" ", "-");
        }

        AnalyticsHelper.trackEvent(AnalyticsEnum.LIGACAO.getValue(), category, label);

        String uri = "tel:" + AppUtils.digitsOnly(leadBinding.tvPhone.getText().toString());

        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(uri)));
    }

    /**
     * Validates the form and sends a lead. Fields are checked in order (name, phone, email,
     * message). Only the first failure gets an error and focus, so a user fixes one field per tap.
     * On success the form is sent with ZapApi.sendLead and saved to preferences.
     */
    final void onDialogSim() {
        Logger.log("Ficha:btnDialogSim:setOnClickListener");

        Logger.log("Ficha:isValidFields");
        boolean valid = true;

        // Name needs at least 2 characters. Phone is optional, but when present its digits must
        // number 7 to 9. For example, "98765-4321" has 9 digits and passes, while "11987654321"
        // has 11 and fails.
        if (leadBinding.etNome.getText() == null || leadBinding.etNome.getText().length() < 2) {
            leadBinding.etNome.setError(getString(R.string.error_validation_name));
            leadBinding.etNome.requestFocus();
            valid = false;
        } else if (!TextUtils.isEmpty(leadBinding.etTelefone.getText()) && (AppUtils.digitsOnly(leadBinding.etTelefone.getText().toString().trim()).length() < 7
                || AppUtils.digitsOnly(leadBinding.etTelefone.getText().toString().trim()).length() > 9)) {
            leadBinding.etTelefone.setError(getString(R.string.error_validation_phone));
            leadBinding.etTelefone.requestFocus();
            valid = false;
        } else if (leadBinding.etEmail.getText() == null || !FormatUtils.isValidEmail(leadBinding.etEmail.getText().toString())) {
            leadBinding.etEmail.setError(getString(R.string.error_validation_email));
            leadBinding.etEmail.requestFocus();
            valid = false;
        } else if (leadBinding.etMensagem.getText().length() <= 0) {
            leadBinding.etMensagem.setError(getString(R.string.error_validation_message));
            leadBinding.etMensagem.requestFocus();
            valid = false;
        }

        if (valid) {
            String email = leadBinding.etEmail.getText().toString();
            String nome = leadBinding.etNome.getText().toString();
            String ddd = leadBinding.etDdd.getText().toString();
            String telefone = leadBinding.etTelefone.getText().toString();

            Logger.log("Ficha:enviarLead");

            ProgressDialogs.show(this, getString(R.string.lbl_btn_sending), getString(R.string.txt_msg_sending_lead));

            Answers.getInstance()
                    .logCustom(new CustomEvent("Outros Eventos")
                            .putCustomAttribute("Leads", "Enviar Mensagem"));

            // Unlike the activity's own onSuccess, this handler shows snackbars and does not clear
            // leadDialog. Errors show the server message.
            ResponseCallback leadCallback = new ResponseCallback() {
                @Override
                public void onSuccess(Object object) {
                    LeadResponse leadResponse = (LeadResponse) object;

                    ResponseStatus result = leadResponse.getStatus();
                    EventoGA eventoGA = leadResponse.getEventoGA();
                    AnalyticsHelper.logEvent(leadResponse.getData().getAnalyticsInfo());

                    if (result.isSuccess() && eventoGA != null) {
                        AppUtils.showSnackbar(R.string.message_sent_success, binding.rootLayout);
                        AnalyticsHelper.trackEvent(eventoGA.getCategory(), eventoGA.getAction(), eventoGA.getLabel());
                        EventTracker.logEvent("LEAD_GERADO_ANDROID", Ficha.this, eventoGA.getCategory(), eventoGA.getAction(), eventoGA.getLabel());

                        leadDialog.dismiss();
                    } else {
                        AppUtils.showSnackbar(R.string.error, binding.rootLayout);
                    }

                    ProgressDialogs.dismiss();
                    sendRatingResult();
                }

                @Override
                public void onError(String message) {
                    ProgressDialogs.dismiss();
                    ToastHelper.showToast(message);
                }
            };

            // The checked contact preferences are sent as given. The phone watcher has already
            // unchecked WhatsApp and phone when the number became implausible.
            String textoMensagem = leadBinding.etMensagem.getText().toString();
            boolean porEmail = leadBinding.cbEmail.isChecked();
            boolean porTelefone = leadBinding.cbTelefone.isChecked();
            boolean porWhatsapp = leadBinding.cbWhatsapp.isChecked();

            LeadModel model = new LeadModel(email, nome, ddd, telefone);
            model.setPreferenciaEmail(porEmail);
            model.setPreferenciaTelefone(porTelefone);
            model.setPreferenciaWhats(porWhatsapp);
            model.setTexto(textoMensagem);
            model.setIndiceContatoCampanha(contatoIndex);
            model.setUserAgent("");
            model.setOrigemLead("Ficha");
            model.setIdentificador(UserSession.identificador);
            model.setIp(AppUtils.getIp());

            if (ParamsSERP.codProdutoParceiro != 0) {
                model.setCodProdutoParceiro(String.valueOf(ParamsSERP.codProdutoParceiro));
            }

            // The user's last known position is attached only when location is enabled in
            // AppUtils.
            LatLng userCoords = LocationHelper.getLastLatLng();
            if (AppUtils.locationEnabled) {
                model.setLocalizacaoUsuario(new Coordinates(userCoords.latitude, userCoords.longitude));
            }

            // Attaches the offer or campaign, with the offer flag and contact index.
            model.setCampanhaOuOferta(getImovelBase(), !lancamento, contatoIndex);

            ZapApi.sendLead(leadCallback, model);

            // Saved right after the send is started, whatever its result. apply() writes
            // asynchronously.
            SharedPreferences.Editor settings = PreferenceManager.getDefaultSharedPreferences(ZapApplication.instance).edit();
            settings.putString("Nome", nome);
            settings.putString("Email", email);
            settings.putString("DDD", ddd);
            settings.putString("Telefone", telefone);
            settings.apply();
        }
    }

    /**
     * Does nothing when the dialog was never built or is already visible.
     */
    private void showDialog() {
        Logger.log("Ficha:apresentarDialog");
        if (leadDialog != null && !leadDialog.isShowing()) {
            leadDialog.show();
        }
    }

    /**
     * Each call returns a new watcher instance. Only afterTextChanged does work: it re-checks the
     * phone rule used in setupDialogEvents.
     */
    private TextWatcher createPhoneWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean allowSMSandZap = false;
                if (!leadBinding.etTelefone.getText().toString().contains("-")) {
                    allowSMSandZap = leadBinding.etTelefone.getText().length() > 7;
                } else {
                    allowSMSandZap = leadBinding.etTelefone.getText().length() > 8;
                }
                // Both checkboxes are enabled together once DDD has 2 or more characters and the
                // phone passes the length check.
                if (leadBinding.etDdd.getText().length() > 1 && allowSMSandZap) {
                    leadBinding.cbWhatsapp.setEnabled(true);
                    leadBinding.cbTelefone.setEnabled(true);
                } else {
                    // Unchecking before disabling means a preference cannot remain selected for a
                    // number that no longer qualifies.
                    leadBinding.cbWhatsapp.setChecked(false);
                    leadBinding.cbTelefone.setChecked(false);
                    leadBinding.cbWhatsapp.setEnabled(false);
                    leadBinding.cbTelefone.setEnabled(false);
                }
            }
        };
    }


    /**
     * Mapa
     */

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        Logger.log("Ficha:onMapReady");
        // Bottom padding of 32 dp, converted to pixels, keeps map controls clear of content
        // overlapping the map's lower edge.
        googleMap.setPadding(0, 0, 0, AppUtils.dpToPx(32));
        googleMap.setMapType(1);
        googleMap.c().a(false);
        // The map is only stored here. The listing marker is added by the fill methods if they run
        // after this point.
        this.googleMap = googleMap;
        MapsInitializer.initialize(this);
    }


    /**
     * Imoveis similares
     */

    @Override
    public final void onSimilaresResponse(ListaFichasSimilaresResponse response) {
        // A response with neither offers nor campaigns leaves the similar-listings section hidden.
        // Campaigns take priority: when any exist, offers are ignored.
        if (!response.getImoveis().isEmpty() || !response.getCampanhas().isEmpty()) {
            PagerAdapter adapter;

            if (response.getCampanhas().isEmpty()) {
                List<Imovel> tmp = response.getImoveis();
                List<Imovel> filtered = new ArrayList<>();

                // Keeps offers matching the current transaction. "Locacao" keeps offers for rent
                // and "Venda" keeps offers for sale. Any other transaction keeps none, so the
                // section stays hidden.
                for (Imovel imovel : tmp) {
                    if ("Locacao".equals(ParamsSERP.Transacao) && imovel.isForRent()) {
                        filtered.add(imovel);
                    }

                    if ("Venda".equals(ParamsSERP.Transacao) && imovel.isForSale()) {
                        filtered.add(imovel);
                    }
                }

                if (filtered.isEmpty()) {
                    return;
                }

                adapter = new ImoveisSimilaresAdapter(this, filtered, similaresHelper);
            } else {
                // Campaigns are shown without filtering.
                adapter = new CampanhasSimilaresAdapter(this, response.getCampanhas(), similaresHelper);
            }

            // The container becomes visible only after an adapter exists. The helper is then
            // attached to the pager before the adapter is set.
            similaresBinding.similaresContainer.setVisibility(View.VISIBLE);
            similaresHelper.attachRecycler(contentBinding.similaresAnchor, similaresBinding.vpSimilares);
            similaresBinding.vpSimilares.setAdapter(adapter);
        }
    }

    /**
     * Dismisses any progress dialog still open and shows the server message; the similar-listings
     * section stays hidden.
     */
    @Override
    public final void onImoveisSimilaresError(String mensagem) {
        Logger.log("Ficha:onImoveisSimilaresError");

        try {
            ProgressDialogs.dismiss();
            Toast.makeText(this, mensagem, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    @Override
    public final void onError(String message) {
        Logger.log("Ficha:onError");
        ToastHelper.showToast(message);
    }

    /**
     * Without the listing, the screen cannot be filled, so it closes after a toast.
     */
    @Override
    public final void onFichaResponseError() {
        Logger.log("Ficha:onFichaResponseError");

        try {
            ProgressDialogs.dismiss();
            Toast.makeText(this, R.string.error_imovel_indisponivel, Toast.LENGTH_SHORT).show();
            finish();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    /**
     * Auxiliar
     */

    private boolean parseAnuncioIntent(Intent intent) {
        // Reads the listing from a URL. A path containing "lancamento" marks a campaign, and the
        // last segment minus "ID-" is the code. For example, ".../lancamento/ID-12345" gives a
        // campaign with code 12345. A missing URL or a non-numeric segment throws and makes this
        // return false.
        Logger.log("Ficha:trataCampanhaAnuncio");

        boolean success = true;
        String url = "null";

        try {
            url = intent.getStringExtra("data");
            Uri uri = Uri.parse(url);
            lancamento = uri.getPath().contains("lancamento");
            codigo = Integer.parseInt(uri.getLastPathSegment().replace("ID-", ""));
        } catch (Exception e) {
            // The URL is attached to the crash report before the exception is logged.
            Crashlytics.setString("URL", url);
            Logger.logException(e);
            success = false;
        }

        return success;
    }

    /**
     * Opens navigation to the listing in the chosen app. Only two packages get a URI: Waze
     * receives a navigate deep link, and the Maps package receives a directions URL. Any other
     * package gets Uri.EMPTY. The intent is pinned to the package only when some activity can
     * handle it; otherwise nothing happens. Needs latLng set.
     */
    final void openMapApp(List<ApplicationInfo> applicationInfoList, int appPosition) {
        String pckg = applicationInfoList.get(appPosition).packageName;

        Uri uri = Uri.EMPTY;
        if (pckg.equals("com.waze")) {
            // Locale.ENGLISH forces a dot as decimal separator. For example, a latitude of
            // -23.55052 is written "-23.550520" even on a device whose locale uses commas.
            uri = Uri.parse(String.format(Locale.ENGLISH, "waze://?ll=%f,%f&navigate=yes", latLng.latitude, latLng.longitude));
        } else if (pckg.equals("com.google.android.apps.maps")) {
            uri = Uri.parse(String.format(Locale.ENGLISH, "http://maps.google.com/maps?f=d&hl=en&daddr=+%f,%f", latLng.latitude, latLng.longitude));
        }

        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);

        if (intent.resolveActivity(getPackageManager()) != null) {
            intent.setPackage(pckg);

            startActivity(intent);
        }
    }

    /**
     * Lists installed apps as "open with" rows with each app's icon. The resource and text view id
     * passed in are ignored in favour of the platform select_dialog_item layout.
     */
    final class ApplicationChooserAdapter extends ArrayAdapter<ApplicationInfo> {
        private Context context;
        List<ApplicationInfo> apps;

        ApplicationChooserAdapter(Context context, int resource, int textViewResourceId, List<ApplicationInfo> apps) {
            super(context, android.R.layout.select_dialog_item, android.R.id.text1, apps);
            this.apps = apps;
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChooserViewHolder holder;

            // Recycled rows reuse the holder kept in the view's tag, so findViewById runs only
            // when a row is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(context)
                        .inflate(android.R.layout.select_dialog_item, parent, false);

                holder = new ChooserViewHolder();
                holder.text = (TextView) convertView.findViewById(android.R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ChooserViewHolder) convertView.getTag();
            }

            if (apps.get(position) != null) {
                String appName = AppUtils.getAppName(context, apps.get(position).packageName);

                holder.text.setText(String.format(getString(R.string.abrir_com), appName));

                // From API 17, relative drawables place the icon at the start side, so it follows
                // right-to-left layouts.
                if (Build.VERSION.SDK_INT >= 17) {
                    holder.text.setCompoundDrawablesRelativeWithIntrinsicBounds(AppUtils.getAppIcon(context,
                            apps.get(position).packageName), null, null, null);
                } else {
                    holder.text.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getAppIcon(context,
                            apps.get(position).packageName), null, null, null);
                }

                // 12 dp is converted to pixels for the current density; at density 3.0 that is 36
                // px.
                holder.text.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                        getContext().getResources().getDisplayMetrics()));
            }

            return convertView;
        }
    }

    /**
     * Caches the row's text view for ApplicationChooserAdapter.
     */
    private static final class ChooserViewHolder {
        TextView text;
    }

    /**
     * Builds the Firebase App Indexing view action. A new but identical action is built for both
     * start and end.
     */
    private static Action buildViewAction() {
        return new Action.Builder("ViewAction")
                .setObject("Ficha", "http://[ENTER-YOUR-URL-HERE]")
                .build();
    }

    /**
     * Starts the indexing action each time the screen becomes visible; onStop ends it, keeping the
     * two calls paired.
     */
    @Override
    public void onStart() {
        super.onStart();

        FirebaseUserActions.getInstance().start(buildViewAction());
    }

    @Override
    public void onStop() {
        FirebaseUserActions.getInstance().end(buildViewAction());

        super.onStop();
    }

    /**
     * Keeps the photo counters in sync with the pager and stops the enclosing scroll view from
     * taking over horizontal drags.
     */
    private final class PhotoPagerListener implements ViewPager.OnPageChangeListener {
        /**
         * Runs when the listener is created in the fill methods. It writes the total photo count
         * once into tv_count, using the contagem format.
         */
        PhotoPagerListener() {
            Ficha.this.findTextView(R.id.tv_count).setText(String.format(getString(R.string.contagem),
                    getImovelBase().getPhotos().size()));
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Positions are zero-based, so the second photo of 12 shows "2 de 12".
            binding.tvPhotoCount.setText(String.format("%s de %s", position + 1, getImovelBase().getPhotos().size()));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Once a drag starts, the scroll view is asked not to intercept touches, so a
            // horizontal swipe moves the photos instead of scrolling the page.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                binding.scrollView.requestDisallowInterceptTouchEvent(true);
            }
        }
    }
}
