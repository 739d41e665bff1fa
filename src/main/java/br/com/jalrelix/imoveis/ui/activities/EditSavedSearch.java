/*
 * Loads a serialized saved search from the launching intent into an edit form, lets the user
 * change it, and sends the edited object back through ApiRequests. onCreate wires all the widgets,
 * then copies the saved values into them: buttons are selected, seek bars are positioned by
 * dividing stored amounts by a multiplier, and the alert checkboxes are set. saveSearch reverses
 * that mapping by reading the widgets and multiplying the seek positions back into amounts. The
 * same BuscaSalvaAPI instance is also changed by the type list, by the map screen result, and by
 * the save step. Expandable sections use heights measured in a one-time layout listener.
 */
package br.com.jalrelix.imoveis.ui.activities;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import app.logging.Logger;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.adapter.PropertyTypeAdapter;
import br.com.jalrelix.imoveis.api.ApiRequests;
import br.com.jalrelix.imoveis.databinding.AreaLayoutBinding;
import br.com.jalrelix.imoveis.databinding.TypeLayoutBinding;
import br.com.jalrelix.imoveis.databinding.PriceLayoutBinding;
import br.com.jalrelix.imoveis.databinding.ActivityEditSavedSearchBinding;
import br.com.jalrelix.imoveis.domain.AlertaImovel;
import br.com.jalrelix.imoveis.domain.BuscaSalvaAPI;
import br.com.jalrelix.imoveis.domain.Coordinates;
import br.com.jalrelix.imoveis.domain.PostItem;
import br.com.jalrelix.imoveis.interfaces.api.SavedSearchCallback2;
import br.com.jalrelix.imoveis.mvvmlive.filter.FilterViewModel;
import br.com.jalrelix.imoveis.mvvmlive.filter.FilterViewModelFactory;
import br.com.jalrelix.imoveis.ui.view.widget.RangeSeekBar;
import br.com.jalrelix.imoveis.util.LoadingDialog;
import br.com.jalrelix.imoveis.util.ViewUtils;
import br.com.jalrelix.imoveis.util.events.EventTracker;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Edit screen for one saved search. It receives the save outcome through the SavedSearchCallback2
 * methods because it passes itself to ApiRequests.updateSavedSearch.
 */
public class EditSavedSearch extends ZapActivity implements SavedSearchCallback2 {


    /**
     * Both seek bars run from 0 to 50 in steps. A position times its multiplier gives the stored
     * amount, and position 50 on the max thumb means no upper limit.
     */
    private RangeSeekBar<Integer> priceSeekBar;
    private RangeSeekBar<Integer> areaSeekBar;
    private BuscaSalvaAPI savedSearch;
    /**
     * Price units per seek step. newTransaction sets it to 30000 for transaction indexes 0 and 2
     * and to 300 for index 1, so a position of 10 maps to 300000 or to 3000.
     */
    private int priceMultiplier = 300;
    /**
     * Area units per seek step, fixed. For example, position 20 maps to 120.
     */
    private final int areaMultiplier = 6;
    /**
     * The first three buttons found in the transaction container, by index. Index 0 saves as
     * "Venda", 1 as "Locacao", and 2 as "Lancamentos".
     */
    private Button[] transactionButtons;

    /**
     * Expanded pixel heights for the collapsible sections, passed to ViewUtils animations.
     * typeHeight comes from fillPropertyTypes, and the others come from the global layout
     * listener.
     */
    int priceHeight;
    int areaHeight;
    int typeHeight;
    int alertHeight;
    private int animationDuration;
    /**
     * Set only after setup has finished, so that the programmatic switchAlert.setChecked during
     * loading does not trigger the alert section animation.
     */
    private boolean initialized;

    @Inject
    FilterViewModelFactory viewModelFactory;
    @Inject
    EventTracker eventTracker;

