/*
 * Fragment hosted by NovoAnuncio that shows, validates and stores the required features of a
 * listing: area, bedrooms, suites, parking spots and bathrooms. onAttach keeps the host, and
 * onCreateView inflates the binding and calls init. init reads the subtype's area rules from
 * activity.database and prefills the fields from the shared activity.listingData.infoHolder. The
 * save menu item calls saveContent, which writes the parsed values back into that same infoHolder,
 * and only a true result lets activity.saveStep() run. onAttach must come before onCreateView,
 * because init and the toolbar setup both dereference activity.
 */
package br.com.jalrelix.imoveis.ui.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import logging.Log;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.databinding.CaracteristicasBinding;
import br.com.jalrelix.imoveis.interfaces.listeners.FeaturesSuccessListener;
import br.com.jalrelix.imoveis.ui.activities.NovoAnuncio;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.watchers.AreaTextWatcher;
import br.com.jalrelix.imoveis.util.events.AnalyticsTracker;

/**
 * Fragmento que representa a tela de carcterísticas obrigatórias.
 * Usado no Fluxo de Anuncie.
 */
public class CaracteristicasObrigatoriasFragment extends Fragment implements FeaturesSuccessListener {

    /**
     * Set only in onAttach by a cast, so a host of any other type fails there with
     * ClassCastException.
     */
    private NovoAnuncio activity;
    /**
     * True when the database marks the current subtype code as using total area; false when
     * infoHolder or its subtype is null, which selects the floor-area label, hint and setter.
     */
    private boolean isTotalAreaType;
    /**
     * When true, saveContent writes the same area to both total and floor area and drops the
     * bedroom requirement.
     */
    private boolean usesBothAreas;

    private CaracteristicasBinding binding;

    @Override
    public void onStart() {
        Log.Logger.log("CaracteristicasObrigatoriasFragment:onStart");
        super.onStart();
        // The screen is reported under the edit or the new-listing event, following the static
        // NovoAnuncio.editMode flag at the time of onStart.
        AnalyticsTracker.Companion.getInstance().trackScreen(
                NovoAnuncio.editMode ? AnalyticsEvent.EDIT_LISTING : AnalyticsEvent.NEW_LISTING,
                "Caracteristicas");
    }

