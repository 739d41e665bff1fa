/*
 * Collects the location step of a property listing hosted by NovoAnuncio: zip code, street,
 * number, complement, state, city and district, plus a small map preview. All chosen values live
 * in the activity's listingData, which onCreateView reads to refill the form and saveContent
 * writes back. Typing an eight-digit zip makes the watcher call ApiRequests.fetchAddressByCep. The
 * answer arrives in onEnderecoCEPSuccess or onEnderecoCEPError, which fill state, city and
 * district and then geocode the address onto the map. Manual choices go through the SelectInfo
 * screen with request codes 8, 9 and 10 and come back through onActivityResult. The save menu runs
 * saveContent and, if it passes, activity.saveStep.
 */
package br.com.jalrelix.imoveis.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.logging.Logger;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.api.ApiRequests;
import br.com.jalrelix.imoveis.databinding.FragLocalizacaoAnuncieBinding;
import br.com.jalrelix.imoveis.domain.Coordinates;
import br.com.jalrelix.imoveis.domain.OfferListingAddress;
import br.com.jalrelix.imoveis.global.GlobalLocation;
import br.com.jalrelix.imoveis.global.ZapApplication;
import br.com.jalrelix.imoveis.interfaces.listeners.CepCallback;
import br.com.jalrelix.imoveis.interfaces.listeners.FeaturesSuccessListener;
import br.com.jalrelix.imoveis.responses.AddressResponse;
import br.com.jalrelix.imoveis.ui.activities.NovoAnuncio;
import br.com.jalrelix.imoveis.ui.activities.SelectInfo;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.CommonUtils;
import br.com.jalrelix.imoveis.util.IntentExtras;
import br.com.jalrelix.imoveis.util.LoadingDialog;
import br.com.jalrelix.imoveis.util.LocationFinder;
import br.com.jalrelix.imoveis.util.LocationHelper;
import br.com.jalrelix.imoveis.util.ScreenUtils;
import br.com.jalrelix.imoveis.util.ViewUtils;
import br.com.jalrelix.imoveis.util.events.AnalyticsTracker;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.text.WordUtils;

/**
 * Works as the CepCallback for zip lookups and as the OnMapReadyCallback for the MapView. The save
 * menu action calls saveContent, the FeaturesSuccessListener method.
 */
public class LocalizacaoAnuncieFragment extends Fragment implements CepCallback, FeaturesSuccessListener, OnMapReadyCallback {

    /**
     * Created in onCreateView. Every other method reaches the views through it, so none of them
     * may run before onCreateView.
     */
    FragLocalizacaoAnuncieBinding binding;
    /**
     * Set in onAttach. Its listingData (itemUf, itemCity, itemDistrict, latLng, infoHolder) is the
     * shared state this step reads and fills.
     */
    NovoAnuncio activity;


    /**
     * Stays null until onMapReady runs. geocodeAddress redraws only when it is set.
     */
    private GoogleMap googleMap;
    /* -------------------------------------------------------------------------
    * Contro de request duplicado
    * -----------------------------------------------------------------------*/
    private boolean zipChanged = false;
    /**
     * Blocks a second lookup while one is in flight. It is set just before the request and cleared
     * in both the success and the error callback.
     */
    boolean requestCepEndereco = false;

    @Override
    public void onStart() {
        Logger.log("LocalizacaoAnuncieFragment:onStart");
        super.onStart();

        // The event depends on the static NovoAnuncio.editMode: EDIT when editing a listing,
        // CREATE otherwise, with "Localizacao" as the screen label.
        AnalyticsTracker.Companion.get().track(
                NovoAnuncio.editMode ? AnalyticsEvent.EDIT : AnalyticsEvent.CREATE, "Localizacao");
    }

    @Override
    public void onAttach(Context context) {
        Logger.log("LocalizacaoAnuncieFragment:onAttach");
        super.onAttach(context);
        // The host must be a NovoAnuncio, otherwise this cast throws ClassCastException.
        this.activity = (NovoAnuncio) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.log("LocalizacaoAnuncieFragment:onCreateView");
        //binding e a view principal
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_localizacao_anuncie, container, false);
        View view = binding.getRoot();