    ActivityEditSavedSearchBinding binding;
    AreaLayoutBinding areaLayout;
    TypeLayoutBinding typeLayout;
    PriceLayoutBinding priceLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dagger Android injection has to run before super.onCreate so that viewModelFactory and
        // eventTracker are set before anything uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        Logger.log("EditSavedSearchonCreate");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_saved_search);
        areaLayout = binding.areaLayout;
        typeLayout = binding.typeLayout;
        priceLayout = binding.priceLayout;
        // The search to edit arrives as a Serializable under "busca". Everything from here on
        // reads and mutates this instance in place.
        Bundle b = getIntent().getExtras();
        if (b != null)
            savedSearch = (BuscaSalvaAPI) b.getSerializable("busca");

        // Property types arrive asynchronously through LiveData. fillPropertyTypes builds the type
        // list each time the list is emitted while this activity is active.
        ViewModelProviders.of(this, viewModelFactory).get(FilterViewModel.class)
                .getPostItems()
                .observe(this, this::fillPropertyTypes);
        Logger.log("EditSavedSearch:init");
        try {


            animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

            binding.btnSaveSearch.setOnClickListener(view -> saveSearch(view));

            // Transaction buttons act as a single-choice group (type 0). Only the first three are
            // kept, but every button in the container gets the listener.
            transactionButtons = new Button[3];
            int counter = 0;
            for (View v : binding.transactionContainer.getTouchables()) { //Toggle only
                if (v instanceof Button) {
                    v.setOnClickListener(buttonListener(0));
                    if (counter < transactionButtons.length) {
                        transactionButtons[counter] = (Button) v;
                        counter++;
                    }
                }
            }
            // Bedrooms, suites and parking buttons use types 1 to 3, which all toggle
            // independently. Several values can be selected at once.
            for (View v : binding.bedroomsContainer.getTouchables()) { //Multiple selection
                if (v instanceof Button) {
                    v.setOnClickListener(buttonListener(1));
                }
            }
            for (View v : binding.suitesContainer.getTouchables()) { //Multiple selection
                if (v instanceof Button) {
                    v.setOnClickListener(buttonListener(2));
                }
            }
            for (View v : binding.parkingContainer.getTouchables()) { //Multiple selection
                if (v instanceof Button) {
                    v.setOnClickListener(buttonListener(3));
                }
            }
            priceSeekBar = new RangeSeekBar<>(0, 50, getApplicationContext());
            priceSeekBar.setId(R.id.price_seek_id);
            priceSeekBar.setNotifyWhileDragging(true);
            priceSeekBar.setOnRangeSeekBarChangeListener(this::onPriceRangeChanged);
            priceLayout.priceSeekContainer.addView(priceSeekBar);
            // The price section starts collapsed at height 0. Its real height is recovered later
            // with measure(0, 0).
            priceLayout.priceSeekContainer.getLayoutParams().height = 0;

            areaSeekBar = new RangeSeekBar<>(0, 50, getApplicationContext());
            areaSeekBar.setId(R.id.area_seek_id);
            areaSeekBar.setNotifyWhileDragging(true);
            areaSeekBar.setOnRangeSeekBarChangeListener(this::onAreaRangeChanged);


            // Measure the expandable sections once the layout is ready
            binding.searchName.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so the measuring below runs on the first
                    // layout pass only.
                    ViewUtils.removeOnGlobalLayoutListener(binding.searchName.getViewTreeObserver(), this);

                    // Available height is the screen height minus five action bar heights. On a
                    // 1920px screen with a 168px action bar, that gives 1080px.
                    Display display = getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    int height = size.y;
                    TypedValue tv = new TypedValue();
                    if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                        float actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
                        if (actionBarHeight >= 0)
                            height -= actionBarHeight * 5;
                    }
                    // Clamps the type list height so that its top plus its height stays within the
                    // available height. It uses whatever typeHeight holds at this moment.
                    if ((EditSavedSearch.this.typeHeight + EditSavedSearch.this.typeLayout.lvTypes.getY()) > height) {
                        EditSavedSearch.this.typeHeight = (int) (height - EditSavedSearch.this.typeLayout.lvTypes.getY());
                    }

