/*
 * Drives a property filter screen whose state lives in the static fields of ParamsSERP. onCreate
 * builds the sliders and button groups and then copies the current ParamsSERP values into them;
 * saveParams later copies the widget state back and calls ParamsSERP.Save(). Typed search text is
 * debounced through an RxBinding subscription that calls ApiRequests.fetchAutoSuggest, and the
 * results come back through onAutoSuggestResponse, grouped into neighborhood and city sections.
 * Picking a suggestion updates the search term and a recent-search list that is persisted in
 * Preferences. A saved-search form posts an AlertaImovel through ApiRequests.saveSearch and shows
 * the outcome on a fading overlay via onSuccess or onError, while applying the filters saves them,
 * sets result -1 and finishes.
 */
package br.com.jalrelix.imoveis.ui.activities;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.adapter.RecentSearchAdapter;
import br.com.jalrelix.imoveis.adapter.SearchHintAdapter;
import br.com.jalrelix.imoveis.adapter.SuggestionsAdapter;
import br.com.jalrelix.imoveis.adapter.TypeListAdapter;
import br.com.jalrelix.imoveis.api.ApiRequests;
import br.com.jalrelix.imoveis.databinding.AlertBinding;
import br.com.jalrelix.imoveis.databinding.AreaLayoutBinding;
import br.com.jalrelix.imoveis.databinding.FilterBinding;
import br.com.jalrelix.imoveis.databinding.LoadingBinding;
import br.com.jalrelix.imoveis.databinding.PriceLayoutBinding;
import br.com.jalrelix.imoveis.databinding.SearchBarBinding;
import br.com.jalrelix.imoveis.databinding.SuggestBinding;
import br.com.jalrelix.imoveis.databinding.TypeLayoutBinding;
import br.com.jalrelix.imoveis.domain.AlertaImovel;
import br.com.jalrelix.imoveis.domain.AutoSuggest;
import br.com.jalrelix.imoveis.domain.PostItem;
import br.com.jalrelix.imoveis.domain.ResultadoAutoSuggest;
import br.com.jalrelix.imoveis.dto.ParamsSERP;
import br.com.jalrelix.imoveis.enums.AnalyticsEnum;
import br.com.jalrelix.imoveis.enums.TipoAnuncio;
import br.com.jalrelix.imoveis.interfaces.callbacks.ResponseCallback;
import br.com.jalrelix.imoveis.interfaces.callbacks.ZapCallback;
import br.com.jalrelix.imoveis.mvvmlive.filter.FilterViewModel;
import br.com.jalrelix.imoveis.mvvmlive.filter.FilterViewModelFactory;
import br.com.jalrelix.imoveis.mvvmlive.login.LoginActivity;
import br.com.jalrelix.imoveis.responses.SavedSearchResponse;
import br.com.jalrelix.imoveis.suggest.Geocode;
import br.com.jalrelix.imoveis.ui.view.widget.RangeSeekBar;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.LocationCache;
import br.com.jalrelix.imoveis.util.LocationHelper;
import br.com.jalrelix.imoveis.util.Preferences;
import br.com.jalrelix.imoveis.util.ScreenTracker;
import br.com.jalrelix.imoveis.util.ScreenUtils;
import br.com.jalrelix.imoveis.util.SessionUtils;
import br.com.jalrelix.imoveis.util.ViewUtils;
import br.com.jalrelix.imoveis.util.events.AnalyticsTracker;
import br.com.jalrelix.imoveis.util.events.EventTracker;
import br.com.jalrelix.imoveis.watcher.ZapTextWatcher;

import com.comscore.Analytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import logging.core.Logger;

/**
 * Activity hosting the filters. It receives autosuggest results and login errors as ZapCallback,
 * saved-search results as ResponseCallback, and connection failures from the auto-managed
 * GoogleApiClient as OnConnectionFailedListener.
 */