    @Override
    public void onResume() {
        Log.Logger.log("CaracteristicasObrigatoriasFragment:onResume");
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        Log.Logger.log("CaracteristicasObrigatoriasFragment:onAttach");
        super.onAttach(context);

        activity = (NovoAnuncio) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.Logger.log("CaracteristicasObrigatoriasFragment:onCadastroUsuarioError");
        // The binding has to exist before init runs, since init reads every input view from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_caracteristicas_obrigatorias_anuncie, container, false);
        View view = binding.getRoot();

        activity.toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        activity.changeTitle(getResources().getString(R.string.lbl_required_features));

        init();

        // Without this call onCreateOptionsMenu is not invoked and the save action never appears.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Log.Logger.log("CaracteristicasObrigatoriasFragment:onCreateOptionsMenu");
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.save_action, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.Logger.log("CaracteristicasObrigatoriasFragment:onCadastroUsuarioError");
        if (item.getItemId() == R.id.menu_save) {
            // The item is consumed whether or not validation passed, so a failed save leaves the
            // user on this step with the field error showing.
            if (saveContent()) {
                activity.saveStep();
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Deixar tela em prontidão e habilitá-la para interações
     */
    private void init() {
        Log.Logger.log("CaracteristicasObrigatoriasFragment:init");

        //Verificando se é um tipo de imóvel que usa apenas a 'Área Total' ou 'Área Útil'
        isTotalAreaType = (activity.listingData.infoHolder != null) && (activity.listingData.infoHolder.getSubTipoImovel() != null) &&
                activity.database.usesTotalArea(activity.listingData.infoHolder.getSubTipoImovel().getCodigo());
        usesBothAreas = (activity.listingData.infoHolder != null) && (activity.listingData.infoHolder.getSubTipoImovel() != null) &&
                activity.database.usesBothAreas(activity.listingData.infoHolder.getSubTipoImovel().getCodigo());

        //Alterando texto da label para indicar qual Área será usada
        binding.areaLabel.setText(isTotalAreaType ? R.string.lbl_total_area : R.string.lbl_floor_area);

        //EditText da Área
        binding.areaInput.addTextChangedListener(new AreaTextWatcher(binding.areaInput));
        binding.areaInput.setHint(isTotalAreaType ? R.string.lbl_hint_total_area : R.string.lbl_hint_floor_area);

        //Reagindo ao mudar o foco de um EditText
        binding.areaInput.setOnFocusChangeListener(this::onAreaFocusChange);

        // Total area wins when both are positive; with total 120 and floor 90 the field shows
        // "120".
        if (activity.listingData.infoHolder != null && activity.listingData.infoHolder.getAreaTotal() > 0) {
            binding.areaInput.setText(String.valueOf(activity.listingData.infoHolder.getAreaTotal()));
        } else if (activity.listingData.infoHolder != null && activity.listingData.infoHolder.getAreaUtil() > 0) {
            binding.areaInput.setText(String.valueOf(activity.listingData.infoHolder.getAreaUtil()));
        }

        //EditText de Quartos
        binding.bedroomsInput.setOnFocusChangeListener(this::onBedroomsFocusChange);

        //EditText de Suítes
        binding.suitesInput.setOnFocusChangeListener(this::onSuitesFocusChange);

        //EditText  de Vagas
        binding.parkingSpotsInput.setOnFocusChangeListener(this::onParkingSpotsFocusChange);

        //Colocando valores existentes no objeto global de dados do anúncio
        if (activity.listingData.infoHolder != null && (activity.listingData.infoHolder.getAreaTotal() > 0 || activity.listingData.infoHolder.getAreaUtil() > 0)) {
            binding.bedroomsInput.setText(String.valueOf(activity.listingData.infoHolder.getQuartos()));
            binding.suitesInput.setText(String.valueOf(activity.listingData.infoHolder.getSuites()));
            binding.parkingSpotsInput.setText(String.valueOf(activity.listingData.infoHolder.getVagas()));
            binding.bathroomsInput.setText(String.valueOf(activity.listingData.infoHolder.getBanheiros()));
        }
    }

    @Override
    public final boolean saveContent() {
        Log.Logger.log("CaracteristicasObrigatoriasFragment:saveContent");
        try {
            // Zero stands for an empty field; a non-numeric value makes Integer.valueOf throw,
            // which the outer catch turns into false with no field error.
            int numQuartos = 0;
            int numSuites = 0;
            int numVagas = 0;
            int numBanheiros = 0;

            //Validando quartos
            if (!binding.bedroomsInput.getText().toString().equals("")) {
                numQuartos = Integer.valueOf(binding.bedroomsInput.getText().toString());
            }

            String descSubtype = "";
            // Unlike init, infoHolder itself is not null-checked here; a NullPointerException also
            // ends in the outer catch returning false.
            if (activity.listingData.infoHolder.getSubTipoImovel() != null) {
                descSubtype = activity.listingData.infoHolder.getSubTipoImovel().getDescricao();
            }

            //É obrigatório preencher informações de quartos caso o imóvel seja do tipo em que
            //ele é atributo obrigatório. Senão, deixar que o usuário decida informar ou não.
            if (descSubtype != null && !usesBothAreas && !descSubtype.equalsIgnoreCase("Kitchenette/Conjugados")) {
                if (numQuartos <= 0) {
                    binding.bedroomsInput.setError(getString(R.string.error_listing_rooms));
                    binding.bedroomsInput.requestFocus();
                    return false;
                }
            }

            //Validando suítes
            if (!binding.suitesInput.getText().toString().equals("")) {
                numSuites = Integer.valueOf(binding.suitesInput.getText().toString());
            }

            //Validando vagas
            if (!binding.parkingSpotsInput.getText().toString().equals("")) {
                numVagas = Integer.valueOf(binding.parkingSpotsInput.getText().toString());
            }

            //Validando banheiros
            if (!binding.bathroomsInput.getText().toString().equals("")) {
                numBanheiros = Integer.valueOf(binding.bathroomsInput.getText().toString());
            }

            //Validando Área
            int area;
            String areaStr = binding.areaInput.getText().toString();
            // Separators and spaces are stripped before parsing, so "1.250" becomes 1250 and
            // "85,5" becomes 855; an empty result makes parseInt throw and flags the area field.
            areaStr = areaStr.replaceAll("[,. ]", "");
            try {
                area = Integer.parseInt(areaStr);
            } catch (Exception e) {
                Log.Logger.logException(e);

                binding.areaInput.setError(getString(R.string.error_listing_area));
                binding.areaInput.requestFocus();
                return false;
            }

            //Salvando Área
            if (usesBothAreas) {
                activity.listingData.infoHolder.setAreaUtil(area);
                activity.listingData.infoHolder.setAreaTotal(area);
            } else {
                if (isTotalAreaType) {
                    activity.listingData.infoHolder.setAreaTotal(area);
                } else {
                    activity.listingData.infoHolder.setAreaUtil(area);
                }
            }

            //Salvando quartos, suítes, vagas e banheiros
            if (numQuartos > 0) {
                activity.listingData.infoHolder.setQuartos(numQuartos);
            } else {
                activity.listingData.infoHolder.setBedrooms(null);
            }

            if (numSuites > 0) {
                activity.listingData.infoHolder.setSuites(numSuites);
            } else {
                activity.listingData.infoHolder.setSuites(null);
            }

            if (numVagas > 0) {
                activity.listingData.infoHolder.setVagas(numVagas);
            } else {
                activity.listingData.infoHolder.setParkingSpots(null);
            }

            if (numBanheiros > 0) {
                activity.listingData.infoHolder.setBanheiros(numBanheiros);
            } else {
                activity.listingData.infoHolder.setBathrooms(null);
            }
        } catch (Exception e) {
            Log.Logger.logException(e);
            return false;
        }

        return true;
    }

    /**
     * Colocando ou retirando um placeholder da caixa de texto da área em resposta à mudança no foco
     */
    private void onAreaFocusChange(View view, boolean hasFocus) {
        // The hint is hidden while typing and restored on blur with the text that matches
        // isTotalAreaType, the same choice init made.
        if (hasFocus) {
            binding.areaInput.setHint(null);
        } else {
            if (isTotalAreaType) {
                binding.areaInput.setHint(getString(R.string.lbl_hint_total_area));
            } else {
                binding.areaInput.setHint(getString(R.string.lbl_hint_floor_area));
            }
        }
    }

    /**
     * Colocando ou retirando um zero da caixa de texto da quantidade de quartos em resposta
     * à mudança no foco
     */
    private void onBedroomsFocusChange(View view, boolean hasFocus) {
        // Shows the zero hint only while the field is unfocused, mirroring the area behaviour for
        // the suites and parking listeners below.
        binding.bedroomsInput.setHint(hasFocus ? null : getString(R.string.lbl_hint_zero));
    }

    /**
     * Colocando ou retirando um zero da caixa de texto da quantidade de suítes em resposta
     * à mudança no foco
     */
    private void onSuitesFocusChange(View view, boolean hasFocus) {
        binding.suitesInput.setHint(hasFocus ? null : getString(R.string.lbl_hint_zero));
    }

    /**
     * Colocando ou retirando um zero da caixa de texto da quantidade de vagas em resposta
     * à mudança no foco
     */
    private void onParkingSpotsFocusChange(View view, boolean hasFocus) {
        binding.parkingSpotsInput.setHint(hasFocus ? null : getString(R.string.lbl_hint_zero));
    }

}