                    // Each collapsed container reports height 0. measure(0, 0) uses UNSPECIFIED
                    // specs to get its natural height for the later expand animation.
                    EditSavedSearch.this.priceHeight = EditSavedSearch.this.priceLayout.priceSeekContainer.getHeight();
                    if (EditSavedSearch.this.priceHeight == 0) {
                        EditSavedSearch.this.priceLayout.priceSeekContainer.measure(0, 0);
                        EditSavedSearch.this.priceHeight = EditSavedSearch.this.priceLayout.priceSeekContainer.getMeasuredHeight();
                    }
                    EditSavedSearch.this.areaHeight = EditSavedSearch.this.areaLayout.areaSeekContainer.getHeight();
                    if (EditSavedSearch.this.areaHeight == 0) {
                        EditSavedSearch.this.areaLayout.areaSeekContainer.measure(0, 0);
                        EditSavedSearch.this.areaHeight = EditSavedSearch.this.areaLayout.areaSeekContainer.getMeasuredHeight();
                    }
                    EditSavedSearch.this.alertHeight = EditSavedSearch.this.binding.alertConfig.getHeight();
                    if (EditSavedSearch.this.alertHeight == 0) {
                        EditSavedSearch.this.binding.alertConfig.measure(0, 0);
                        EditSavedSearch.this.alertHeight = EditSavedSearch.this.binding.alertConfig.getMeasuredHeight();
                    }
                }
            });
            areaLayout.areaSeekContainer.addView(areaSeekBar);
            areaLayout.areaSeekContainer.getLayoutParams().height = 0;
            areaLayout.rlArea.setOnClickListener(this::onAreaClicked);
            areaLayout.rlTouchareaArea.setOnClickListener(this::onTouchAreaClicked);
            priceLayout.rlPrice.setOnClickListener(this::onPriceClicked);
            priceLayout.rlTouchareaPrice.setOnClickListener(this::onTouchPriceClicked);

            Logger.log("EditSavedSearch:fillSavedSearch");

            // From here the form is filled from savedSearch. If any step throws, the catch logs it
            // and setup stops at that point.
            binding.searchName.setText(savedSearch.getNome());

            // Selecting the transaction runs newTransaction, which sets priceMultiplier. This must
            // happen before the prices are divided below, or stored prices would map to the wrong
            // seek positions. Any value other than the two named cases selects index 0.
            if (ViewUtils.hasTransactionOptions()) {
                switch (savedSearch.getTransacao()) {
                    case "Locacao":
                        transactionButtons[1].setSelected(true);
                        newTransaction(1);
                        break;
                    case "Lancamentos":
                        transactionButtons[2].setSelected(true);
                        newTransaction(2);
                        break;
                    default:
                        transactionButtons[0].setSelected(true);
                        newTransaction(0);
                        break;
                }
            }

            // Matches stored numbers against button labels after stripping "+". For example, a
            // button "4+" parses to 4 and is selected when the list contains 4.
            for (Integer parking : savedSearch.getDormitorios())
                for (View v : binding.bedroomsContainer.getTouchables()) {
                    if (v instanceof Button) {
                        Integer value1 = Integer.valueOf(
                                Integer.parseInt(
                                        ((Button) v).getText().toString().trim().replace("+", "")
                                )
                        );
                        if (value1.equals(parking))
                            v.setSelected(true);
                    }
                }

            for (Integer parking : savedSearch.getSuites())
                for (View v : binding.suitesContainer.getTouchables()) {
                    if (v instanceof Button) {
                        Integer value1 = Integer.valueOf(
                                Integer.parseInt(
                                        ((Button) v).getText().toString().trim().replace("+", "")
                                )
                        );
                        if (value1.equals(parking))
                            v.setSelected(true);
                    }
                }

            for (Integer parking : savedSearch.getVagas())
                for (View v : binding.parkingContainer.getTouchables()) {
                    if (v instanceof Button) {
                        Integer value1 = Integer.valueOf(
                                Integer.parseInt(
                                        ((Button) v).getText().toString().trim().replace("+", "")
                                )
                        );
                        if (value1.equals(parking))
                            v.setSelected(true);
                    }
                }


            // Zero stored values leave the thumbs at the full range set by newTransaction or by
            // construction. Integer division truncates: 650000 / 30000 gives position 21.
            if (savedSearch.getPrecoMinimo() > 0)
                priceSeekBar.setSelectedMinValue(savedSearch.getPrecoMinimo() / priceMultiplier);
            if (savedSearch.getPrecoMaximo() > 0)
                priceSeekBar.setSelectedMaxValue(savedSearch.getPrecoMaximo() / priceMultiplier);
            updatePriceText(priceSeekBar.getSelectedMinValue(), priceSeekBar.getSelectedMaxValue());

            // Total and useful area share one bar. The useful values are applied second, so they
            // win when both kinds are positive.
            if (savedSearch.getAreaTotalMinima() > 0)
                areaSeekBar.setSelectedMinValue(savedSearch.getAreaTotalMinima() / areaMultiplier);
            if (savedSearch.getAreaTotalMaxima() > 0)
                areaSeekBar.setSelectedMaxValue(savedSearch.getAreaTotalMaxima() / areaMultiplier);
            if (savedSearch.getAreaUtilMinima() > 0)
                areaSeekBar.setSelectedMinValue(savedSearch.getAreaUtilMinima() / areaMultiplier);
            if (savedSearch.getAreaUtilMaxima() > 0)
                areaSeekBar.setSelectedMaxValue(savedSearch.getAreaUtilMaxima() / areaMultiplier);
            // Called directly to render the area labels. The listener is not relied on to fire for
            // programmatic changes.
            onAreaRangeChanged(areaSeekBar, areaSeekBar.getSelectedMinValue(), areaSeekBar.getSelectedMaxValue());

            // An empty or null subtype is shown as the "all listings" label. onTypeItemSelected
            // maps that label back to an empty subtype.
            String subType = savedSearch.getSubTipoImovel() == null || savedSearch.getSubTipoImovel().equals("") ?
                    getString(R.string.message_all_listings) :
                    savedSearch.getSubTipoImovel().trim();

            typeLayout.txtSelectedType.setText(subType.toUpperCase(Locale.getDefault()));

            Logger.log("EditSavedSearch:loadConfigAlert");
            binding.cbMorning.setOnCheckedChangeListener(this::onMorningChecked);
            binding.cbAfternoon.setOnCheckedChangeListener(this::onAfternoonChecked);
            binding.cbDaily.setOnCheckedChangeListener(this::onDailyChecked);
            binding.cbWeekly.setOnCheckedChangeListener(this::onWeeklyChecked);

            animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

            binding.switchAlert.setOnCheckedChangeListener(this::onAlertToggled);

            // Only the "Ativo" status keeps the alert section expanded. An inactive or missing
            // alert collapses it to height 0, and a missing alert leaves the checkbox defaults
            // untouched.
            if (savedSearch.getAlertImovel() != null) {
                if (savedSearch.getAlertImovel().getStatus().equals("Ativo")) {
                    binding.switchAlert.setChecked(true);
                    binding.alertConfig.setTag("true");
                } else {
                    binding.alertConfig.getLayoutParams().height = 0;
                }
                if (savedSearch.getAlertImovel().getPeriodo().equals("Manha")) {
                    binding.cbMorning.setChecked(true);
                } else {
                    binding.cbMorning.setChecked(false);
                    binding.cbAfternoon.setChecked(true);
                }
                if (savedSearch.getAlertImovel().getFrequencia().equals("Diaria")) {
                    binding.cbDaily.setChecked(true);
                } else {
                    binding.cbDaily.setChecked(false);
                    binding.cbWeekly.setChecked(true);
                }
            } else {
                binding.alertConfig.getLayoutParams().height = 0;
            }

            // Enables onAlertToggled. Every programmatic check change made before this point is
            // ignored by the animation.
            initialized = true;

            Logger.log("EditSavedSearch:fillAreaSearch");

            // Opens the map screen for the search area. Its result comes back to onActivityResult
            // with request code 2.
            binding.rlAreaSearch.setOnClickListener(this::onAreaSearchClicked);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.log("EditSavedSearchonResume");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log("EditSavedSearchonActivityResult");
        // Request code 2 matches the map launch in onAreaSearchClicked. The new bounds only change
        // savedSearch here and are sent on the next save.
        if (resultCode == RESULT_OK && requestCode == 2) {
            if (data.getExtras() != null) {
                savedSearch.setCoordinatesMax((Coordinates) data.getExtras().getSerializable("new_max"));
                savedSearch.setCoordinatesMin((Coordinates) data.getExtras().getSerializable("new_min"));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Logger.log("EditSavedSearch:onOptionsItemSelected");
        // Home acts as back, and the item still falls through to the superclass handler.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies every widget back into savedSearch, then sends the update. LoadingDialog stays open
     * until onSaveSuccess or onSaveError dismisses it.
     */
    private void saveSearch(View view) {
        eventTracker.trackSaveClick();
        Logger.log("EditSavedSearch:btnSaveSearch:setOnClickListener");
        LoadingDialog.show(this, "Editando", "Estamos atualizando sua busca");
        Logger.log("EditSavedSearch:configSavedSearch");
        savedSearch.setNome(binding.searchName.getText().toString());
        // A rental-only setup always saves "Locacao", whatever the buttons show. Otherwise the
        // first selected button of indexes 0 and 1 decides, and anything else saves "Lancamentos".
        if (ViewUtils.isRentalOnly())
            savedSearch.setTransacao("Locacao");
        else if (transactionButtons[0].isSelected())
            savedSearch.setTransacao("Venda");
        else if (transactionButtons[1].isSelected())
            savedSearch.setTransacao("Locacao");
        else
            savedSearch.setTransacao("Lancamentos");

        // Every bedroom, suite and parking button label is parsed, including unselected ones, but
        // only selected values are kept.
        List<Integer> list = new ArrayList<>();
        for (View v : binding.bedroomsContainer.getTouchables()) {
            if (v instanceof Button) {
                Button bt = (Button) v;
                Integer value = Integer.parseInt(bt.getText().toString().trim().replace("+", ""));
                if (v.isSelected())
                    list.add(value);
            }
        }
        savedSearch.setDormitorios(list);

        list = new ArrayList<>();
        for (View v : binding.suitesContainer.getTouchables()) {
            if (v instanceof Button) {
                Button bt = (Button) v;
                Integer value = Integer.parseInt(bt.getText().toString().trim().replace("+", ""));
                if (v.isSelected())
                    list.add(value);
            }
        }
        savedSearch.setSuites(list);

        list = new ArrayList<>();
        for (View v : binding.parkingContainer.getTouchables()) {
            if (v instanceof Button) {
                Button bt = (Button) v;
                Integer value = Integer.parseInt(bt.getText().toString().trim().replace("+", ""));
                if (v.isSelected())
                    list.add(value);
            }
        }
        savedSearch.setVagas(list);

        // A max thumb at 50 saves 0, meaning no upper limit. For example, max 20 with multiplier
        // 30000 saves 600000, and a min at 0 saves 0.
        savedSearch.setPrecoMaximo(priceSeekBar.getSelectedMaxValue() != 50 ? priceSeekBar.getSelectedMaxValue() *
                priceMultiplier : 0);
        savedSearch.setPrecoMinimo(priceSeekBar.getSelectedMinValue() * priceMultiplier);

        // The selected type text decides whether the area bar writes the total or the useful area
        // fields. The other pair keeps its previous values.
        if (ViewUtils.usesTotalArea(typeLayout.txtSelectedType.getText().toString())) {
            savedSearch.setAreaTotalMaxima(areaSeekBar.getSelectedMaxValue() != 50 ? areaSeekBar.getSelectedMaxValue() *
                    areaMultiplier : 0);
            savedSearch.setAreaTotalMinima(areaSeekBar.getSelectedMinValue() * areaMultiplier);
        } else {
            savedSearch.setAreaUtilMaxima(areaSeekBar.getSelectedMaxValue() != 50 ? areaSeekBar.getSelectedMaxValue() *
                    areaMultiplier : 0);
            savedSearch.setAreaUtilMinima(areaSeekBar.getSelectedMinValue() * areaMultiplier);
        }

        // Reuses the existing alert object when there is one, so its other fields are kept.
        // Otherwise a fresh AlertaImovel is created.
        AlertaImovel alertaImovel = savedSearch.getAlertImovel() == null ?
                new AlertaImovel() :
                savedSearch.getAlertImovel();

        alertaImovel.setStatus(binding.switchAlert.isChecked() ? "Ativo" : "Inativo");
        alertaImovel.setPeriodo(binding.cbMorning.isChecked() ? "Manha" : "Tarde");
        alertaImovel.setFrequencia(binding.cbDaily.isChecked() ? "Diaria" : "Semanal");
        // Assigned through the public field rather than a setter.
        savedSearch.alertImovel = alertaImovel;

        ApiRequests.updateSavedSearch(this, savedSearch);
    }

    /**
     * Listener for price thumb movement while dragging. It only refreshes the labels, and
     * saveSearch reads the bar itself later.
     */
    private void onPriceRangeChanged(RangeSeekBar bar, Integer minValue, Integer maxValue) {
        updatePriceText(minValue, maxValue);
    }

    /**
     * The area header and its touch area share one behaviour: they animate the seek container
     * using the height measured in the layout listener.
     */
    private void onAreaClicked(View v) {
        Logger.log("EditSavedSearch:rlArea:setOnClickListener");
        ViewUtils.animateSection(areaHeight, areaLayout.areaSeekContainer, animationDuration, true, areaLayout.areaIndicator);
    }

    private void onTouchAreaClicked(View v) {
        Logger.log("EditSavedSearch:rlTouchareaArea:setOnClickListener");
        ViewUtils.animateSection(areaHeight, areaLayout.areaSeekContainer, animationDuration, true, areaLayout.areaIndicator);
    }

    private void onPriceClicked(View v) {
        Logger.log("EditSavedSearch:rlPrice:setOnClickListener");
        ViewUtils.animateSection(priceHeight, priceLayout.priceSeekContainer, animationDuration, true, priceLayout.priceIndicator);
    }

    private void onTouchPriceClicked(View v) {
        Logger.log("EditSavedSearch:rlTouchareaPrice:setOnClickListener");
        ViewUtils.animateSection(priceHeight, priceLayout.priceSeekContainer, animationDuration, true, priceLayout.priceIndicator);
    }

    private void onAreaSearchClicked(View v) {
        Logger.log("EditSavedSearch:rlAreaSearch:setOnClickListener");
        Intent i = new Intent(EditSavedSearch.this, BuscasSalvasMapa.class);
        i.putExtra("coordenadas_max", savedSearch.getCoordinatesMax());
        i.putExtra("coordenadas_min", savedSearch.getCoordinatesMin());
        startActivityForResult(i, 2);
    }

    /**
     * Shows the picked description in upper case. Picking the "all listings" entry
     * (case-insensitive) stores an empty subtype, and any other entry stores its description
     * as-is.
     */
    private void onTypeItemSelected(AdapterView<?> parent, View view, int position, long id) {
        PostItem p = (PostItem) parent.getItemAtPosition(position);
        getTextView(R.id.txt_selected_type).setText(p.getDescricao().toUpperCase(Locale.getDefault()));
        if (p.getDescricao().equalsIgnoreCase(getString(R.string.message_all_listings)))
            savedSearch.setSubTipoImovel("");
        else
            savedSearch.setSubTipoImovel(p.getDescricao());
        // Simulates a header click, which runs onTypeClicked and animates the type list section
        // again after a pick.
        typeLayout.llType.callOnClick();
    }

    private void onTypeClicked(View v) {
        Logger.log("EditSavedSearch:llType:setOnClickListener");
        ViewUtils.animateSection(typeHeight, typeLayout.lvTypes, animationDuration, true, typeLayout.typeIndicator);
    }

    private void onTouchableTypeClicked(View v) {
        Logger.log("EditSavedSearch:llTouchableType:setOnClickListener");
        ViewUtils.animateSection(typeHeight, typeLayout.lvTypes, animationDuration, true, typeLayout.typeIndicator);
    }


    /**
     * Wraps the button group type in a listener. Type 0 is single choice, and any other type
     * toggles.
     */
    private View.OnClickListener buttonListener(int type) {
        Logger.log("EditSavedSearch:getButtonListener");
        return (v) -> onTransactionButtonClick(type, v);
    }


    /**
     * For type 0, only the clicked button stays selected, and newTransaction resets the price
     * range. Reselecting the already selected button still resets the range.
     */
    private void onTransactionButtonClick(int type, View v) {
        if (type == 0) {
            for (int i = 0; i < transactionButtons.length; i++) {
                Button b = transactionButtons[i];
                if (b == v) {
                    b.setSelected(true);
                    newTransaction(i);
                } else {
                    b.setSelected(false);
                }
            }
        } else {
            v.setSelected(!v.isSelected());
        }
    }

    /**
     * Changing the transaction changes the price units. The thumbs are therefore reset to the full
     * range, so an old position is not read with the new multiplier.
     */
    private void newTransaction(int transaction) {
        Logger.log("EditSavedSearch:newTransaction");
        if (transaction == 0 || transaction == 2)//Sell || Releases
            priceMultiplier = 30000;
        else
            priceMultiplier = 300;

        priceSeekBar.setSelectedMinValue(priceSeekBar.getAbsoluteMinValue());
        priceSeekBar.setSelectedMaxValue(priceSeekBar.getAbsoluteMaxValue());
        updatePriceText(priceSeekBar.getAbsoluteMinValue(), priceSeekBar.getAbsoluteMaxValue());
    }

    /**
     * Renders the price labels from seek positions. Position pair (0, 50) shows the generic range
     * label, min 0 hides the min part, and max 50 switches to the open-ended "a_partir_de" label.
     */
    private void updatePriceText(final Integer minValue, final Integer maxValue) {
        Logger.log("EditSavedSearch:rangePriceChanged");
        int min = minValue * priceMultiplier;
        int max = maxValue * priceMultiplier;
        TextView tvMinValue = getTextView(R.id.tvMinValue);
        TextView tvToValue = getTextView(R.id.tvToValue);
        TextView tvMin = getTextView(R.id.tvMin);
        TextView tvTo = getTextView(R.id.tvTo);
        tvMin.setVisibility(View.VISIBLE);
        // For example, with multiplier 300, (2, 50) shows "a_partir_de 600", and (0, 10) shows
        // only the max value 3,000, grouped by the default locale.
        if (minValue == 0 && maxValue == 50) {
            tvMin.setText(getString(R.string.lbl_price_range));
            tvMinValue.setVisibility(View.GONE);
            tvTo.setVisibility(View.GONE);
            tvToValue.setVisibility(View.GONE);
        } else {
            tvMin.setText(R.string.de);
            if (minValue == 0) {
                tvMin.setVisibility(View.GONE);
                tvMinValue.setVisibility(View.GONE);
            } else {
                tvMin.setVisibility(View.VISIBLE);
                tvMinValue.setVisibility(View.VISIBLE);
                tvMinValue.setText(String.format(Locale.getDefault(), "%,d", min));
            }
            if (maxValue == 50) {
                tvTo.setVisibility(View.GONE);
                tvToValue.setVisibility(View.GONE);
                tvMin.setText(R.string.a_partir_de);
            } else {
                tvTo.setVisibility(View.VISIBLE);
                tvToValue.setVisibility(View.VISIBLE);
                tvToValue.setText(String.format(Locale.getDefault(), "%,d", max));
            }
        }
    }

    /**
     * The four checkbox listeners keep each pair exclusive. Unchecking one checks its partner, so
     * exactly one period and one frequency end up checked. setChecked fires a listener only on a
     * real state change, so the pair settles after one hop.
     */
    private void onMorningChecked(CompoundButton button, boolean isChecked) {
        if (isChecked)
            binding.cbAfternoon.setChecked(false);
        else
            binding.cbAfternoon.setChecked(true);
    }

    private void onAfternoonChecked(CompoundButton button, boolean isChecked) {
        if (isChecked)
            binding.cbMorning.setChecked(false);
        else
            binding.cbMorning.setChecked(true);
    }

    private void onDailyChecked(CompoundButton button, boolean isChecked) {
        if (isChecked)
            binding.cbWeekly.setChecked(false);
        else
            binding.cbWeekly.setChecked(true);
    }

    private void onWeeklyChecked(CompoundButton button, boolean isChecked) {
        if (isChecked)
            binding.cbDaily.setChecked(false);
        else
            binding.cbDaily.setChecked(true);
    }

    /**
     * Ignored during setup. After that, every switch change toggles the alert section using the
     * height measured in the layout listener.
     */
    private void onAlertToggled(CompoundButton button, boolean isChecked){
        if (initialized)
            ViewUtils.toggleSection(alertHeight, binding.alertConfig, animationDuration);
    }

    /**
     * On success, the dialog is closed, a confirmation is shown and the screen finishes. On error,
     * the screen stays open with the edits intact so the user can retry.
     */
    @Override
    public final void onSaveSuccess() {
        LoadingDialog.dismiss();
        Toast.makeText(getApplicationContext(), getString(R.string.message_save_search_ok), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public final void onSaveError() {
        LoadingDialog.dismiss();
        Toast.makeText(getApplicationContext(), getString(R.string.error_save_search), Toast.LENGTH_SHORT).show();
    }


    /**
     * Mirrors updatePriceText for area with the fixed multiplier 6, and also hides the unit label
     * when there is no max. For example, (5, 10) shows 30 to 60.
     */
    private void onAreaRangeChanged(RangeSeekBar bar, Integer minValue, Integer maxValue) {
        Logger.log("EditSavedSearch:rangeAreaChanged");
        int min = minValue * areaMultiplier;
        int max = maxValue * areaMultiplier;

        areaLayout.tvMin.setVisibility(View.VISIBLE);

        if (minValue == 0 && maxValue == 50) {
            areaLayout.tvMin.setText(getString(R.string.title_min_area));
            areaLayout.tvTo.setVisibility(View.GONE);
            areaLayout.tvToUnit.setVisibility(View.GONE);
            areaLayout.tvMinValue.setVisibility(View.GONE);
            areaLayout.tvToValue.setVisibility(View.GONE);
        } else {
            areaLayout.tvMin.setText(R.string.de);
            if (minValue == 0) {
                areaLayout.tvMin.setVisibility(View.GONE);
                areaLayout.tvMinValue.setVisibility(View.GONE);
            } else {
                areaLayout.tvMin.setVisibility(View.VISIBLE);
                areaLayout.tvMinValue.setVisibility(View.VISIBLE);
                areaLayout.tvMinValue.setText(String.format(Locale.getDefault(), "%,d", min));
            }
            if (maxValue == 50) {
                areaLayout.tvTo.setVisibility(View.GONE);
                areaLayout.tvToUnit.setVisibility(View.GONE);
                areaLayout.tvToValue.setVisibility(View.GONE);
                areaLayout.tvMin.setText(R.string.a_partir_de);
            } else {
                areaLayout.tvTo.setVisibility(View.VISIBLE);
                areaLayout.tvToUnit.setVisibility(View.VISIBLE);
                areaLayout.tvToValue.setVisibility(View.VISIBLE);
                areaLayout.tvToValue.setText(String.format(Locale.getDefault(), "%,d", max));
            }
        }
    }

    /**
     * Runs on each LiveData emission. It rebuilds the adapter, adjusts the list height, and only
     * then attaches the type click listeners, so the type header does nothing before the data
     * arrives.
     */
    private void fillPropertyTypes(List<PostItem> postItems) {
        Logger.log("EditSavedSearch:fillTypeProperty");
        typeLayout.lvTypes.setAdapter(new PropertyTypeAdapter(this, postItems));
        ViewUtils.adjustListHeight(typeLayout.lvTypes);
        // Expanded type height is one item height times the item count. For example, 8 items at
        // 120px gives 960px, which the layout listener may clamp.
        typeHeight = ViewUtils.getItemHeight(typeLayout.lvTypes);
        typeHeight *= typeLayout.lvTypes.getCount();
        typeLayout.lvTypes.setOnItemClickListener(this::onTypeItemSelected);
        typeLayout.llType.setOnClickListener(this::onTypeClicked);
        typeLayout.llTouchableType.setOnClickListener(this::onTouchableTypeClicked);
    }
}