public class Filters extends ZapActivity
    implements ZapCallback,
        ResponseCallback,
        GoogleApiClient.OnConnectionFailedListener {

  /**
   * Highest index of the sale price slider. Sale indices become prices by multiplying by
   * priceMultiplier (30000 in sale mode), so index 10 is 300,000. Leaving the maximum at this top
   * index means no upper limit, and saveParams then stores PrecoMax as 0.
   */
  private static int maxSalePrice = 105;
  /**
   * Highest index of the rent price slider. Rent indices are converted through
   * LocationCache.indexToRentPrice rather than a multiplier. The top index is likewise saved as
   * PrecoMax 0.
   */
  private static int maxRentPrice = 40;
  /**
   * Highest index of the area slider. Each index counts as 6, so index 20 shows and saves as 120,
   * and the top index is saved as AreaMax 0.
   */
  private static int maxAreaValue = 50;
  /**
   * Written by updatePriceLabels with the latest minimum index of whichever price slider is
   * active, in sale or rent mode alike.
   */
  private static int lastRentMin = 0;
  private SearchHintAdapter searchHintAdapter;
  private SuggestionsAdapter suggestionsAdapter;
  private String searchTerm;
  /**
   * Expanded height of the type list, used as the target of toggleExpand on lvTypes. fillTypeList
   * sets it to one row height times the row count. The one-shot layout listener in onCreate caps
   * it so the list bottom stays within the usable screen height.
   */
  int typeListHeight;
  private RecentSearchAdapter recentSearchAdapter;
  private String searchQuery;
  private MenuItem applyFilterItem;
  private boolean rentMode;
  private ImageButton menuButton;
  private FilterBinding binding;
  private SearchBarBinding searchBar;
  SuggestBinding suggestBinding;
  AlertBinding alertBinding;
  AreaLayoutBinding areaBinding;
  TypeLayoutBinding typeBinding;
  LoadingBinding loadingBinding;
  PriceLayoutBinding priceBinding;
  private GoogleApiClient apiClient;
  /**
   * The single live subscription to the debounced search text. initAutoComplete disposes any
   * previous subscription before creating a new one, and onStop disposes it.
   */
  private Disposable autoSuggestSubscription;
  EventTracker eventTracker;
  FilterViewModelFactory filterViewModelFactory;
  /**
   * These geocode lists are recreated empty on every initAutoComplete call.
   */
  private List<Geocode> pendingGeocodes;
  private List<Geocode> nearbyGeocodes;
  private List<Geocode> streetGeocodes;
  private List<Geocode> neighborhoodGeocodes;
  private List<Geocode> cityGeocodes;
  /**
   * Per-response buckets filled by onAutoSuggestResponse and cleared at the start of each
   * response.
   */
  private List<AutoSuggest> citySuggestions;
  private List<AutoSuggest> neighborhoodSuggestions;
  /**
   * Short animation duration from the platform's config_shortAnimTime, used by every panel expand,
   * fade and background transition here.
   */
  private int animTime;
  /**
   * True when the location filter is the device position. saveParams turns it into
   * ParamsSERP.pertoDeMim = true and drops the geocode.
   */
  private boolean usesMyLocation;
  /**
   * The first three Buttons found in llTransaction, read by position: 0 sale, 1 rent and 2
   * launches, as in the restore switch in onCreate and in saveParams.
   */
  private Button[] transactionButtons;
  private RangeSeekBar<Integer> priceSeekBar;
  private RangeSeekBar<Integer> areaSeekBar;
  private RangeSeekBar<Integer> rentPriceSeekBar;
  /**
   * Geocode restored from ParamsSERP.geocode in onCreate. saveParams writes it back when neither
   * an empty term nor my-location applies.
   */
  private Geocode selectedGeocode;
  /**
   * Natural heights of the collapsed price, area and alert panels, measured once in the layout
   * listener. The price height is measured again whenever newTransaction swaps the visible slider,
   * because that changes the panel's content.
   */
  int priceContainerHeight;
  int areaContainerHeight;
  int alertContainerHeight;
  private MenuItem myLocationItem;

  private final int areaMultiplier = 6;
  /**
   * Zero until newTransaction runs, then 30000 in sale mode or 300 in rent mode. onCreate divides
   * stored prices by it, so newTransaction must run before that division or the restore hits a
   * division by zero.
   */
  private int priceMultiplier = 0;
  /**
   * Flipped, not set, by both openSearchSuggest and closeSuggest, so the two calls must alternate
   * for it to reflect the panel. onBackPressed reads it to close the panel instead of leaving the
   * screen.
   */
  private boolean suggestOpen = false;
  /**
   * Recent picks, loaded from the JSON under LOCAL_AUTOSUGGESTION_LIST in initAutoComplete and
   * written back in onStop.
   */
  private List<AutoSuggest> recentSuggestions = new ArrayList<>();
  /**
   * Set by the search consumer. It decides whether the my-location menu item clears the typed text
   * or selects the device position.
   */
  private boolean hasSearchText = false;
  /**
   * Minimum price as shown in the label, in money rather than as a slider index.
   */
  private int displayedPrice = 0;

  /**
   * Handles a tap on a suggestion row. It hides the keyboard, records the pick in the recent list
   * if absent, and sets searchTerm and ParamsSERP.pontoCentral. It then stores the pick as JSON
   * under LAST_SUGGESTION_SELECTED, closes the panel and tracks the choice. Any exception is only
   * logged.
   */
  @NonNull
  private AdapterView.OnItemClickListener suggestClickListener =
      new AdapterView.OnItemClickListener() {
        @Override
        public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
          try {
            ViewUtils.hideKeyboard(Filters.this);
            AutoSuggest item = (AutoSuggest) adapterView.getAdapter().getItem(position);
            // Drops any stored logradouro value before the new suggestion takes effect.
            Preferences.remove("logradouro");
            // contains relies on AutoSuggest.equals, so a pick equal to an existing recent entry
            // is not appended a second time.
            if (!Filters.this.recentSuggestions.contains(item)) {
              Filters.this.addNewRecentSearch(item);
            }
            Filters.this.searchTerm = item.getTerm();
            item.getFilterParam();
            // The suggestion's coordinates go into ParamsSERP.pontoCentral right away, before the
            // filters are applied or saved.
            ParamsSERP.pontoCentral = item.getLatLng();
            Filters.this.usesMyLocation = false;
            Preferences.put("LAST_SUGGESTION_SELECTED", new Gson().toJson(item));
            Filters.this.closeSuggest();
            // When nothing was typed, as when picking from the recent list, the chosen term also
            // stands in for the query. Example: with "pin" typed and "Pinheiros" picked, the
            // tracker gets ("pin", "Pinheiros").
            String term = Filters.this.searchQuery.length() > 0
                ? Filters.this.searchQuery
                : item.getTerm();
            Filters.this.eventTracker.trackSuggestionSelected(term, item.getTerm());
          } catch (Exception e) {
            Logger.logException(e);
          }
        }
      };

  /**
   * Builds the screen in two guarded phases: first wiring views and listeners, then restoring
   * widget state from ParamsSERP. An exception in either phase is logged and skips the rest of
   * that phase only. The type list observer is registered after both phases.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Logger.log("Filtros:onCreate");
    // The sub-bindings are cached in fields because most handlers below reach into them directly.
    this.binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
    this.searchBar = this.binding.searchBarLayout;
    this.suggestBinding = this.binding.suggestLayout;
    this.alertBinding = this.binding.alertLayout;
    this.areaBinding = this.binding.areaLayout;
    this.typeBinding = this.binding.typeLayout;
    this.loadingBinding = this.binding.alertLayout.loadingLayout;
    this.priceBinding = this.binding.priceLayout;
    Logger.log("Filtros:googleApi");
    // enableAutoManage with id 0 ties the client to this activity and routes connection failures
    // to onConnectionFailed. onStart and onStop also call connect and disconnect explicitly.
    this.apiClient =
        new GoogleApiClient.Builder(this)
            .enableAutoManage(this, 0, this)
            .addApi(com.google.android.gms.location.places.Places.GEO_DATA_API)
            .build();

    Logger.log("Filtros:init");
    try {
      // When the starting intent carries GETLASTSUGGESTION true, the last suggestion from
      // LocationCache fills the search term and label. The restore phase below may overwrite that
      // label later.
      Bundle bundle = this.getIntent().getExtras();
      boolean recoverLastSuggestion = false;
      if (bundle != null) {
        recoverLastSuggestion = bundle.getBoolean("GETLASTSUGGESTION");
      }

      if (recoverLastSuggestion) {
        AutoSuggest lastSuggestionSelected = LocationCache.getLastSuggestion();
        if (lastSuggestionSelected != null) {
          this.searchTerm = lastSuggestionSelected.getTerm();
          this.binding.tvSearchTerm.setText(this.searchTerm);
        }
      }
      // Attaches the suggestion click listener and the text subscription, so it has to run before
      // any typing is handled.
      this.initAutoComplete();
      this.animTime = this.getResources().getInteger(android.R.integer.config_shortAnimTime);
      this.binding.btnClearFilter.setOnClickListener(view -> clearFilters(view));
      // Group 0 makes these buttons behave like a radio group via onTransactionClick. Only the
      // first three Buttons are tracked; any further Buttons still get the handler but are never
      // selected or deselected by it.
      this.transactionButtons = new Button[3];
      int position = 0;
      for (View view : this.binding.llTransaction.getTouchables()) {
        if (view instanceof Button) {
          view.setOnClickListener(clicked -> onTransactionClick(0, clicked));
          if (position < this.transactionButtons.length) {
            this.transactionButtons[position] = (Button) view;
            position++;
          }
        }
      }

      // Groups 1 to 3 (bedrooms, suites, parking) toggle each button independently on click.
      for (View view : this.binding.llBedrooms.getTouchables()) {
        if (view instanceof Button) {
          view.setOnClickListener(clicked -> onTransactionClick(1, clicked));
        }
      }

      for (View view : this.binding.llSuites.getTouchables()) {
        if (view instanceof Button) {
          view.setOnClickListener(clicked -> onTransactionClick(2, clicked));
        }
      }

      for (View view : this.binding.llParking.getTouchables()) {
        if (view instanceof Button) {
          view.setOnClickListener(clicked -> onTransactionClick(3, clicked));
        }
      }

      // The seek bars are created in code over index ranges 0..max. The values they report are
      // indices, not prices or areas.
      this.priceSeekBar =
          new RangeSeekBar<Integer>(0, maxSalePrice, this.getApplicationContext());
      this.priceSeekBar.setId(R.id.price_seek_id);
      this.priceSeekBar.setNotifyWhileDragging(true);
      this.priceSeekBar.setOnRangeSeekBarChangeListener(
          (bar, minValue, maxValue) -> onPriceRangeChanged(bar, minValue, maxValue));
      this.rentPriceSeekBar =
          new RangeSeekBar<Integer>(0, maxRentPrice, this.getApplicationContext());
      this.rentPriceSeekBar.setId(R.id.price_seek_id_alugar);
      this.rentPriceSeekBar.setNotifyWhileDragging(true);
      this.rentPriceSeekBar.setOnRangeSeekBarChangeListener(
          (bar, minValue, maxValue) -> onRentRangeChanged(bar, minValue, maxValue));
      // The container is emptied and refilled so its children sit at fixed positions: 0 sale
      // slider, 1 rent slider, 2 rent price type radio group. newTransaction and the lines below
      // show and hide children by these positions, so this order must hold.
      this.priceBinding.priceContainer.removeAllViews();
      this.priceBinding.priceContainer.addView(this.priceSeekBar, 0);
      this.priceBinding.priceContainer.addView(this.rentPriceSeekBar, 1);
      this.priceBinding.priceContainer.addView(this.priceBinding.rgRentPriceType, 2);
      // Height 0 starts the panel collapsed. toggleExpand later animates it toward
      // priceContainerHeight.
      this.priceBinding.priceContainer.getLayoutParams().height = 0;
      this.priceBinding.priceContainer.getChildAt(1).setVisibility(View.GONE);
      this.priceBinding.priceContainer.getChildAt(2).setVisibility(View.GONE);
      this.priceBinding.priceContainer.setOnClickListener(null);

      this.areaSeekBar = new RangeSeekBar<Integer>(0, maxAreaValue, this.getApplicationContext());
      this.areaSeekBar.setId(R.id.area_seek_id);
      this.areaSeekBar.setNotifyWhileDragging(true);
      this.areaSeekBar.setOnRangeSeekBarChangeListener(
          (bar, minValue, maxValue) -> onAreaRangeChanged(bar, minValue, maxValue));

      // The save button follows the name field: it is enabled with the orange drawable when text
      // is present and disabled with a grey color when empty. setBackground needs API 16, so older
      // versions use setBackgroundDrawable.
      this.alertBinding
          .etSearchName
          .addTextChangedListener(
              new ZapTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                  Logger.log("ZapTextWatcher:afterTextChanged");
                  if (Filters.this.alertBinding.btnSaveSearch != null) {
                    if (editable.length() > 0) {
                      Filters.this.alertBinding.btnSaveSearch.setEnabled(true);
                      if (Build.VERSION.SDK_INT < 16) {
                        Filters.this.alertBinding.btnSaveSearch.setBackgroundDrawable(
                            ContextCompat.getDrawable(Filters.this.getBaseContext(),
                                R.drawable.btn_orange));
                      } else {
                        Filters.this.alertBinding.btnSaveSearch.setBackground(
                            ContextCompat.getDrawable(Filters.this.getBaseContext(),
                                R.drawable.btn_orange));
                      }
                    } else {
                      Filters.this.alertBinding.btnSaveSearch.setEnabled(false);
                      Filters.this.alertBinding.btnSaveSearch.setBackgroundColor(
                          ContextCompat.getColor(Filters.this.getBaseContext(),
                              R.color.cinza_salvar_filtro));
                    }
                  }
                }
              });

      // The area and alert panels also start at height 0, so their natural heights must be
      // measured rather than read.
      this.areaBinding.areaContainer.addView(this.areaSeekBar);
      this.areaBinding.areaContainer.getLayoutParams().height = 0;
      this.alertBinding.llAlertOptions.getLayoutParams().height = 0;
      // One-shot listener that removes itself on the first global layout and then computes the
      // panel heights once the views have real positions.
      this.suggestBinding
          .suggestContainer
          .getViewTreeObserver()
          .addOnGlobalLayoutListener(
              new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                  ViewUtils.removeOnGlobalLayoutListener(
                      Filters.this.suggestBinding.suggestContainer.getViewTreeObserver(), this);
                  // Usable height is the display height minus five action bar heights. Example: a
                  // 1920 px display with a 168 px action bar gives 1920 − 840 = 1080. With lvTypes
                  // at y 600 and a 700 px list, 1300 > 1080, so the list height becomes 480.
                  Display display = Filters.this.getWindowManager().getDefaultDisplay();
                  Point size = new Point();
                  display.getSize(size);
                  int screenHeight = size.y;
                  TypedValue tv = new TypedValue();
                  if(Filters.this.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                    float actionBarHeightDp = TypedValue.complexToDimensionPixelSize(tv.data, Filters.this
                            .getResources().getDisplayMetrics());
                    if(actionBarHeightDp>=0) {
                      screenHeight = (int) (screenHeight - (actionBarHeightDp*5));
                    }
                  }
                  // Keeps the type list from growing past the visible screen
                  if (Filters.this.typeListHeight + Filters.this.typeBinding.lvTypes.getY()
                      > screenHeight) {
                    Filters.this.typeListHeight = (int) (screenHeight - Filters.this.typeBinding.lvTypes.getY());
                  }
                  // Because the container was forced to height 0, getHeight normally gives 0.
                  // measure(0, 0) asks for the unconstrained size, and that becomes the expand
                  // target. The area and alert panels below follow the same rule.
                  Filters.this.priceContainerHeight = Filters.this
                      .priceBinding
                      .priceContainer
                      .getHeight();
                  if (Filters.this.priceContainerHeight == 0) {
                    Filters.this.priceBinding.priceContainer.measure(0, 0);
                    Filters.this.priceContainerHeight = Filters.this
                        .priceBinding
                        .priceContainer
                        .getMeasuredHeight();
                  }

                  Filters.this.areaContainerHeight = Filters.this
                      .areaBinding
                      .areaContainer
                      .getHeight();
                  if (areaContainerHeight == 0) {
                    Filters.this.areaBinding.areaContainer.measure(0, 0);
                    Filters.this.areaContainerHeight = Filters.this
                        .areaBinding
                        .areaContainer
                        .getMeasuredHeight();
                  }

                  Filters.this.alertContainerHeight = Filters.this
                      .alertBinding
                      .llAlertOptions
                      .getHeight();
                  if (Filters.this.alertContainerHeight == 0) {
                    Filters.this.alertBinding.llAlertOptions.measure(0, 0);
                    Filters.this.alertContainerHeight = Filters.this
                        .alertBinding
                        .llAlertOptions
                        .getMeasuredHeight();
                  }
                }
              });

      // Each panel has a header row and a separate touch area, and both toggle the same panel.
      this.areaBinding.rlArea.setOnClickListener(view -> onAreaClick(view));
      this.areaBinding.rlTouchareaArea.setOnClickListener(view -> onAreaTouchClick(view));
      this.priceBinding.rlPrice.setOnClickListener(view -> onPriceClick(view));
      this.priceBinding.rlTouchareaPrice.setOnClickListener(view -> onPriceTouchClick(view));
      this.binding.rlSearchTerm.setOnClickListener(view -> openSearchSuggest(view));

      // The alert options are two exclusive pairs, morning/afternoon and daily/weekly, and each
      // listener flips its partner.
      this.alertBinding.swAlert.setOnCheckedChangeListener(
          (compoundButton, state) -> onAlertCheckedChanged(compoundButton, state));
      this.alertBinding.rdMorning.setOnCheckedChangeListener(
          (compoundButton, state) -> onMorningChecked(compoundButton, state));
      this.alertBinding.rdAfternoon.setOnCheckedChangeListener(
          (compoundButton, state) -> onAfternoonChecked(compoundButton, state));
      this.alertBinding.rdDaily.setOnCheckedChangeListener(
          (compoundButton, state) -> onDailyChecked(compoundButton, state));
      this.alertBinding.rdWeekly.setOnCheckedChangeListener(
          (compoundButton, state) -> onWeeklyChecked(compoundButton, state));

      this.binding.btnApplyFilter.setOnClickListener(view -> onApplyClick(view));
      this.binding.alertLayout.btnSaveSearch.setOnClickListener(view -> onSaveSearchClick(view));
    } catch (Exception e) {
      Logger.logException(e);
    }

    Logger.log("Filtros:carregarFiltros");

    // Restores widget state from ParamsSERP. Any exception stops the remaining restore steps and
    // is only logged.
    try {
      // Without a transaction choice, rent mode is set and no transaction button is selected.
      if (ViewUtils.hasTransactionChoice()) {
        switch (ParamsSERP.Transacao) {
          case "Venda":
            // A sale whose tipoAnuncio is Lancamento selects button 2. This matches saveParams,
            // which stores launches as Venda plus Lancamento.
            if (ParamsSERP.tipoAnuncio == TipoAnuncio.Lancamento) {
              this.transactionButtons[2].setSelected(true);
              this.newTransaction(2);
              break;
            }
            this.transactionButtons[0].setSelected(true);
            this.newTransaction(0);
            break;
          case "Locacao":
            this.transactionButtons[1].setSelected(true);
            this.newTransaction(1);
            break;
          case "Lancamentos":
            this.transactionButtons[2].setSelected(true);
            this.newTransaction(2);
            break;
          default:
            this.transactionButtons[0].setSelected(true);
            this.newTransaction(0);
            break;
        }
      } else {
        this.newTransaction(1);
      }

      // Button labels are parsed as numbers after removing "+", so a "4+" button matches a stored
      // 4. A non-numeric label throws and ends the restore.
      List<Integer> quartos = ParamsSERP.Quartos();
      for (Integer quarto : quartos) {
        for (View nQuartos : this.binding.llBedrooms.getTouchables()) {
          if (nQuartos instanceof Button
              && Integer
                  .valueOf(
                      Integer.parseInt(((Button) nQuartos).getText().toString().trim().replace("+", ""))
                  ).equals(quarto)) {
            nQuartos.setSelected(true);
          }
        }
      }

      List<Integer> suites = ParamsSERP.Suites();
      for (Integer suite : suites) {
        for (View nsuite : this.binding.llSuites.getTouchables()) {
          if (nsuite instanceof Button
              && Integer
                  .valueOf(
                      Integer.parseInt(((Button) nsuite).getText().toString().trim().replace("+", ""))
                  ).equals(suite)) {
            nsuite.setSelected(true);
          }
        }
      }

      List<Integer> vagas = ParamsSERP.Vagas();
      for (Integer vaga : vagas) {
        for (View nvaga : this.binding.llParking.getTouchables()) {
          if (nvaga instanceof Button
              && Integer
                  .valueOf(
                      Integer.parseInt(((Button) nvaga).getText().toString().trim().replace("+", ""))
                  ).equals(vaga)) {
            nvaga.setSelected(true);
          }
        }
      }

      // Plain rent is the layout's default option; only the rent-plus-condo flag changes the
      // checked radio here.
      if (ParamsSERP.PrecoAluguelCondominio) {
        this.priceBinding.rgRentPriceType.check(R.id.rb_preco_aluguel_condominio);
      }

      // Stored prices become slider indices. In sale mode the division by 30000 truncates:
      // PrecoMin 610000 gives index 20, which is saved back later as 600000. Rent prices go
      // through LocationCache.rentPriceToIndex instead.
      if (ParamsSERP.PrecoMin > 0) {
        if (this.rentMode) {
          this.rentPriceSeekBar.setSelectedMinValue(
              LocationCache.rentPriceToIndex(ParamsSERP.PrecoMin));
        } else {
          this.priceSeekBar.setSelectedMinValue(ParamsSERP.PrecoMin / this.priceMultiplier);
        }
      }

      if (ParamsSERP.PrecoMax > 0) {
        if (this.rentMode) {
          this.rentPriceSeekBar.setSelectedMaxValue(
              LocationCache.rentPriceToIndex(ParamsSERP.PrecoMax));
        } else {
          this.priceSeekBar.setSelectedMaxValue(ParamsSERP.PrecoMax / this.priceMultiplier);
        }
      }

      // Labels are refreshed once from the active slider's final selection.
      if (this.rentMode) {
        this.updatePriceLabels(this.rentPriceSeekBar.getSelectedMinValue(),
            this.rentPriceSeekBar.getSelectedMaxValue());
      } else {
        this.updatePriceLabels(this.priceSeekBar.getSelectedMinValue(),
            this.priceSeekBar.getSelectedMaxValue());
      }

      // Area values become indices by dividing by 6 with truncation: AreaMin 100 gives index 16,
      // which is saved back later as 96.
      if (ParamsSERP.AreaMin > 0) {
        this.areaSeekBar.setSelectedMinValue(ParamsSERP.AreaMin / 6);
      }

      if (ParamsSERP.AreaMax > 0) {
        this.areaSeekBar.setSelectedMaxValue(ParamsSERP.AreaMax / 6);
      }

      this.updateAreaLabels(this.areaSeekBar.getSelectedMinValue(),
          this.areaSeekBar.getSelectedMaxValue());
      // The type label defaults to lbl_offer_type and is replaced by the stored subtype in upper
      // case.
      String filterType = getString(R.string.lbl_offer_type);
      if (!TextUtils.isEmpty(ParamsSERP.SubtipoImovel)) {
        filterType = ParamsSERP.SubtipoImovel.trim().toUpperCase();
      }

      this.getTextView(R.id.txt_selected_type).setText(filterType);
      // My-location takes precedence over a stored geocode. The label text then becomes
      // searchTerm, so saveParams sees an empty term when neither case applies and the label is
      // blank.
      if (ParamsSERP.pertoDeMim) {
        this.usesMyLocation = true;
        this.binding.tvSearchTerm.setText(this.getResources().getString(R.string.lbl_my_location));
      } else if (ParamsSERP.geocode != null) {
        this.usesMyLocation = false;
        this.binding.tvSearchTerm.setText(ParamsSERP.geocode.getFormattedAddress());
        this.selectedGeocode = ParamsSERP.geocode;
      }

      this.searchTerm = this.binding.tvSearchTerm.getText().toString();
    } catch (Exception e) {
      Logger.logException(e);
    }

    // Type rows arrive from FilterViewModel's LiveData. fillTypeList runs on each emission while
    // this activity's lifecycle is active.
    ViewModelProviders
      .of(this, this.filterViewModelFactory)
      .get(FilterViewModel.class)
      .getPostItems()
      .observe(this, list -> this.fillTypeList(list));
  }

  @Override
  protected void onResume() {
    super.onResume();
    Logger.log("Filtros:onResume");
    // initAutoComplete runs again on every resume. It reloads recent searches and replaces the
    // subscription that onStop disposed.
    this.initAutoComplete();
    Analytics.notifyEnterForeground();
    ScreenTracker.track(AnalyticsEvent.LabelKeys.FILTERS);
  }

  @Override
  protected void onPause() {
    Logger.log("Filtros:onPause");
    Analytics.notifyExitForeground();
    super.onPause();
  }

  @Override
  protected void onStop() {
    Logger.log("Filtros:onStop");
    // Disconnects the API client, stops the text subscription and persists the recent suggestions
    // as JSON so initAutoComplete can reload them.
    try {
      this.apiClient.disconnect();
      if (this.autoSuggestSubscription != null) {
        this.autoSuggestSubscription.dispose();
      }

      Preferences.put("LOCAL_AUTOSUGGESTION_LIST", new Gson().toJson(this.recentSuggestions));
    } catch (Exception e) {
      Logger.logException(e);
    }

    super.onStop();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    Logger.log("Filtros:onCreateOptionsMenu");
    // The menu is rebuilt from filter_search on each call. The my-location item stays hidden until
    // the suggestion panel opens.
    menu.clear();
    this.getMenuInflater().inflate(R.menu.filter_search, menu);
    this.myLocationItem = menu.findItem(R.id.menu_my_location);
    this.applyFilterItem = menu.findItem(R.id.menu_apply_filter);
    this.myLocationItem.setVisible(false);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Logger.log("Filtros:onOptionsItemSelected");
    int itemId = item.getItemId();
    if (itemId == android.R.id.home) {
      ViewUtils.hideKeyboard(this);
      this.onBackPressed();
      return true;
    } else {
      // menu_my_location has two roles. With text typed its icon is ic_remove, and a tap clears
      // the field and restores the idle list. Otherwise a tap selects the device location, closes
      // the panel and logs the last known location as JSON.
      if (itemId == R.id.menu_apply_filter) {
        this.applyFilters();
        return true;
      } else if (itemId == R.id.menu_my_location) {
        if (this.hasSearchText) {
          this.searchBar.etSearch.getText().clear();
          this.clearSearch();
        } else {
          this.usesMyLocation = true;
          this.searchTerm = this.getString(R.string.lbl_my_location);
          this.closeSuggest();
          AnalyticsTracker.EventTrackerInstance
              .get()
              .trackEvent(AnalyticsEnum.BUSCA_ANDROID.getCategory(), "MinhaLocalizao",
                  new Gson().toJson(LocationHelper.getLastLocation()));
        }
      }

      return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Restores the idle suggestion list: recent searches when an adapter exists, otherwise no
   * adapter and the empty view.
   */
  private void clearSearch() {
    Logger.log("Filtros:limpaBusca");
    if (this.recentSearchAdapter != null) {
      this.suggestBinding.lvSuggestions.setAdapter(this.recentSearchAdapter);
      this.suggestBinding.llRecentSearches.setVisibility(View.VISIBLE);
    } else {
      this.suggestBinding.lvSuggestions.setAdapter(null);
      this.suggestBinding.emptyView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    Logger.log("Filtros:onStart");
    // Connected here and disconnected in onStop, so the connection follows the visible lifetime.
    this.apiClient.connect();
    AnalyticsTracker.EventTrackerInstance.get().trackScreen(AnalyticsEvent.LabelKeys.FILTERS);
  }

  @Override
  public void onBackPressed() {
    Logger.log("Filtros:onBackPressed");
    // Back first closes an open suggestion panel; only a second back leaves the screen.
    if (this.suggestOpen) {
      this.closeSuggest();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onSuccess(Object response) {
    // The response is cast to SavedSearchResponse. A successful HTTP response turns the overlay
    // into a green check, anything else into the error state, and both fade out after the delay in
    // fadeOutFullScreenLoading.
    SavedSearchResponse result = (SavedSearchResponse) response;
    Logger.log("Filtros:onSuccess");
    if (result.getResponse().isSuccessful()) {
      Logger.log("Filtros:showSuccessFullScreenLoading");
      this.loadingBinding.ivStatus.setVisibility(View.VISIBLE);
      this.loadingBinding.progressBar.setVisibility(View.GONE);
      this.loadingBinding.ivStatus.setImageResource(R.drawable.ic_sucesso);
      this.loadingBinding.ivStatus.setColorFilter(ViewUtils.getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
      this.loadingBinding.tvMessage.setText(getString(R.string.message_successful));
      this.fadeOutFullScreenLoading();
    } else {
      this.showErrorFullScreenLoading();
    }

    // Clearing the name also triggers the text watcher, which disables the save button again.
    this.alertBinding.etSearchName.setText("");
  }

  @Override
  public void onError(String message) {
    Logger.log("Filtros:onError");
    this.showErrorFullScreenLoading();
  }

  /**
   * Resets every control to its default and then calls saveParams, so the cleared filters go into
   * ParamsSERP immediately rather than on apply.
   */
  private void clearFilters(View view) {
    Logger.log("Filtros:btnClearFilter:setOnClickListener");
    Logger.log("Filtros:clearFilter");

    try {
      // Full-range sliders mean no price or area bound once saved, because top indices are stored
      // as 0.
      this.priceSeekBar.setSelectedMinValue(0);
      this.priceSeekBar.setSelectedMaxValue(maxSalePrice);
      this.updatePriceLabels(this.priceSeekBar.getSelectedMinValue(),
          this.priceSeekBar.getSelectedMaxValue());
      this.areaSeekBar.setSelectedMinValue(0);
      this.areaSeekBar.setSelectedMaxValue(maxAreaValue);
      this.updateAreaLabels(this.areaSeekBar.getSelectedMinValue(),
          this.areaSeekBar.getSelectedMaxValue());
      this.rentPriceSeekBar.setSelectedMinValue(0);
      this.rentPriceSeekBar.setSelectedMaxValue(maxRentPrice);
      this.priceBinding.rgRentPriceType.check(R.id.rb_preco_aluguel);
      for (View bed : this.binding.llBedrooms.getTouchables()) {
        if (bed instanceof Button) {
          bed.setSelected(false);
        }
      }

      for (View suite : this.binding.llSuites.getTouchables()) {
        if (suite instanceof Button) {
          suite.setSelected(false);
        }
      }

      for (View garage : this.binding.llParking.getTouchables()) {
        if (garage instanceof Button) {
          garage.setSelected(false);
        }
      }

      // Button 0 is selected and the others are deselected; the newTransaction call below picks
      // the slider mode.
      if (ViewUtils.hasTransactionChoice()) {
        this.transactionButtons[0].setSelected(true);
        for (int i = 1; i < this.transactionButtons.length; i++) {
          this.transactionButtons[i].setSelected(false);
        }
      }

      this.searchTerm = "";
      this.searchBar.etSearch.getText().clear();
      this.searchBar.etSearch.setHint(this.getString(R.string.txt_suggest));
      this.binding.tvSearchTerm.setText("");
      this.binding.tvSearchTerm.setHint(this.getString(R.string.txt_suggest));

      // Rent-only builds return to rent mode, all others to sale mode.
      if (ViewUtils.isRentOnly()) {
        this.newTransaction(1);
      } else {
        this.newTransaction(0);
      }

      this.typeBinding.txtSelectedType.setText(this.getString(R.string.lbl_offer_type).toUpperCase());
      ParamsSERP.SubtipoImovel = "";
      this.saveParams();
    } catch (Exception e) {
      Logger.logException(e);
    }
  }

  /**
   * All three range listeners only refresh labels. The values themselves are read from the sliders
   * in saveParams.
   */
  private void onPriceRangeChanged(
      RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
    this.updatePriceLabels(minValue, maxValue);
  }

  private void onRentRangeChanged(
      RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
    this.updatePriceLabels(minValue, maxValue);
  }

  private void onAreaRangeChanged(
      RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
    this.updateAreaLabels(minValue, maxValue);
  }

  /**
   * Toggles the area panel toward its measured height and takes focus away from the search name
   * field. The other header and touch handlers below follow the same pattern for their panels.
   */
  private void onAreaClick(View view) {
    Logger.log("Filtros:rlArea:setOnClickListener");
    ViewUtils.toggleExpand(
        this.areaContainerHeight,
        this.areaBinding.areaContainer,
        this.animTime,
        true,
        this.areaBinding.areaIndicator);

    this.alertBinding.etSearchName.clearFocus();
  }

  private void onAreaTouchClick(View view) {
    Logger.log("Filtros:rlTouchareaArea:setOnClickListener");
    ViewUtils.toggleExpand(
        this.areaContainerHeight,
        this.areaBinding.areaContainer,
        this.animTime,
        true,
        this.areaBinding.areaIndicator);

    this.alertBinding.etSearchName.clearFocus();
  }

  private void onPriceClick(View view) {
    Logger.log("Filtros:rlPrice:setOnClickListener");
    ViewUtils.toggleExpand(
        this.priceContainerHeight,
        this.priceBinding.priceContainer,
        this.animTime,
        true,
        this.priceBinding.priceIndicator);

    this.alertBinding.etSearchName.clearFocus();
  }

  private void onPriceTouchClick(View view) {
    Logger.log("Filtros:rlTouchareaPrice:setOnClickListener");
    ViewUtils.toggleExpand(
        this.priceContainerHeight,
        this.priceBinding.priceContainer,
        this.animTime,
        true,
        this.priceBinding.priceIndicator);

    this.alertBinding.etSearchName.clearFocus();
  }

  /**
   * Opens the suggestion panel: grey status bar, visible search field with keyboard,
   * suggestContainer faded to alpha 1, and the search background TransitionDrawable run forward.
   * The menu items are also swapped. closeSuggest reverses each of these steps.
   */
  private void openSearchSuggest(View view) {
    Logger.log("Filtros:rlSearchTerm:setOnClickListener");
    Logger.log("Filtros:iniciarAutoSuggest");
    if (ScreenUtils.supportsStatusBarColor()) {
      int statusBarColor = Color.rgb(191, 191, 191);
      ViewUtils.setStatusBarColor(statusBarColor, this);
    }

    this.suggestOpen = !this.suggestOpen;
    this.suggestBinding.suggestContainer.setVisibility(View.VISIBLE);
    this.binding.rlSearchTerm.setVisibility(View.GONE);
    this.searchBar.etSearch.setVisibility(View.VISIBLE);
    // onEditorAction returns false, so editor actions keep their default handling.
    this.searchBar.etSearch.setOnEditorActionListener(
        (v, actionId, event) -> onEditorAction(v, actionId, event));

    this.searchBar.etSearch.requestFocus();
    ViewUtils.showKeyboard(this.searchBar.etSearch);
    ObjectAnimator animation = ObjectAnimator.ofFloat(
        this.suggestBinding.suggestContainer,
        this.getString(R.string.alpha),
        1.0F);
    animation.setRepeatMode(ValueAnimator.REVERSE);
    animation.setDuration(this.animTime);
    animation.start();
    TransitionDrawable transition =
        (TransitionDrawable) this.searchBar.searchBackground.getBackground();
    transition.startTransition(this.animTime);
    if (this.menuButton != null) {
      this.menuButton.setColorFilter(Color.rgb(115, 115, 115));
    }

    // The menu items exist only after onCreateOptionsMenu has run, so they may still be null here.
    if (this.myLocationItem != null && this.applyFilterItem != null) {
      this.myLocationItem.setVisible(true);
      this.applyFilterItem.setVisible(false);
    }
  }

  private void onAlertCheckedChanged(
      CompoundButton compoundButton, boolean state) {
    Logger.log("Filtros:swAlert:setOnClickListener");
    // Runs on every switch change regardless of the new state, animating the alert options toward
    // alertContainerHeight.
    ViewUtils.animateHeight(this.alertContainerHeight, this.alertBinding.llAlertOptions, this.animTime);
  }

  /**
   * Morning and afternoon act as a pair: checking one unchecks the other, and unchecking one
   * checks the other. The mutual calls end because CompoundButton.setChecked notifies only on a
   * real change. Example: morning checked → afternoon set false → its listener sets morning true,
   * which is already true, so no further callback.
   */
  private void onMorningChecked(CompoundButton compoundButton, boolean state) {
    Logger.log("Filtros:rdMorning:setOnClickListener");
    if (state) {
      this.alertBinding.rdAfternoon.setChecked(false);
    } else {
      this.alertBinding.rdAfternoon.setChecked(true);
    }
  }

  private void onAfternoonChecked(CompoundButton compoundButton, boolean state) {
    Logger.log("Filtros:rdAfternoon:setOnClickListener");
    if (state) {
      this.alertBinding.rdMorning.setChecked(false);
    } else {
      this.alertBinding.rdMorning.setChecked(true);
    }
  }

  /**
   * Daily and weekly form the same kind of self-correcting pair as morning and afternoon.
   */
  private void onDailyChecked(CompoundButton compoundButton, boolean state) {
    Logger.log("Filtros:rdDaily:setOnClickListener");
    if (state) {
      this.alertBinding.rdWeekly.setChecked(false);
    } else {
      this.alertBinding.rdWeekly.setChecked(true);
    }
  }

  private void onWeeklyChecked(CompoundButton compoundButton, boolean state) {
    Logger.log("Filtros:rdWeekly:setOnClickListener");
    if (state) {
      this.alertBinding.rdDaily.setChecked(false);
    } else {
      this.alertBinding.rdDaily.setChecked(true);
    }
  }

  private void onApplyClick(View view) {
    Logger.log("Filtros:btnApplyFilter:setOnClickListener");
    this.applyFilters();
  }

  /**
   * Saving requires a session; without one, LoginActivity is opened instead. The analytics call at
   * the end runs in every branch, including failed validation and the login redirect.
   */
  private void onSaveSearchClick(View view) {
    Logger.log("Filtros:filterSaveSearch:setOnClickListener");
    Logger.log("Filtros:salvarBusca");
    if (SessionUtils.isLoggedIn()) {
      ViewUtils.hideKeyboard(this);
      Logger.log("Filtros:camposValidos");
      // The name must be non-empty. Otherwise the field shows an error and takes focus, and
      // nothing is sent.
      boolean valid = false;
      if (this.alertBinding.etSearchName.getText() != null
          && !this.alertBinding.etSearchName.getText().toString().equals("")) {
        valid = true;
      } else {
        this.alertBinding.etSearchName.setError(this.getString(R.string.error_message_name_search));
        this.alertBinding.etSearchName.requestFocus();
      }

      if (valid) {
        // Current filters are stored into ParamsSERP before the alert is built and sent.
        this.saveParams();
        Logger.log("Filtros:getAlertaImovel");
        AlertaImovel alertaImovel = new AlertaImovel();
        // The alert is built from the switch and radios as Ativo/Inativo, Manha/Tarde and
        // Diaria/Semanal, with Push as the only delivery type. The outcome returns through
        // onSuccess or onError.
        alertaImovel.setStatus(this.alertBinding.swAlert.isChecked() ? "Ativo" : "Inativo");
        alertaImovel.setPeriodo(this.alertBinding.rdMorning.isChecked() ? "Manha" : "Tarde");
        alertaImovel.setFrequencia(this.alertBinding.rdDaily.isChecked() ? "Diaria" : "Semanal");
        ArrayList<String> tipoEnvios = new ArrayList<>();
        tipoEnvios.add("Push");
        alertaImovel.setTiposEnvio(tipoEnvios);
        ApiRequests.saveSearch(this, alertaImovel, this.alertBinding.etSearchName.getText().toString());
        Logger.log("Filtros:showLoading");
        // The overlay is shown only when it is not already fully visible. The name field is made
        // unfocusable until the fade-out ends. On the next layout the overlay copies
        // alertContent's layout params so it covers the same area.
        if (this.loadingBinding.loadingOverlay.getAlpha() < 1.0F
            || this.loadingBinding.loadingOverlay.getVisibility() != View.VISIBLE) {
          this.alertBinding.etSearchName.setFocusable(false);
          this.loadingBinding.loadingOverlay.setVisibility(View.VISIBLE);
          this.loadingBinding.loadingOverlay.setAlpha(0.95F);
          this.loadingBinding
              .loadingOverlay
              .getViewTreeObserver()
              .addOnGlobalLayoutListener(
                  new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                      ViewUtils.removeOnGlobalLayoutListener(
                          Filters.this.loadingBinding.loadingOverlay.getViewTreeObserver(), this);
                      Filters.this.loadingBinding.loadingOverlay.setLayoutParams(
                          Filters.this.alertBinding.alertContent.getLayoutParams());
                    }
                  });
        }

        // Every send resets the overlay to the spinner with the saving message.
        this.loadingBinding.ivStatus.setVisibility(View.GONE);
        this.loadingBinding.progressBar.setVisibility(View.VISIBLE);
        this.loadingBinding.tvMessage.setText(getString(R.string.message_saving));
      }
    } else {
      this.startActivity(new Intent(this, LoginActivity.class));
    }

    this.eventTracker.trackSaveSearch();
  }

  /**
   * Re-creates the autosuggest wiring. It resets the per-response lists, replaces the text
   * subscription, locates the toolbar's navigation button and reloads recent searches. A malformed
   * stored list raises JsonSyntaxException, which is logged, and the in-memory list stays as it
   * was.
   */
  private void initAutoComplete() {
    Logger.log("Filtros:initAutoComplete");

    try {
      this.suggestBinding.lvSuggestions.setOnItemClickListener(this.suggestClickListener);
      this.pendingGeocodes = new ArrayList<>();
      this.nearbyGeocodes = new ArrayList<>();
      this.streetGeocodes = new ArrayList<>();
      this.neighborhoodGeocodes = new ArrayList<>();
      this.cityGeocodes = new ArrayList<>();
      this.citySuggestions = new ArrayList<>();
      this.neighborhoodSuggestions = new ArrayList<>();
      if (this.autoSuggestSubscription != null) {
        this.autoSuggestSubscription.dispose();
      }
      // RxTextView.textChanges emits the current text on subscribe and then each change.
      // throttleWithTimeout passes a value only after 650 ms without a newer one, and observeOn
      // delivers it on the main thread, where the consumer touches views.
      this.autoSuggestSubscription =
          com.jakewharton.rxbinding2.widget.RxTextView.textChanges(this.searchBar.etSearch)
              .throttleWithTimeout(650L, TimeUnit.MILLISECONDS)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(this.createSearchConsumer());
      // The first toolbar child whose class simple name is AppCompatImageButton becomes
      // menuButton; opening and closing the panel tint it grey and white.
      if (this.toolbar != null) {
        for (int i = 0; i < this.toolbar.getChildCount(); i++) {
          if (this.toolbar
              .getChildAt(i)
              .getClass()
              .getSimpleName()
              .equalsIgnoreCase("AppCompatImageButton")) {
            this.menuButton = (ImageButton) this.toolbar.getChildAt(i);
            break;
          }
        }
      }

      // The stored list is parsed only when the key exists and is non-empty. The adapter, clear
      // button and recent header are set up only when the list has entries.
      if (ViewUtils.getPreferences().contains("LOCAL_AUTOSUGGESTION_LIST")) {
        String list = Preferences.getString("LOCAL_AUTOSUGGESTION_LIST");
        if (!list.equals("")) {
          Type listType = new TypeToken<List<AutoSuggest>>() {
          }.getType();
          this.recentSuggestions = new Gson().fromJson(list, listType);
        }

        if (this.recentSuggestions.size() > 0) {
          this.recentSearchAdapter = new RecentSearchAdapter(this.recentSuggestions);
          this.suggestBinding.lvSuggestions.setAdapter(this.recentSearchAdapter);
          this.suggestBinding.emptyView.setVisibility(View.GONE);
          this.suggestBinding.btnClear.setOnClickListener(this::onClearHistoryClick);
          this.suggestBinding.llRecentSearches.setVisibility(View.VISIBLE);
        }
      }
    } catch (JsonSyntaxException e) {
      Logger.logException(e);
    }
  }

  /**
   * Clears the stored history, the in-memory list and the adapter, and shows the empty view.
   */
  private void onClearHistoryClick(View view) {
    Logger.log("Filtros:btnClear:setOnClickListener");
    Preferences.remove("LOCAL_AUTOSUGGESTION_LIST");
    this.suggestBinding.emptyView.setVisibility(View.VISIBLE);
    this.suggestBinding.llRecentSearches.setVisibility(View.GONE);
    this.suggestBinding.lvSuggestions.setAdapter(null);
    this.recentSearchAdapter = null;
    this.recentSuggestions.clear();
  }

  @NonNull
  private Consumer<CharSequence> createSearchConsumer() {
    Logger.log("Filtros:digitacaoAutoSuggest");
    return (CharSequence text) -> {
      try {
        this.searchQuery = text.toString();
        if (this.searchQuery.length() > 0) {
          if (this.myLocationItem != null) {
            this.myLocationItem.setIcon(R.drawable.ic_remove);
          }

          this.hasSearchText = true;
          // INVISIBLE hides the recent-search header but keeps its layout space.
          this.suggestBinding.llRecentSearches.setVisibility(View.INVISIBLE);
        } else {
          if (this.myLocationItem != null) {
            this.myLocationItem.setIcon(R.drawable.ic_location);
          }

          this.hasSearchText = false;
          if (this.recentSearchAdapter != null) {
            this.suggestBinding.lvSuggestions.setAdapter(this.recentSearchAdapter);
          }

          this.clearSearch();
        }

        if (this.searchQuery.length() >= 3) {
          ParamsSERP.SearchText = this.searchQuery;
          ApiRequests.fetchAutoSuggest(this);
        } else if (this.searchHintAdapter != null) {
          this.searchHintAdapter.clearItems();
        }
      } catch (Exception e) {
        Logger.logException(e);
      }
    };
  }

  /**
   * Copies the widget state into ParamsSERP and saves it. Only NumberFormatException is caught
   * here, which a non-numeric count label would raise.
   */
  private void saveParams() {
    Logger.log("Filtros:salvarParametros");

    try {
      ParamsSERP.tipoAnuncio = TipoAnuncio.Todos;
      if (ViewUtils.isRentOnly()) {
        ParamsSERP.Transacao = "Locacao";
      } else {
        if (this.transactionButtons[0].isSelected() || this.transactionButtons[2].isSelected()) {
          ParamsSERP.Transacao = "Venda";
        } else if (this.transactionButtons[1].isSelected()) {
          ParamsSERP.Transacao = "Locacao";
        }

        Preferences.put("Transacao", ParamsSERP.Transacao);
        if (this.transactionButtons[2].isSelected()) {
          ParamsSERP.tipoAnuncio = TipoAnuncio.Lancamento;
        }
      }

      // Each count button labeled above 0 updates its ParamsSERP list in place through
      // toggleSelection; buttons labeled 0 or less are skipped.
      int quartoNumber = 0;
      for (View nQuartos : this.binding.llBedrooms.getTouchables()) {
        if (nQuartos instanceof Button) {
          quartoNumber =
              Integer
                  .parseInt(((Button) nQuartos).getText().toString().trim().replace("+", ""));
          if (quartoNumber > 0) {
            toggleSelection(quartoNumber, ParamsSERP.Quartos(), nQuartos.isSelected());
          }
        }
      }

      for (View nVagas : this.binding.llParking.getTouchables()) {
        if (nVagas instanceof Button) {
          quartoNumber =
              Integer
                  .parseInt(((Button) nVagas).getText().toString().trim().replace("+", ""));
          if (quartoNumber > 0) {
            toggleSelection(quartoNumber, ParamsSERP.Vagas(), nVagas.isSelected());
          }
        }
      }

      for (View nSuites : this.binding.llSuites.getTouchables()) {
        if (nSuites instanceof Button) {
          quartoNumber =
              Integer
                  .parseInt(((Button) nSuites).getText().toString().trim().replace("+", ""));
          if (quartoNumber > 0) {
            toggleSelection(quartoNumber, ParamsSERP.Suites(), nSuites.isSelected());
          }
        }
      }

      // Reattaches the suite and parking handlers with the same groups as in onCreate.
      for (View suite : this.binding.llSuites.getTouchables()) {
        if (suite instanceof Button) {
          suite.setOnClickListener(view -> onTransactionClick(2, view));
        }
      }

      for (View garage : this.binding.llParking.getTouchables()) {
        if (garage instanceof Button) {
          garage.setOnClickListener(view -> onTransactionClick(3, view));
        }
      }

      // A max at the top index is saved as 0, meaning no limit. In sale mode indices multiply by
      // priceMultiplier: max index 50 saves 1,500,000. In rent mode the condo flag comes from the
      // radio group, and indices convert through LocationCache.indexToRentPrice.
      if (!this.rentMode) {
        if (this.priceSeekBar.getSelectedMaxValue() == maxSalePrice) {
          ParamsSERP.PrecoMax = 0;
        } else {
          ParamsSERP.PrecoMax = this.priceSeekBar.getSelectedMaxValue() * this.priceMultiplier;
        }

        ParamsSERP.PrecoMin = this.priceSeekBar.getSelectedMinValue() * this.priceMultiplier;
      } else {
        ParamsSERP.PrecoAluguelCondominio =
            this.priceBinding.rgRentPriceType.getCheckedRadioButtonId()
                == R.id.rb_preco_aluguel_condominio;
        if (this.rentPriceSeekBar.getSelectedMaxValue() == maxRentPrice) {
          ParamsSERP.PrecoMax = 0;
        } else {
          ParamsSERP.PrecoMax =
              LocationCache.indexToRentPrice(this.rentPriceSeekBar.getSelectedMaxValue());
        }

        ParamsSERP.PrecoMin =
            LocationCache.indexToRentPrice(this.rentPriceSeekBar.getSelectedMinValue());
      }

      // Area follows the same rule: the top index saves as 0, and otherwise the index is
      // multiplied by 6, so index 20 saves 120.
      if (this.areaSeekBar.getSelectedMaxValue() == maxAreaValue) {
        ParamsSERP.AreaMax = 0;
      } else {
        ParamsSERP.AreaMax = this.areaSeekBar.getSelectedMaxValue() * 6;
      }

      ParamsSERP.AreaMin = this.areaSeekBar.getSelectedMinValue() * 6;

      // Location precedence: an empty term clears both pertoDeMim and geocode; my-location sets
      // pertoDeMim; a restored geocode is kept. In the remaining case only pertoDeMim is cleared
      // and ParamsSERP.geocode is left as it was. A null searchTerm skips the first case.
      if (this.searchTerm != null && this.searchTerm.equals("")) {
        ParamsSERP.pertoDeMim = false;
        ParamsSERP.geocode = null;
      } else if (this.usesMyLocation) {
        ParamsSERP.pertoDeMim = true;
        ParamsSERP.geocode = null;
      } else if (this.selectedGeocode != null) {
        ParamsSERP.pertoDeMim = false;
        ParamsSERP.geocode = this.selectedGeocode;
      } else {
        ParamsSERP.pertoDeMim = false;
      }

      // Each save restarts results at page 1 before persisting.
      ParamsSERP.Pagina = 1;
      ParamsSERP.Save();
    } catch (NumberFormatException e) {
      Logger.logException(e);
    }
  }

  /**
   * Syncs one value of a ParamsSERP count list with a button's state. A selected value is added if
   * absent, and a deselected one has its first match removed. remove(i) takes an int, so it
   * removes by position. Example: list [2, 3], button 3 off → [2]; then button 4 on → [2, 4].
   */
  private static void toggleSelection(
      Integer quartoNumber, List<Integer> selectedList, boolean isSelected) {
    boolean isAdded = false;

    for (int i = 0; i < selectedList.size(); i++) {
      if (selectedList.get(i).intValue() == quartoNumber.intValue()) {
        isAdded = true;
        if (!isSelected) {
          selectedList.remove(i);
        }
        break;
      }
    }

    if (!isAdded && isSelected) {
      selectedList.add(quartoNumber);
    }
  }

  /**
   * Shows the picked type's description in upper case. The all-listings entry or an empty
   * description clears SubtipoImovel; any other description becomes the subtype. callOnClick on
   * llType then runs onTypeClick, which toggles the list again.
   */
  private void onTypeItemSelected(AdapterView adapterView, View view, int position, long id) {
    PostItem post = (PostItem) adapterView.getItemAtPosition(position);
    if (!TextUtils.isEmpty(post.getDescricao())) {
      this.getTextView(R.id.txt_selected_type).setText(post.getDescricao().toUpperCase());
    }

    if (this.getString(R.string.message_all_listings).equalsIgnoreCase(post.getDescricao())
        || TextUtils.isEmpty(post.getDescricao())) {
      ParamsSERP.SubtipoImovel = "";
    } else {
      ParamsSERP.SubtipoImovel = post.getDescricao();
    }

    this.typeBinding.llType.callOnClick();
  }

  private void onTypeClick(View view) {
    Logger.log("Filtros:llType:setOnClickListener");
    ViewUtils.toggleExpand(
        this.typeListHeight,
        this.typeBinding.lvTypes,
        this.animTime,
        true,
        this.typeBinding.typeIndicator);

    this.alertBinding.etSearchName.clearFocus();
  }

  private void onTypeTouchClick(View view) {
    Logger.log("Filtros:llTouchableType:setOnClickListener");
    ViewUtils.toggleExpand(
        this.typeListHeight,
        this.typeBinding.lvTypes,
        this.animTime,
        true,
        this.typeBinding.typeIndicator);

    this.alertBinding.etSearchName.clearFocus();
  }

  /**
   * Ignores null emissions. The expanded height is one row's height times the row count, for
   * example 48 × 10 = 480. The type panel's click handlers are attached only here, so the panel
   * cannot be toggled before rows have arrived.
   */
  private void fillTypeList(List postItems) {
    if (postItems != null) {
      Logger.log("Filtros:fillTypeProperty");

      try {
        this
          .typeBinding
          .lvTypes
          .setAdapter(new TypeListAdapter(this, postItems));
        ViewUtils.measureListView(this.typeBinding.lvTypes);
        this.typeListHeight = ViewUtils.getItemHeight(this.typeBinding.lvTypes);
        this.typeListHeight *= this.typeBinding.lvTypes.getCount();
        this
            .typeBinding
            .lvTypes
            .setOnItemClickListener(
                (adapterview, view, position, row) -> {
                  this.onTypeItemSelected(adapterview, view, position, row);
                });

        this.typeBinding.llType.setOnClickListener(view -> onTypeClick(view));
        this.typeBinding.llTouchableType.setOnClickListener(view -> onTypeTouchClick(view));
      } catch (Exception e) {
        Logger.logException(e);
      }
    }
  }

  /**
   * Area labels depend on the range. (0, 50) shows only the title. (0, 20) hides the label and
   * minimum and shows "to 120". (5, 50) shows lbl_a_partir_de with 30. (5, 20) shows lbl_de 30 to
   * 120. Numbers use grouping separators from the default locale.
   */
  private void updateAreaLabels(Integer minValue, Integer maxValue) {
    Logger.log("Filtros:rangeAreaChanged");

    try {
      final int minValueM2 = minValue * 6;
      final int maxValueM2 = maxValue * 6;
      this.areaBinding.tvAreaLabel.setVisibility(View.VISIBLE);
      if (minValue == 0 && maxValue == maxAreaValue) {
        this.areaBinding.tvAreaLabel.setText(this.getString(R.string.title_min_area));
        this.areaBinding.tvAreaTo.setVisibility(View.GONE);
        this.areaBinding.tvAreaUnit.setVisibility(View.GONE);
        this.areaBinding.tvAreaMin.setVisibility(View.GONE);
        this.areaBinding.tvAreaMax.setVisibility(View.GONE);
      } else {
        this.areaBinding.tvAreaLabel.setText(R.string.lbl_de);
        if (minValue == 0) {
          this.areaBinding.tvAreaLabel.setVisibility(View.GONE);
          this.areaBinding.tvAreaMin.setVisibility(View.GONE);
        } else {
          this.areaBinding.tvAreaLabel.setVisibility(View.VISIBLE);
          this.areaBinding.tvAreaMin.setVisibility(View.VISIBLE);
          this.areaBinding.tvAreaMin.setText(String.format(Locale.getDefault(), "%,d", minValueM2));
        }

        if (maxValue != maxAreaValue) {
          this.areaBinding.tvAreaTo.setVisibility(View.VISIBLE);
          this.areaBinding.tvAreaUnit.setVisibility(View.VISIBLE);
          this.areaBinding.tvAreaMax.setVisibility(View.VISIBLE);
          this.areaBinding.tvAreaMax.setText(String.format(Locale.getDefault(), "%,d", maxValueM2));
        } else {
          this.areaBinding.tvAreaTo.setVisibility(View.GONE);
          this.areaBinding.tvAreaMax.setVisibility(View.GONE);
          this.areaBinding.tvAreaLabel.setText(this.getString(R.string.lbl_a_partir_de));
        }
      }
    } catch (Exception e) {
      Logger.logException(e);
    }
  }

  /**
   * Refreshes the price labels for the active mode. The compound condition fails only when the
   * active slider spans its full range, and then hidePriceLabels runs. Sale example: (10, 105)
   * shows lbl_a_partir_de 300,000; (0, 50) hides the minimum and shows up to 1,500,000. Separators
   * follow the default locale.
   */
  private void updatePriceLabels(Integer minValue, Integer maxValue) {
    Logger.log("Filtros:rangePriceChanged");

    try {
      int intMaxValue;
      int intMaxDefault;
      if (!this.rentMode) {
        intMaxDefault = maxSalePrice;
        this.displayedPrice = minValue * this.priceMultiplier;
        intMaxValue = maxValue * this.priceMultiplier;
      } else {
        intMaxDefault = maxRentPrice;
        // The displayed minimum is recomputed from the rent slider minimum
        this.displayedPrice = LocationCache.indexToRentPrice(minValue);

        intMaxValue = LocationCache.indexToRentPrice(maxValue);
      }

      lastRentMin = minValue;
      TextView minTv = this.getTextView(R.id.tvMinValue);
      TextView maxTv = this.getTextView(R.id.tvToValue);
      TextView temTv = this.getTextView(R.id.tvMin);
      TextView teTv = this.getTextView(R.id.tvTo);
      TextView reaisTvTo = this.getTextView(R.id.tvReaisToValue);
      temTv.setVisibility(View.VISIBLE);
      if ((this.rentMode || minValue != 0 || maxValue != maxSalePrice)
          && (!this.rentMode || minValue != 0 || maxValue != intMaxDefault)) {
        temTv.setText(R.string.lbl_de);
        if (minValue == 0) {
          temTv.setVisibility(View.GONE);
          minTv.setVisibility(View.GONE);
        } else {
          temTv.setVisibility(View.VISIBLE);
          minTv.setVisibility(View.VISIBLE);
          minTv.setText(String.format(Locale.getDefault(), "%,d", this.displayedPrice));
        }

        if (maxValue != intMaxDefault) {
          teTv.setVisibility(View.VISIBLE);
          maxTv.setVisibility(View.VISIBLE);
          maxTv.setText(String.format(Locale.getDefault(), "%,d", intMaxValue));
          reaisTvTo.setVisibility(View.VISIBLE);
        } else {
          teTv.setVisibility(View.GONE);
          maxTv.setVisibility(View.GONE);
          reaisTvTo.setVisibility(View.GONE);
          temTv.setText(R.string.lbl_a_partir_de);
        }
      } else {
        this.hidePriceLabels(minTv, maxTv, temTv, teTv, reaisTvTo);
      }
    } catch (Exception e) {
      Logger.logException(e);
    }
  }

  /**
   * Puts the price header back to the generic lbl_price_range title with no values shown.
   */
  private void hidePriceLabels(
      TextView minTv, TextView maxTv, TextView temTv, TextView teTv, TextView reaisTv) {
    temTv.setText(this.getString(R.string.lbl_price_range));
    minTv.setVisibility(View.GONE);
    teTv.setVisibility(View.GONE);
    maxTv.setVisibility(View.GONE);
    reaisTv.setVisibility(View.GONE);
  }

  /**
   * Switches the price panel's mode. Positions 0 and 2 use the sale slider; any other position
   * uses the rent slider and shows the price type radio group. It reads the current selection,
   * changes priceMultiplier and rentMode, swaps visible children by position and measures the
   * height again. It then re-applies the selection and refreshes the labels.
   */
  private void newTransaction(int transactionPosition) {
    Logger.log("Filtros:newTransaction");

    try {
      int selectedMinValue;
      int selectedMaxValue;
      if (transactionPosition != 0 && transactionPosition != 2) {
        int priceRadioId = this.priceBinding.rgRentPriceType.getCheckedRadioButtonId();
        selectedMinValue = this.rentPriceSeekBar.getSelectedMinValue();
        selectedMaxValue = this.rentPriceSeekBar.getSelectedMaxValue();
        this.priceMultiplier = 300;
        this.rentMode = true;
        this.priceBinding.rgRentPriceType.check(priceRadioId);
        this.priceBinding.priceContainer.getChildAt(1).setVisibility(View.VISIBLE);
        this.priceBinding.priceContainer.getChildAt(2).setVisibility(View.VISIBLE);
        this.priceBinding.priceContainer.getChildAt(0).setVisibility(View.GONE);
        this.priceBinding.priceContainer.measure(0, 0);
        this.priceContainerHeight = this.priceBinding.priceContainer.getMeasuredHeight();
        this.rentPriceSeekBar.setSelectedMinValue(selectedMinValue);
        this.rentPriceSeekBar.setSelectedMaxValue(selectedMaxValue);
        this.updatePriceLabels(selectedMinValue, selectedMaxValue);
        // When the panel is currently expanded, its touch-area click handler runs so toggleExpand
        // acts with the newly measured height.
        if (this.priceBinding.priceContainer.getLayoutParams().height != 0) {
          this.priceBinding.rlTouchareaPrice.callOnClick();
        }
      } else {
        selectedMinValue = this.priceSeekBar.getSelectedMinValue();
        selectedMaxValue = this.priceSeekBar.getSelectedMaxValue();
        this.priceMultiplier = 30000;
        this.rentMode = false;
        this.priceBinding.priceContainer.getChildAt(0).setVisibility(View.VISIBLE);
        this.priceBinding.priceContainer.getChildAt(1).setVisibility(View.GONE);
        this.priceBinding.priceContainer.getChildAt(2).setVisibility(View.GONE);
        this.priceBinding.priceContainer.measure(0, 0);
        this.priceContainerHeight = this.priceBinding.priceContainer.getMeasuredHeight();
        this.priceSeekBar.setSelectedMinValue(selectedMinValue);
        this.priceSeekBar.setSelectedMaxValue(selectedMaxValue);
        this.updatePriceLabels(selectedMinValue, selectedMaxValue);
        if (this.priceBinding.priceContainer.getLayoutParams().height != 0) {
          this.priceBinding.rlTouchareaPrice.callOnClick();
        }
      }
    } catch (Exception e) {
      Logger.logException(e);
    }
  }

  /**
   * Group 0 behaves like a radio group: the tapped button is found by reference, selected and
   * passed to newTransaction with its index, and the others are deselected. Every other group just
   * toggles the tapped button.
   */
  private void onTransactionClick(int transactionPosition, View view) {
    if (transactionPosition == 0) {
      for (int i = 0; i < this.transactionButtons.length; i++) {
        Button transactionButton = this.transactionButtons[i];
        if (transactionButton == view) {
          transactionButton.setSelected(true);
          this.newTransaction(i);
        } else {
          transactionButton.setSelected(false);
        }
      }
    } else {
      view.setSelected(!view.isSelected());
    }

    this.alertBinding.etSearchName.clearFocus();
  }

  /**
   * Reverses openSearchSuggest: dark blue status bar, search term label restored from searchTerm,
   * and a fade to alpha 0. It also reverses the background transition, swaps the menu items back
   * and hides the field and keyboard. Exceptions are logged.
   */
  private void closeSuggest() {
    Logger.log("Filtros:closeSuggest");

    try {
      if (ScreenUtils.supportsStatusBarColor()) {
        int statusBarColor = ViewUtils.getColor(R.color.primary_dark_blue);
        ViewUtils.setStatusBarColor(statusBarColor, this);
      }

      this.binding.rlSearchTerm.setVisibility(View.VISIBLE);
      this.binding.tvSearchTerm.setText(this.searchTerm);
      this.suggestOpen = !this.suggestOpen;
      ObjectAnimator animation = ObjectAnimator.ofFloat(
          this.suggestBinding.suggestContainer,
          this.getString(R.string.alpha),
          0.0F);
      animation.setRepeatMode(ValueAnimator.REVERSE);
      animation.setDuration(this.animTime);
      animation.start();
      TransitionDrawable transition =
          (TransitionDrawable) this.searchBar.searchBackground.getBackground();
      transition.reverseTransition(this.animTime);
      if (this.myLocationItem != null) {
        this.myLocationItem.setVisible(false);
      }

      this.applyFilterItem.setVisible(true);
      this.searchBar.etSearch.setVisibility(View.GONE);
      this.searchBar.etSearch.clearFocus();
      ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE))
              .hideSoftInputFromWindow(this.searchBar.etSearch.getWindowToken(), 0);
      this.suggestBinding.suggestContainer.setVisibility(View.GONE);
      if (this.menuButton != null) {
        this.menuButton.setColorFilter(Color.rgb(255, 255, 255));
      }
    } catch (Exception e) {
      Logger.logException(e);
    }
  }

  /**
   * Turns the overlay into the red error state, then fades it out the same way as success.
   */
  private void showErrorFullScreenLoading() {
    Logger.log("Filtros:showErrorFullScreenLoading");
    this.loadingBinding.ivStatus.setVisibility(View.VISIBLE);
    this.loadingBinding.progressBar.setVisibility(View.GONE);
    this.loadingBinding.ivStatus.setImageResource(R.drawable.ic_erro);
    this.loadingBinding.ivStatus.setColorFilter(ViewUtils.getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
    this.loadingBinding.tvMessage.setText(getString(R.string.error_saving_save_search));
    this.fadeOutFullScreenLoading();
  }

  /**
   * Waits 2000 ms, then fades the overlay's alpha to 0 over animTime. Visibility stays VISIBLE, so
   * the alpha check in onSaveSearchClick shows the overlay again on the next save. When the fade
   * ends, the name field becomes focusable again.
   */
  private void fadeOutFullScreenLoading() {
    Logger.log("Filtros:fadeOutFullScreenLoading");
    Animator fadeOut =
        ObjectAnimator.ofFloat(this.loadingBinding.loadingOverlay, View.ALPHA, 0.0F);
    fadeOut.setDuration(this.animTime);
    fadeOut.setStartDelay(2000L);
    fadeOut.addListener(
        new Animator.AnimatorListener() {
          @Override
          public void onAnimationStart(Animator animation) {}

          @Override
          public void onAnimationEnd(Animator animation) {
            Filters.this.alertBinding.etSearchName.setFocusableInTouchMode(true);
            Filters.this.alertBinding.etSearchName.setFocusable(true);
            Filters.this.loadingBinding.loadingOverlay.setFocusable(true);
          }

          @Override
          public void onAnimationCancel(Animator animation) {}

          @Override
          public void onAnimationRepeat(Animator animation) {}
        });
    fadeOut.start();
  }

  /**
   * Saves the parameters, returns -1 (Activity.RESULT_OK) to the caller and closes the screen.
   */
  private void applyFilters() {
    Logger.log("Filtros:aplicar");
    this.saveParams();
    this.setResult(-1);
    this.eventTracker.trackApplyFilter();
    this.finish();
  }

  @Override
  public final void onConnectionFailed(@NonNull ConnectionResult result) {
    Logger.log("Filtros:onConnectionFailed");
    Logger.debug("onConnectionFailed: ConnectionResult.getErrorCode() = " + result.getErrorCode());
    Toast.makeText(this,
            this.getString(R.string.txt_falha_conexao)
                    + result.getErrorCode(),
            Toast.LENGTH_SHORT).show();
  }

  @Override
  public final void onAutoSuggestResponse(ResultadoAutoSuggest response) {
    Logger.log("Filters:onAutoSuggestZapResponse");
    Logger.log("Filters:clearLists");
    this.neighborhoodSuggestions.clear();
    this.citySuggestions.clear();
    Iterator lastSuggestions = response.getResultados().iterator();

    while (lastSuggestions.hasNext()) {
      AutoSuggest s = (AutoSuggest) lastSuggestions.next();
      Logger.log("Filtros:seperacaoHeaderLista");
      String type = s.getType();

      switch (type) {
        case "bairro":
          this.neighborhoodSuggestions.add(s);
          break;
        case "cidade":
          this.citySuggestions.add(s);
      }
    }

    Logger.log("Filtros:adicionarSugestoesValidas");
    List<AutoSuggest> autoSuggestDT = new ArrayList<>();
    if (this.neighborhoodSuggestions.size() > 0) {
      autoSuggestDT.add(new AutoSuggest("bairro", true));
      autoSuggestDT.addAll(this.neighborhoodSuggestions);
    }

    if (this.citySuggestions.size() > 0) {
      autoSuggestDT.add(new AutoSuggest("cidade", true));
      autoSuggestDT.addAll(this.citySuggestions);
    }

    Logger.log("Filtros:atualizaListaBuscaTela");
    // The adapter is created on the first response and updated in place afterwards.
    if (this.suggestionsAdapter == null) {
      this.suggestionsAdapter =
          new SuggestionsAdapter(autoSuggestDT, this.citySuggestions.size(),
                  this.neighborhoodSuggestions.size());
    } else {
      this.suggestionsAdapter.update(
          autoSuggestDT, this.citySuggestions.size(),
              this.neighborhoodSuggestions.size());
    }

    // 8 and 0 are View.GONE and View.VISIBLE: any suggestions hide the empty view and the recent
    // header, and an empty result shows both.
    if (autoSuggestDT.size() > 0) {
      this.suggestBinding.emptyView.setVisibility(8);
      this.suggestBinding.llRecentSearches.setVisibility(8);
    } else {
      this.suggestBinding.emptyView.setVisibility(0);
      this.suggestBinding.llRecentSearches.setVisibility(0);
    }

    this.suggestBinding.lvSuggestions.setAdapter(this.suggestionsAdapter);
    this.eventTracker
        .trackSuggestions(this.searchQuery, response.getResultados());
  }

  @Override
  public final void onLoginError() {
    Logger.log("Filters:onLoginZapErro");
  }

  /**
   * Appends to the in-memory recent list; the caller screens duplicates with contains, and onStop
   * persists the list.
   */
  private void addNewRecentSearch(AutoSuggest suggest) {
    Logger.log("Filtros:addNewRecentSearch");
    try {
      this.recentSuggestions.add(suggest);
    } catch (Exception e) {
      Logger.logException(e);
    }
  }

  /**
   * Returning false leaves every editor action unconsumed, so the field's default handling
   * applies.
   */
  private static boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    return false;
  }

}