        /* -------------------------------------------------------------------------
         * Funcionalidades da Toolbar
         * -----------------------------------------------------------------------*/
        activity.toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));

        // The MapView needs its lifecycle forwarded by hand: onCreate here, then onResume, onPause
        // and onDestroy in the matching callbacks below.
        binding.mapView.onCreate(savedInstanceState);
        activity.changeTitle(getResources().getString(R.string.lbl_location));

        /* -------------------------------------------------------------------------
         * Inicializa
         * -----------------------------------------------------------------------*/
        Logger.log("LocalizacaoAnuncieFragment:init");
        binding.addressEdit.setAllCaps(true);
        Logger.log("LocalizacaoAnuncieFragment:setOnFocusEndereco");
        LocalizacaoAnuncieFragment fragment = this;
        // Each hint is removed while its field has focus and restored when focus leaves.
        binding.addressEdit.setOnFocusChangeListener((v, b) -> fragment.setAddressHint(v,b));

        // Leaving the number field may trigger geocodeAddress, see onNumberFocusChanged.
        binding.numberEdit.setOnFocusChangeListener( (v, b) -> fragment.onNumberFocusChanged(v,b));

        binding.zipEdit.setOnFocusChangeListener((v, b) -> fragment.setZipHint(v,b));

        /*------------------------------------------------------------------------
         * Funcionalidades Localização
         * ----------------------------------------------------------------------*/
        Logger.log("LocalizacaoAnuncieFragment:initLocalizacao");
        // Each button opens SelectInfo. City and district first check that their parent level is
        // chosen.
        binding.estateButton.setOnClickListener(v -> fragment.openEstateSelect(v));
        binding.cityButton.setOnClickListener(v -> fragment.openCitySelect(v));
        binding.districtButton.setOnClickListener(v -> fragment.openDistrictSelect(v));

        Logger.log("LocalizacaoAnuncieFragment:carregarMapa");

        int mapHeight;
        // The map takes 40% of the screen height on phones and 50% on tablets. For a 1920 px
        // screen that gives 768 px and 960 px.
        if (!CommonUtils.isTablet(getActivity())) {
            mapHeight = Math.round(ScreenUtils.getScreenHeight() * 0.4f);
        } else {
            mapHeight = Math.round(ScreenUtils.getScreenHeight() * 0.5f);
        }

        binding.mapView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mapHeight));
        // Returns at once. onMapReady runs later, so googleMap is still null when this method
        // ends.
        binding.mapView.getMapAsync(this);

        /* -------------------------------------------------------------------------
         * Text Watcher
         * ------------------------------------------------------------------------
         * Quando a chamada e encaminhada para o Fragment, este obtem o seu binging
         * para manupilar os campos do lyuot
         * ----------------------------------------------------------------------*/

           
         Logger.log("LocalizacaoAnuncieFragment:setTextChangeCEP");
         // Keeps the zip field formatted as 00000-000 and starts the address lookup when eight
         // digits are present.
         binding.zipEdit.addTextChangedListener(new TextWatcher() {
             // Calling setText inside onTextChanged runs this watcher again. The flag makes that
             // nested call return at once, so the rewrite cannot loop.
             boolean skipNextChange;

             public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                
                 Logger.log("LocalizacaoAnuncieFragment:beforeTextChanged");
             }

            /*----------------------------------------------------------------
             * Ele formata o CEP informado e busca o endereço quando o CEP
             * tiver 8 digitos.
             * -------------------------------------------------------------*/
             public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                 Logger.log("LocalizacaoAnuncieFragment:TextWatcher:onTextChanged");
                 
                 if (skipNextChange) {
                     skipNextChange = false;
                     return;
                 }

                 // True when the current text already holds a '.' or '-' separator. It is used
                 // below to map the cursor back onto the bare digits.
                 boolean hasFormatter = charSequence.toString().indexOf('.') < 0 && charSequence.toString().indexOf('-') < 0 ? false : true;
                 String cep = charSequence.toString().replaceAll("[.]", "").replaceAll("[-]", "");

                 // The lookup runs on the stripped digits, so "12345-678" and "12345678" both
                 // count as eight digits. It runs before the text is rewritten.
                 if (cep.length() == 8) {
                     Logger.log("LocalizacaoAnuncieFragment:carregarCEP");

                     if (!requestCepEndereco) {
                         requestCepEndereco = true;
                         ViewUtils.hideKeyboard(activity);
                         ApiRequests.fetchAddressByCep(LocalizacaoAnuncieFragment.this, cep);
                     }
                 }

                 // More characters came in than went out, so this is typing or pasting. A dash
                 // goes after the fifth digit: "123456" becomes "12345-6" and the cursor moves to
                 // the end.
                 if (count > before) {
                     String formatttedCep = cep.length() > 5 ? cep.substring(0, 5) + "-" + cep.substring(5) : cep;
                     skipNextChange = true;
                     binding.zipEdit.setText(formatttedCep);
                     binding.zipEdit.setSelection(binding.zipEdit.getText().length());
                 } else {
                     // On a deletion the field is rewritten as bare digits with no dash, and the
                     // flag again swallows the nested callback.
                     skipNextChange = true;
                     int newPos;
                     if(hasFormatter) {
                         // newPos drops one for each separator before the cursor. For example,
                         // deleting the last character of "12345-67" gives start 7. The new text
                         // is "123456", newPos is 6 and the cursor lands at the end. The clamp
                         // keeps the position within 0 and cep.length().
                         newPos = start;
                         for (int i = 0; i < start; i++) {
                             if (charSequence.charAt(i) == '.' || charSequence.charAt(i) == '-') {
                                 newPos--;
                             }
                         }
                     } else {
                         // Without separators the cursor index is already a digit index.
                         newPos = start;
                     }
                     binding.zipEdit.setText(cep);
                     binding.zipEdit.setSelection(Math.max(0, Math.min(newPos, cep.length()))); // minor trick to avoid index out of range error.
                 }
             }

             public final void afterTextChanged(Editable editable) {
                 Logger.log("LocalizacaoAnuncieFragment:TextWatcher:afterTextChanged");
                 
             }
         });

        // Reset before the saved data is restored, so only a zip actually written below marks the
        // field as restored.
        zipChanged = false;

        /*------------------------------------------------------------------------
         * Preenche o Frame Endereço
         * ----------------------------------------------------------------------*/
        Logger.log("LocalizacaoAnuncieFragment:preencherEndereco");

        //Carrega o endereço completo
        OfferListingAddress endereco = activity.listingData.infoHolder.getEndereco();
        // On re-entering the step, the previously saved address refills the form.
        if (endereco != null) {
            if (endereco.getAddress() != null) {
                binding.addressEdit.setText(endereco.getAddress().trim());
            }
            if (endereco.getNumber() != null) {
                binding.numberEdit.setText(endereco.getNumber());
            }
            if (endereco.getComplement() != null) {
                binding.complementEdit.setText(endereco.getComplement().trim());
            }
            // A blank zip, or one equal to the field (ignoring case), is not written. Writing
            // "12345678" fires the watcher, which starts a lookup and shows "12345-678".
            // zipChanged keeps the lookup from replacing the restored street.
            if (!(endereco.getZip() == null || endereco.getZip().trim().equals(""))) {
                if (!binding.zipEdit.getText().toString().equalsIgnoreCase(endereco.getZip().trim())) {
                    zipChanged = true;
                    binding.zipEdit.setText(endereco.getZip());
                }
            }
        } //Simulador de endereço de teste não produção
        else if (ViewUtils.isDebugBuild() && !ZapApplication.initialized) {
            // Debug-build sample values, used only when there is no saved address and
            // ZapApplication is not initialized. The zip passes through the watcher like typed
            // text.
            binding.zipEdit.setText("0619405");
            binding.numberEdit.setText("895");
        }

        // Restores the chosen city, district and state labels in capitalized form.
        if (activity.listingData.itemCity != null) {
            fillTextView(activity.listingData.itemCity.getDescricao(), binding.cityText);
        }

        if (activity.listingData.itemDistrict != null) {
            fillTextView(activity.listingData.itemDistrict.getDescricao(), binding.districtText);
        }

        if (activity.listingData.itemUf != null) {
            fillTextView(activity.listingData.itemUf.getDescricao(), binding.ufText);
        }

        /*------------------------------------------------------------------------
         * Inflate fragment and return views
         * ----------------------------------------------------------------------*/
        setHasOptionsMenu(true);
        return view;
    }
    

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Logger.log("LocalizacaoAnuncieFragment:onCreateOptionsMenu");
        
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the menu holding R.id.menu_save, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.save_action, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Logger.log("LocalizacaoAnuncieFragment:onOptionsItemSelected");
        
        int id = item.getItemId();

        if (id == R.id.menu_save) {
            // saveStep runs only when validation passes. The event is consumed either way, so a
            // failed save stays on this screen showing its error.
            if (this.saveContent()) {
                activity.saveStep();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.log("LocalizacaoAnuncieFragment:onActivityResult");
        
        // With no result data, for example when the selection is cancelled, nothing here changes.
        if (data == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // The request codes match startSelectInfo: 8 for state, 9 for city, 10 for district. A
        // missing code becomes 0, which saveContent rejects as not chosen.
        String description = data.getStringExtra(IntentExtras.EXTRA_DESCRIPTION);
        int code = data.getIntExtra(IntentExtras.EXTRA_CODE, 0);
        //valor de requestCode vem dos chamados de fragment
        if (requestCode == 8) {
            //Estado
            binding.ufText.setText(description);
            binding.ufText.setError(null);
            // A new state makes the old city and district meaningless, so both go back to the
            // placeholder text and are cleared in listingData.
            fillTextView(getString(R.string.lbl_select), binding.cityText);
            fillTextView(getString(R.string.lbl_select), binding.districtText);

            activity.listingData.itemUf = IntentExtras.buildItem(code, description);
            activity.listingData.itemDistrict = null;
            activity.listingData.itemCity = null;

        } else if (requestCode == 9) {
            //Cidade
            fillTextView(description, binding.cityText);
            // A new city clears only the district. The state stays.
            fillTextView(getString(R.string.lbl_select), binding.districtText);

            activity.listingData.itemCity = IntentExtras.buildItem(code, description);
            activity.listingData.itemDistrict = null;
        } else if (requestCode == 10) {
            //Bairro
            fillTextView(description, binding.districtText);
            activity.listingData.itemDistrict = IntentExtras.buildItem(code, description);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    
    @Override
    public void onResume() {
        Logger.log("LocalizacaoAnuncieFragment:onResume");
        
        super.onResume();

        // Forwards onResume to the MapView, as its lifecycle requires.
        binding.mapView.onResume();
    }

    
    @Override
    public void onPause() {
        Logger.log("LocalizacaoAnuncieFragment:onPause");
        
        // Forwards pause to the MapView before the fragment's own onPause.
        if (binding.mapView != null)
            binding.mapView.onPause();
        super.onPause();
    }

    
    @Override
    public void onDestroy() {
        Logger.log("LocalizacaoAnuncieFragment:onDestroy");
        
        if (binding.mapView != null) {
            binding.mapView.onDestroy();
        }
        super.onDestroy();
    }

    
    /**
     * Checks in a fixed order: zip, state, city, district, street, number. The first failure marks
     * and focuses its field and returns false. Only after every check passes is the address
     * written into listingData.
     */
    @Override
    public final boolean saveContent() {
        Logger.log("LocalizacaoAnuncieFragment:saveContent");
        
        EditText addressEdit;
        EditText numberEdit;
        EditText zipEdit;

        zipEdit = binding.zipEdit;
        // A zip that still carries an error also fails, for example after a rejected lookup set
        // one.
        if ((zipEdit.getText() == null) || zipEdit.getText().toString().trim().equals("") || (zipEdit.getError() != null)) {
            zipEdit.setError(getString(R.string.error_zip_code));
            zipEdit.requestFocus();
            return false;
        }

        // A code of 0 counts as not chosen, the same as a null item.
        if ((activity.listingData.itemUf == null) || (activity.listingData.itemUf.getCodigo() == 0)) {
            showErrorOnView(getString(R.string.error_listing_uf), binding.ufText);
            return false;
        } else if ((activity.listingData.itemCity == null) || (activity.listingData.itemCity.getCodigo() == 0)) {
            showErrorOnView(getString(R.string.error_listing_city), binding.cityText);
            return false;
        } else if ((activity.listingData.itemDistrict == null) || (activity.listingData.itemDistrict.getCodigo() == 0)) {
            showErrorOnView(getString(R.string.error_listing_district), binding.districtText);
            return false;
        }

        addressEdit = binding.addressEdit;
        if ((addressEdit.getText() == null) || addressEdit.getText().toString().trim().equals("")) {
            addressEdit.setError(getString(R.string.error_listing_address));
            addressEdit.requestFocus();
            return false;
        }

        numberEdit = binding.numberEdit;
        if ((numberEdit.getText() == null) || numberEdit.getText().toString().trim().equals("")) {
            numberEdit.setError(getString(R.string.error_listing_number));
            numberEdit.requestFocus();
            return false;
        }

        // Updates the existing address object when there is one, so fields this step does not set
        // keep their values.
        OfferListingAddress endereco = activity.listingData.infoHolder.getEndereco();
        if (endereco == null) {
            endereco = new OfferListingAddress();
        }
        endereco.setAddress(addressEdit.getText().toString().trim());
        endereco.setNumber(numberEdit.getText().toString().trim());
        endereco.setComplement((binding.complementEdit.getText() != null ? binding.complementEdit.getText().toString().trim() : ""));
        // The dash is stripped, so "12345-678" is stored as "12345678".
        endereco.setZip(zipEdit.getText().toString().trim().replaceAll("[-]", ""));
        endereco.setCityId(activity.listingData.itemCity.getCodigo());
        endereco.setDistrictId(activity.listingData.itemDistrict.getCodigo());
        endereco.setEstateId(activity.listingData.itemUf.getCodigo());
        // Coordinates are always replaced. They get latitude and longitude only when a geocode has
        // set latLng.
        endereco.setCoordinates(new Coordinates());
        if (activity.listingData.latLng != null) {
            endereco.getCoordinates().setLatitude(activity.listingData.latLng.latitude);
            endereco.getCoordinates().setLongitude(activity.listingData.latLng.longitude);
        }
        // capitalizeFully covers the street, the city and the separators, but the state
        // description is appended as is. "RUA A", "SAO PAULO" and "SP" give "Rua A - Sao Paulo -
        // SP".
        activity.listingData.completeAddress = WordUtils.capitalizeFully(addressEdit.getText() + " - " + activity.listingData.itemCity.getDescricao() + " - ") + activity.listingData.itemUf.getDescricao();
        activity.listingData.infoHolder.setEndereco(endereco);

        return true;
    }

    private void setAddressHint(View v, boolean b) {
        // A null hint while focused leaves the field empty for typing.
        binding.addressEdit.setHint(b ? null : getString(R.string.lbl_hint_address));
    }

    private void onNumberFocusChanged(View v, boolean b){
       
        // Geocodes only when focus leaves with a non-blank number and both city and district
        // chosen.
        if(!b && !binding.numberEdit.getText().toString().trim().equals("") &&
            activity.listingData.itemCity != null && activity.listingData.itemDistrict != null){
            geocodeAddress();
        }
    }

    private void setZipHint(View v, boolean b) {
      
        binding.zipEdit.setHint(b ? null : getString(R.string.lbl_hint_zip));
    }

    private void openEstateSelect(View v) {
        startSelectInfo(getString(R.string.title_select_info_estate_title), IntentExtras.METHOD_ESTATE, "", 0, 8);
    }

    private void openCitySelect(View v) {
        // Decides whether a state is chosen by comparing the label with the placeholder text, then
        // uses itemUf's code as the city filter.
        if (!binding.ufText.getText().equals(getString(R.string.lbl_select))) {
            startSelectInfo(getString(R.string.title_select_info_city_title), IntentExtras.METHOD_CITY, IntentExtras.KEY_ESTATE, activity.listingData.itemUf.getCodigo(), 9);
        } else {
            showErrorOnView(getString(R.string.error_listing_uf), binding.cityText);
        }
    }

    private void openDistrictSelect(View v) {
        // Needs both state and city labels past the placeholder. When it cannot open, it reports
        // the missing state first, otherwise the missing city.
        if (!binding.ufText.getText().equals(getString(R.string.lbl_select)) && (!binding.cityText.getText().equals(getString(R.string.lbl_select)))) {
            startSelectInfo(getString(R.string.title_select_info_district_title), IntentExtras.METHOD_DISTRICT, IntentExtras.KEY_CITY, activity.listingData.itemCity.getCodigo(), 10);
        } else if (binding.ufText.getText().equals(getString(R.string.lbl_select))) {
            showErrorOnView(getString(R.string.error_listing_uf), binding.districtText);
        } else {
            showErrorOnView(getString(R.string.error_listing_city), binding.districtText);
        }
    }

    
    /* -------------------------------------------------------------------------
     * Metodo para pesquisar a latitude e longitude de acordo com o endereço
     * e atualizar o mapa
     * -----------------------------------------------------------------------*/
    private void geocodeAddress() {
        Logger.log("LocalizacaoAnuncieFragment:getLatLngEndereco");
        
        // Nothing happens with an empty street, since the query would hold only number and
        // locality.
        if(!binding.addressEdit.getText().toString().equals("")){
            List<Address> addressList = null;
            // The query reads "number, street city state", for example "10, Rua A Curitiba PR". It
            // reads itemCity and itemUf, so both must be set.
            String addressString = binding.numberEdit.getText() + ", " + binding.addressEdit.getText() + " " +
                    activity.listingData.itemCity.getDescricao() + " " + activity.listingData.itemUf.getDescricao();
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            try {
                // Only the best match is asked for. An IOException is logged, the list stays null
                // and the map is left as it was.
                addressList = geocoder.getFromLocationName(addressString, 1);
            } catch (IOException e) {
                Logger.log(e);
            }

            if (addressList != null && addressList.size() > 0) {
                // The first match is stored in listingData, where saveContent later copies it into
                // the address coordinates.
                activity.listingData.latLng = new LatLng(addressList.get(0).getLatitude(), addressList.get(0).getLongitude());
                LatLng latLng = activity.listingData.latLng;
                Logger.log("LocalizacaoAnuncieFragment:atualizaMapa");
                // The marker is redrawn only if the map is ready. The location is stored even when
                // it is not.
                if (binding.mapView != null && googleMap != null && latLng != null) {
                    googleMap.clear();
                    // Zoom 15, the same level onMapReady uses.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    googleMap.addMarker(new MarkerOptions().position(latLng));
                }
            }
        }
    }

    /**
     * Método para inicializa activity SelectInfo
     *
     * @param typeProperty a string que informa o qual campo esta sendo selecionado
     * @param method       a string que informa o metodo de uma api a ser chamado
     * @param key          a string que informa a chave da pesquisa
     * @param value        o inteiro que informa o valor da pesquisa
     * @param requestCode  o requestCode de uma action
     */
    private void startSelectInfo(String typeProperty, String method, String key, int value, int requestCode) {
        Logger.log("LocalizacaoAnuncieFragment:preencherIntent");
        
        // SelectInfo receives the API method and a parent filter. City passes the state code under
        // KEY_ESTATE, district passes the city code under KEY_CITY, and state passes an empty key
        // with 0.
        Intent intent = new Intent(activity, SelectInfo.class);
        intent.putExtra("method", method);
        intent.putExtra("key", key);
        intent.putExtra("value", value);
        intent.putExtra("type_property", typeProperty);

        // The activity starts SelectInfo, with the code that onActivityResult tests for.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Preenche um TextView com o texto capitalizado e limpa o erro
     *
     * @param text     o valor que sera apresentado em um text view
     * @param textView o feedback de uma input do tipo textView
     */
    private static void fillTextView(String text, TextView textView) {
        Logger.log("LocalizacaoAnuncieFragment:preencheTextView");
        
        // capitalizeFully lowercases everything but the first letter of each word: "SAO PAULO"
        // becomes "Sao Paulo". Any error shown on the view is cleared.
        textView.setText(WordUtils.capitalizeFully(text));
        textView.setError(null);
    }

    /**
     * Informa a mensagem de erro em um TextView
     *
     * @param msg        a string que informar o valor do TextView
     * @param targetView o feedback para caixa TextView
     */
    private static void showErrorOnView(String msg, TextView targetView) {
        Logger.log("LocalizacaoAnuncieFragment:preencherMensagemErro");
        
        // Focus moves to the view so its error is shown.
        targetView.setError(msg);
        targetView.requestFocus();
    }

    // Preenche a tabela se CEP é valido
    // Lembrando que no preenchimiento do CEP ele formata para
    // o padrão valido que exemplo 00000-000
  
    @Override
    public final void onEnderecoCEPSuccess(AddressResponse response) {
        Logger.log("LocalizacaoAnuncieFragment:onEnderecoCEPSuccess");
        
        // On success, the three trims run before any view is touched, so a null state, city or
        // district throws first and the exception is only logged.
        if (response.getResponse().isSuccessful()) {
            try {
                String estado = response.getAddress().getUf().trim();
                String cidade = response.getAddress().getCity().trim();
                String bairro = response.getAddress().getDistrict().trim();

                binding.zipEdit.setError(null);
                // The street from the lookup replaces the field only when the zip was typed, not
                // when it was restored from saved data.
                if (!zipChanged) {
                    binding.addressEdit.setText(WordUtils.capitalizeFully(response.getAddress().getCompleteAddress().trim()));
                }
                binding.ufText.setText(estado);
                fillTextView(cidade, binding.cityText);
                fillTextView(bairro, binding.districtText);

                // The response codes become the selected items, so the code checks in saveContent
                // pass without a manual choice.
                activity.listingData.itemUf = IntentExtras.buildItem(response.getAddress().getCodState(), estado);
                activity.listingData.itemCity = IntentExtras.buildItem(response.getAddress().getCodCity(), cidade);
                activity.listingData.itemDistrict = IntentExtras.buildItem(response.getAddress().getCodDistrict(), bairro);
            } catch (Exception e) {
                Logger.log(e);
            }
        } else {
            // The server message is shown on the zip field, and saveContent rejects a zip that
            // carries an error.
            binding.zipEdit.setError(response.getResponse().getMessage());
            binding.zipEdit.requestFocus();
        }

        // Both flags are cleared on either outcome, so the next 8-digit zip can start a new
        // request. The map is geocoded again when a state and city are known.
        zipChanged = false;
        requestCepEndereco = false;
        if (activity.listingData.itemCity != null && activity.listingData.itemUf != null) {
            geocodeAddress();
        }
    }

    
    @Override
    public final void onEnderecoCEPError() {
        
        Logger.log("LocalizacaoAnuncieFragment:onEnderecoCEPError");
        
        // Closes the loading dialog and frees the flags for a new lookup. The fields keep their
        // previous values.
        LoadingDialog.dismiss();
        zipChanged = false;
        requestCepEndereco = false;
    }

    
    @Override
    public void onMapReady(GoogleMap googleMap) {
        Logger.log("LocalizacaoAnuncieFragment:onMapReady");
        // A location geocoded earlier, if any. It is read before the null check on the map.
        LatLng latLng = activity.listingData.latLng;

        if (googleMap == null) {
            return;
        }

        googleMap.setIndoorEnabled(false);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Gestures are off, so the map is a fixed preview that only code moves.
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.getUiSettings().setScrollGesturesEnabled(false);
        googleMap.getUiSettings().setZoomGesturesEnabled(false);

        // Initializing the map
        MapsInitializer.initialize(activity);

        // Centers on the geocoded location when there is one, otherwise on LocationHelper's
        // default location.
        if (latLng != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
            googleMap.addMarker(new MarkerOptions().position(latLng));
        } else {
            latLng = LocationHelper.getDefaultLocation();
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
            googleMap.addMarker(new MarkerOptions().position(latLng));
        }
        // Stored only after setup, so geocodeAddress never draws on a map that is not yet
        // configured.
        this.googleMap = googleMap;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        Logger.log("LocalizacaoAnuncieFragment:onRequestPermissionsResult");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Checks the current permission state rather than grantResults.
        boolean hasPermissions = ViewUtils.hasLocationPermission(getActivity());

        if(hasPermissions) {
            // The location found is passed to saveLastLocation.
            new LocationFinder(getActivity()).findLocation((latlng, zoom, animate) -> saveLastLocation(latlng, zoom, animate));
            Logger.log("LocalizacaoAnuncieFragment:habilitarLocalizacaoAtual");
            // Uses googleMap, which is set only once onMapReady has run.
            googleMap.setMyLocationEnabled(false);

        } else {
            Logger.log("LocalizacaoAnuncieFragment:onLocationDenied");
            ViewUtils.showSnackbar(getString(R.string.permissao_negada_localizacao), this.getView());
        }
    }

    // Guarda a ultima localizacao obtida
    private static void saveLastLocation(LatLng latlng, float zoom, boolean animate) {
        // Stores the location in GlobalLocation only when the finder reports animate as true.
        // Other results are ignored.
        if(animate) {
            GlobalLocation.latLng = latlng;
            GlobalLocation.zoom = zoom;
        }
    }

   
}
