/*
 * Collects the billing data, plan and address for a listing inside the NovoAnuncio host activity,
 * and copies them into the activity's listingData when saveContent passes. Views are bound in
 * onCreateView through initPlan, initBillingData and initLocations. State, city, district and plan
 * are picked in other activities started with request codes 8, 9, 10 and 13, and the chosen codes
 * or product are kept as view tags, which isUnset and saveContent treat as the record of a
 * selection. Two switches prefill the form: one fetches the user's profile through
 * ApiRequests.getUserData, the other copies the stored address from listingData. ZipTextWatcher
 * formats the zip and starts a CEP lookup, and UserDataLayoutListener runs once after the first
 * layout; both read and write this fragment's package-visible fields, and every network callback
 * here dismisses the LoadingDialog.
 */
package br.com.jalrelix.imoveis.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.logging.Logger;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.api.ApiRequests;
import br.com.jalrelix.imoveis.databinding.ListingLocationBinding;
import br.com.jalrelix.imoveis.databinding.PagamentoAnuncieBinding;
import br.com.jalrelix.imoveis.domain.ContratoPlano;
import br.com.jalrelix.imoveis.domain.ListingAddress;
import br.com.jalrelix.imoveis.domain.Produto;
import br.com.jalrelix.imoveis.domain.PublisherInformation;
import br.com.jalrelix.imoveis.domain.Telefone;
import br.com.jalrelix.imoveis.global.ZapApplication;
import br.com.jalrelix.imoveis.interfaces.callbacks.CepCallback;
import br.com.jalrelix.imoveis.interfaces.callbacks.FeaturesSuccessListener;
import br.com.jalrelix.imoveis.interfaces.callbacks.ProductCallback;
import br.com.jalrelix.imoveis.interfaces.callbacks.UserDataCallback;
import br.com.jalrelix.imoveis.responses.AddressResponse;
import br.com.jalrelix.imoveis.responses.PlansResponse;
import br.com.jalrelix.imoveis.responses.UserDataResponse;
import br.com.jalrelix.imoveis.ui.activities.NovoAnuncio;
import br.com.jalrelix.imoveis.ui.activities.SelecaoPlanos;
import br.com.jalrelix.imoveis.ui.activities.SelectInfo;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.CommonUtils;
import br.com.jalrelix.imoveis.util.IntentExtras;
import br.com.jalrelix.imoveis.util.LoadingDialog;
import br.com.jalrelix.imoveis.util.SessionUtils;
import br.com.jalrelix.imoveis.util.ViewUtils;
import br.com.jalrelix.imoveis.util.events.EventTracker;
import br.com.jalrelix.imoveis.util.mask.DocumentMask;
import br.com.jalrelix.imoveis.util.mask.PhoneMask;

import java.util.Locale;

import org.apache.commons.lang3.text.WordUtils;

/**
 * Payment screen of the listing flow: billing data, plan and address.
 */
public class PagamentoFragment extends Fragment implements UserDataCallback, CepCallback, FeaturesSuccessListener, ProductCallback {
    /**
     * Host activity, assigned in onAttach; the listing data, selected product, toolbar and the
     * initialNextForward and shouldLoadUser flags all live there and are also used by the helper
     * classes.
     */
    NovoAnuncio activity;
    /**
     * This field and the four after it have package visibility because UserDataLayoutListener and
     * ZipTextWatcher read or write them directly.
     */
    Switch userDataSwitch;
    Switch addressSwitch;
    EditText zipInput;
    /**
     * True from the moment ZipTextWatcher starts a CEP lookup until onCepSuccess or onCepError
     * runs, so another full zip typed meanwhile does not start a second request.
     */
    boolean zipLoading;
    /**
     * Set by loadZipFromHolder while it writes the stored zip, so ZipTextWatcher skips the lookup
     * and onCepSuccess keeps the street line; both CEP callbacks and the address switch set it
     * back to false.
     */
    boolean zipFilled;
    private PagamentoAnuncieBinding binding;
    private EditText nameInput;
    private EditText cpfInput;
    private EditText emailInput;
    private EditText phoneInput;
    private EditText addressInput;
    private EditText numberInput;
    private EditText complementInput;
    private EditText dddInput;
    private Button cpfButton;
    /**
     * The mask watcher now attached to the document field; changeDocumentType detaches it before
     * creating a replacement, so only one mask watcher is attached at a time.
     */
    private TextWatcher documentWatcher;
    /**
     * The CPF mask is 14 characters long, matching the max length set for CPF mode in
     * changeDocumentType.
     */
    private String documentMask = "###.###.###-##";
    /**
     * Mirrors which document button is selected and is only read to choose the hint when the
     * document field loses focus.
     */
    private boolean cpfMode = true;
    private Button planButton;
    private Button cnpjButton;

    @Override
    public void onStart() {
        // Each start logs an analytics event for this step under the edit or the create category,
        // chosen by the static NovoAnuncio.editMode flag.
        Logger.log("PagamentoFragment:onStart");
        super.onStart();
        EventTracker.INSTANCE.getTracker().track(
                NovoAnuncio.editMode ? AnalyticsEvent.EDIT_LISTING : AnalyticsEvent.CREATE_LISTING,
                "Pagamento");
    }

    @Override
    public void onAttach(Context context) {
        Logger.log("PagamentoFragment:onAttach");
        super.onAttach(context);
        // The cast throws ClassCastException for any other host activity, so this fragment can
        // only be attached to NovoAnuncio.
        activity = (NovoAnuncio) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        Logger.log("PagamentoFragment:onCreateView");
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_pagamento_anuncie, container, false);
        final View view = binding.getRoot();
        // Initialize view
        Logger.log("PagamentoFragment:init");
        // These steps only bind views and register listeners; the switch states are acted on later
        // by UserDataLayoutListener after the first layout, by which time initLocations has
        // assigned addressSwitch.
        initPlan();
        initBillingData();
        initLocations();

        // In the case of debug version, get mock data
        if (ViewUtils.isDebugBuild() && !ZapApplication.initialized) {
            cpfInput.setText("12345678909");
            dddInput.setText("11");
            phoneInput.setText("55550123");
        }

        // Restore the selected plan
        if (savedInstanceState != null && savedInstanceState.containsKey("PRODUCT")) {
            fillPlan(savedInstanceState.<Produto>getParcelable("PRODUCT"));
            savedInstanceState.remove("PRODUCT");
        } else if (activity.product != null) {
            setLocationField(activity.product.getLabel(), binding.tvPlan, true);
            binding.tvPlan.setTag(activity.product);
        }

        return view;
    }

    @Override
    public void onResume() {
        Logger.log("PagamentoFragment:onResume");
        super.onResume();
        // The toolbar belongs to the host activity, so its color and title are set again each time
        // this fragment resumes.
        activity.toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        activity.changeTitle(activity.getString(R.string.title_info_data));
    }

    /**
     * Receives the selection made in SelectInfo or SelecaoPlanos
     *
     * @param requestCode identifies which field the data goes to
     * @param resultCode  result of the started activity
     * @param data        extras with the selected description and code, product or contract
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        Logger.log("PagamentoFragment:onActivityResult");
        // Without an intent there is nothing to read, so only the superclass is told.
        if (data == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        final String descricao = data.hasExtra(IntentExtras.EXTRA_NAME) ? data.getStringExtra(IntentExtras.EXTRA_NAME) : null;
        Produto produto = null;
        final ContratoPlano contratoPlano = data.hasExtra("SELECTED_CONTRACT")
                ? (ContratoPlano) data.getSerializableExtra("SELECTED_CONTRACT") : null;

        // The chosen product is also written to the static InformacoesPagamentoFragment.produto
        // field, so that fragment sees the same plan.
        if (data.hasExtra("SELECTED_PRODUCT")) {
            produto = data.getParcelableExtra("SELECTED_PRODUCT");
            InformacoesPagamentoFragment.produto = produto;
        }

        final ListingLocationBinding location = binding.includeLocation;

        // A result without a code falls back to 0; since the tag is then non-null, isUnset counts
        // the field as chosen.
        final Integer codigo = data.getIntExtra(IntentExtras.EXTRA_CODE, 0);

        // The codes match the callers: 8 state from openEstateSelector, 9 city, 10 district, 13
        // plan from openPlanSelection. A new state clears the city and district labels and tags,
        // since those choices belong to the old state; the state name is upper-cased with the
        // default locale, so "Bahia" is shown as "BAHIA".
        if (requestCode == 8) {
            binding.includeLocation.tvState.setText(descricao != null ? descricao.toUpperCase(Locale.getDefault()) : null);
            setLocationField(getString(R.string.lbl_select), location.tvCity, true);
            setLocationField(getString(R.string.lbl_select), location.tvDistrict, true);
            location.tvCity.setTag(null);
            location.tvDistrict.setTag(null);
            location.tvState.setTag(codigo);
        } else if (requestCode == 9) {
            setLocationField(descricao, location.tvCity, true);
            setLocationField(getString(R.string.lbl_select), location.tvDistrict, true);
            location.tvCity.setTag(codigo);
        } else if (requestCode == 10) {
            setLocationField(descricao, location.tvDistrict, true);
            location.tvDistrict.setTag(codigo);
        } else if (requestCode == 13) {
            // A plan result may carry a contract, a product or both; the contract goes into
            // infoHolder and gets the product id, or 0 when no product came back.
            if (contratoPlano != null) {
                activity.listingData.infoHolder.setContrato(contratoPlano);
                contratoPlano.setProductId(produto != null ? produto.getProductId() : 0);
            }

            if (produto != null) {
                // After a plan is picked the button text switches to the change label.
                planButton.setText(activity.getString(R.string.lbl_btn_change));
                fillPlan(produto);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final boolean saveContent() {
        // Fields are checked in a fixed order and checking stops at the first failure, which gets
        // the error and focus: plan, name, document, document check digits, email, DDD, phone,
        // then zip, state, city, district, street and number. Only when all pass and infoHolder
        // holds a contract is the publisher data written to listingData and true returned.
        Logger.log("PagamentoFragment:saveContent");
        boolean validBillingData;
        Logger.log("PagamentoFragment:validateBillingData");

        // Check if plan has been selected
        if (isUnset(binding.tvPlan)) {
            final RelativeLayout viewGroup = binding.rlPlan;
            binding.scrollContent.scrollTo(0, (int) viewGroup.getY());
            showFieldError(getString(R.string.error_listing_plan), binding.tvPlanError);
            validBillingData = false;
            // Validate name
        } else if (nameInput.getText() == null || nameInput.getText().toString().trim().equals("")) {
            nameInput.setError(activity.getString(R.string.error_fill_full_name));
            nameInput.requestFocus();
            validBillingData = false;
            // Validate document
        } else if (cpfInput.getText() == null || cpfInput.getText().toString().trim().equals("")) {
            // The empty-document message follows the selected button, CPF or CNPJ.
            cpfInput.setError(cpfButton.isSelected() ? activity.getString(R.string.error_fill_cpf) : activity.getString(R.string.error_fill_cnpj));
            cpfInput.requestFocus();
            validBillingData = false;
            // Validate document format
        } else {
            Logger.log("PagamentoFragment:validateUserDocument");
            final boolean validDocument;
            // The selected button, not cpfMode, decides which check runs; the trimmed text passes
            // through DocumentMask.strip first.
            if (cpfButton.isSelected()) {
                if (ViewUtils.isValidCpf(DocumentMask.strip((cpfInput.getText().toString().trim())))) {
                    validDocument = true;
                } else {
                    cpfInput.setError(activity.getString(R.string.error_cpf));
                    cpfInput.requestFocus();
                    validDocument = false;
                }
            } else {
                if (PagamentoFragment.isValidCnpj(DocumentMask.strip((cpfInput.getText().toString().trim())))) {
                    validDocument = true;
                } else {
                    cpfInput.setError(activity.getString(R.string.error_cnpj));
                    cpfInput.requestFocus();
                    validDocument = false;
                }
            }
            // Validate email only on valid document
            if (validDocument) {
                if (emailInput.getText() == null || emailInput.getText().toString().trim().equals("")) {
                    emailInput.setError(activity.getString(R.string.error_fill_email));
                    emailInput.requestFocus();
                    validBillingData = false;
                } else if (!Patterns.EMAIL_ADDRESS.matcher(emailInput.getText().toString()).matches()) {
                    emailInput.setError(getString(R.string.error_invalid_email));
                    emailInput.requestFocus();
                    validBillingData = false;
                } else if (dddInput.getText() == null || dddInput.getText().toString().trim().equals("")) {
                    dddInput.setError(activity.getString(R.string.error_validation_ddd));
                    dddInput.requestFocus();
                    validBillingData = false;
                } else if (ViewUtils.digitsOnly(dddInput.getText().toString().trim()).length() < 2) {
                    dddInput.setError(activity.getString(R.string.error_validation_ddd));
                    dddInput.requestFocus();
                    validBillingData = false;
                } else if (phoneInput.getText() == null || phoneInput.getText().toString().trim().equals("")) {
                    phoneInput.setError(activity.getString(R.string.error_fill_phone));
                    phoneInput.requestFocus();
                    validBillingData = false;
                } else if (!(ViewUtils.digitsOnly(phoneInput.getText().toString().trim()).length() >= 8 && ViewUtils.digitsOnly(phoneInput.getText().toString().trim()).length() <= 10)) {
                    phoneInput.setError(getString(R.string.error_validation_phone));
                    phoneInput.requestFocus();
                    validBillingData = false;
                } else {
                    validBillingData = true;
                }
            } else {
                validBillingData = false;
            }
        }

        // Location checks run only after the billing data passed, again stopping at the first
        // failure; the complement is optional and never checked.
        if (validBillingData) {
            Logger.log("PagamentoFragment:validateLocation");
            boolean validLocation = true;
            // Here the zip only has to be non-blank; the state, city and district tags set by the
            // CEP lookup or the selectors are checked next.
            if (zipInput.getText() == null || zipInput.getText().toString().trim().equals("")) {
                zipInput.setError(getString(R.string.error_zip_code));
                zipInput.requestFocus();
                validLocation = false;
                // Check if state has been selected
            } else if (isUnset(binding.includeLocation.tvState)) {
                showFieldError(getString(R.string.error_listing_uf), binding.includeLocation.tvState);
                validLocation = false;
                // Check if city has been selected
            } else if (isUnset(binding.includeLocation.tvCity)) {
                showFieldError(getString(R.string.error_listing_city), binding.includeLocation.tvCity);
                validLocation = false;
                // Check if district has been selected
            } else if (isUnset(binding.includeLocation.tvDistrict)) {
                showFieldError(getString(R.string.error_listing_district), binding.includeLocation.tvDistrict);
                validLocation = false;
                // Proceed with address
            } else if (addressInput.getText() == null || addressInput.getText().toString().trim().equals("")) {
                addressInput.setError(getString(R.string.error_listing_address));
                addressInput.requestFocus();
                validLocation = false;
                // Make sure address includes a number
            } else if (numberInput.getText() == null || numberInput.getText().toString().trim().equals("")) {
                numberInput.setError(getString(R.string.error_listing_number));
                numberInput.requestFocus();
                validLocation = false;
            }

            if (validLocation) {
                // Every place in this class that tags tvPlan stores a Produto, so the cast holds
                // once isUnset has passed.
                final Produto producto = (Produto) binding.tvPlan.getTag();
                // Publisher info
                final PublisherInformation publisherInformation = new PublisherInformation();
                // Address info
                final ListingAddress address = new ListingAddress();
                // Phone info
                final Telefone telefone = new Telefone();

                // activity.product and the plan code are written before the contract check below,
                // so they keep these values even when that check returns false.
                activity.product = producto;

                activity.listingData.infoHolder.setCodPlano(producto.getProductId());

                // The publisher type follows the CPF button: "Fisica" when selected, otherwise
                // "Juridica"; initBillingData reads "Fisica" back to restore the mode.
                publisherInformation.setPublisherType(cpfButton.isSelected() ? "Fisica" : "Juridica");
                publisherInformation.setName(nameInput.getText().toString());
                // A failure here is only logged; the method carries on and can still return true
                // with document or email unset.
                try {
                    publisherInformation.setDocument(CommonUtils.sanitize(DocumentMask.strip(cpfInput.getText().toString())));
                    publisherInformation.setEmail(CommonUtils.sanitize(emailInput.getText().toString()));
                } catch (Exception exception){
                    Logger.log(exception);
                }
                // The DDD is stored as typed, while the phone number goes through
                // DocumentMask.strip.
                telefone.setDdd(dddInput.getText().toString());
                telefone.setNumero(DocumentMask.strip(phoneInput.getText().toString()));

                final ListingLocationBinding location = binding.includeLocation;

                // The city and district ids come from the view tags, set by the CEP lookup, the
                // selectors or loadZipFromHolder, and not from the labels.
                address.setDistrictId((Integer) location.tvDistrict.getTag());
                address.setCityId((Integer) location.tvCity.getTag());
                address.setAddress(addressInput.getText().toString());
                address.setZip(DocumentMask.strip(zipInput.getText().toString()));
                address.setNumber(numberInput.getText().toString());
                // An empty complement is stored as null rather than as an empty string.
                address.setComplement(complementInput.getText() != null && !complementInput.getText().toString().equals("")
                        ? complementInput.getText().toString() : null);

                publisherInformation.setAddress(address);
                publisherInformation.setPhone(telefone);

                // The contract comes from the plan result (request 13) and receives the typed
                // email; without one the plan error is shown and the publisher data is not saved.
                if (activity.listingData.infoHolder.getContrato() != null) {
                    activity.listingData.infoHolder.getContrato().setEmailUser(emailInput.getText().toString());
                } else {
                    final RelativeLayout viewGroup = binding.rlPlan;
                    binding.scrollContent.scrollTo(0, (int) viewGroup.getY());
                    showFieldError(getString(R.string.error_listing_plan), binding.tvPlanError);
                    return false;
                }

                activity.listingData.infoHolder.setPublisherInformation(publisherInformation);

                // Clearing these flags keeps ZipTextWatcher from querying the zip again and makes
                // requestUserData a no-op on later switch changes.
                activity.initialNextForward = false;
                activity.shouldLoadUser = false;
                return true;
            }
        }
        return false;
    }

    /**
     * Switching on calls requestUserData before clearing shouldLoadUser, so the request goes out
     * when the flag was still true; switching off clears the billing fields and sets the flag so
     * the next switch-on fetches again.
     */
    private void onUserDataSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        Logger.log("PagamentoFragment:setOnCheckedChangeListener");
        if (isChecked) {
            requestUserData();
            activity.shouldLoadUser = false;
        } else {
            nameInput.getText().clear();
            emailInput.getText().clear();
            phoneInput.getText().clear();
            dddInput.getText().clear();
            // The mask watcher is detached while the document field is cleared, then attached
            // again, so the clear does not run through the mask.
            cpfInput.removeTextChangedListener(documentWatcher);
            cpfInput.getText().clear();
            cpfInput.addTextChangedListener(documentWatcher);
            activity.shouldLoadUser = true;
        }
    }

    private void onNameFocusChange(View v, boolean hasFocus) {
        // This and the other focus handlers hide the hint while the field has focus and restore it
        // when focus leaves.
        nameInput.setHint(hasFocus ? null : getString(R.string.lbl_hint_full_name));
    }

    private void onCpfFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            cpfInput.setHint(null);
        } else {
            // The restored hint depends on cpfMode, so it matches the document type chosen last.
            if (cpfMode) {
                cpfInput.setHint(getString(R.string.lbl_hint_cpf));
            } else {
                cpfInput.setHint(getString(R.string.lbl_hint_cnpj));
            }
        }
    }

    private void onEmailFocusChange(View v, boolean hasFocus) {
        emailInput.setHint(hasFocus ? null : getString(R.string.lbl_hint_email));
    }

    private void onDddFocusChange(View v, boolean hasFocus) {
        dddInput.setHint(hasFocus ? null : getString(R.string.lbl_hint_ddd));
    }

    private void onPhoneFocusChange(View v, boolean hasFocus) {
        phoneInput.setHint(hasFocus ? null : getString(R.string.lbl_hint_phone));
    }

    private void selectCpf(View view) {
        // Passing an empty document to changeDocumentType clears the field, so switching type
        // always discards the typed digits.
        changeDocumentType(true, getResources().getString(R.string.lbl_cpf), getResources().getString(R.string.lbl_hint_cpf), "");
    }

    private void selectCnpj(View view) {
        changeDocumentType(false, getResources().getString(R.string.lbl_cnpj), getResources().getString(R.string.lbl_hint_cnpj), "");
    }

    private void openPlanSelection(View view) {
        // The result comes back as request code 13 in onActivityResult. Any exception, such as a
        // NullPointerException when itemDistrict is null, is only logged and no screen opens.
        try {
            final Intent intent = new Intent(activity, SelecaoPlanos.class);
            intent.putExtra("PRODUCT_TRANSACTION", activity.listingData.infoHolder.getTransacao());
            intent.putExtra("PRODUCT_DISTRICT", activity.listingData.itemDistrict.getCodigo());
            activity.startActivityForResult(intent, 13);
        } catch (Exception exception) {
            Logger.log(exception);
        }
    }

    private void onAddressFocusChange(View v, boolean hasFocus) {
        addressInput.setHint(hasFocus ? null : getString(R.string.lbl_hint_address));
    }

    private void onZipFocusChange(View v, boolean hasFocus) {
        zipInput.setHint(hasFocus ? null : getString(R.string.lbl_hint_zip));
    }

    private void onAddressSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // Switching on copies the stored address; switching off empties the address fields and
        // resets the state, city and district labels and tags. zipFilled is cleared afterwards in
        // both cases, so later typing in the zip field can trigger a lookup again.
        if (isChecked) {
            loadZipFromHolder();
        } else {
            zipInput.getText().clear();
            addressInput.getText().clear();
            numberInput.getText().clear();
            complementInput.getText().clear();
            final ListingLocationBinding location = binding.includeLocation;
            setLocationField(getResources().getString(R.string.lbl_select), location.tvState, true);
            setLocationField(getResources().getString(R.string.lbl_select), location.tvCity, true);
            setLocationField(getResources().getString(R.string.lbl_select), location.tvDistrict, true);
            location.tvState.setTag(null);
            location.tvCity.setTag(null);
            location.tvDistrict.setTag(null);
        }
        zipFilled = false;
    }

    private void openEstateSelector(View view) {
        // Request code 8; the state list is not filtered, so the key is empty and the parent value
        // 0.
        startSelectInfo(getString(R.string.title_select_info_estate_title), IntentExtras.EXTRA_ESTATE_METHOD, "", 0, 8);
    }

    private void openCitySelector(ListingLocationBinding location, View view) {
        // The check compares the state label with the select prompt rather than reading its tag,
        // and the parent code sent is the one in listingData.itemUf; request code 9.
        if (!binding.includeLocation.tvState.getText().equals(getString(R.string.lbl_select))) {
            startSelectInfo(getString(R.string.title_select_info_city_title), IntentExtras.EXTRA_CITY_METHOD, IntentExtras.EXTRA_CITY_KEY, activity.listingData.itemUf.getCodigo(), 9);
        } else {
            showFieldError(getString(R.string.error_listing_uf), location.tvCity);
        }
    }

    private void openDistrictSelector(ListingLocationBinding location, View view) {
        // The district picker needs both state and city; the error names the first one not chosen
        // and appears on the district field. Request code 10 sends the city code from
        // listingData.itemCity.
        if (binding.includeLocation.tvState.getText().equals(getString(R.string.lbl_select)) || binding.includeLocation.tvCity.getText().equals(getString(R.string.lbl_select))) {
            if (binding.includeLocation.tvState.getText().equals(getString(R.string.lbl_select))) {
                showFieldError(getString(R.string.error_listing_uf), location.tvDistrict);
            } else {
                showFieldError(getString(R.string.error_listing_city), location.tvDistrict);
            }
        } else {
            startSelectInfo(getString(R.string.title_select_info_district_title), IntentExtras.EXTRA_DISTRICT_METHOD, IntentExtras.EXTRA_DISTRICT_KEY, activity.listingData.itemCity.getCodigo(), 10);
        }
    }

    final void loadZipFromHolder() {
        Logger.log("PagamentoFragment:loadZipFromHolder");
        // zipFilled is set before the zip text is written, so ZipTextWatcher, which runs during
        // setText, skips the CEP lookup for the copied zip.
        zipFilled = true;
        // Any exception, such as a null address in infoHolder, is logged and leaves the fields
        // written before it in place.
        try {
            final ListingLocationBinding location = binding.includeLocation;
            zipInput.setText(ViewUtils.formatMask("#####-###", activity.listingData.infoHolder.getEndereco().getZip()));

            addressInput.setText(activity.listingData.infoHolder.getEndereco().getAddress());
            numberInput.setText(activity.listingData.infoHolder.getEndereco().getNumber());
            complementInput.setText(activity.listingData.infoHolder.getEndereco().getComplement());

            // The state is upper-cased and not capitalized, while city and district are
            // capitalized; each tag gets the matching code from listingData.
            setLocationField(activity.listingData.itemUf.getDescricao().toUpperCase(Locale.getDefault()), binding.includeLocation.tvState, false);
            location.tvState.setTag(activity.listingData.itemUf.getCodigo());

            setLocationField(activity.listingData.itemCity.getDescricao(), location.tvCity, true);
            location.tvCity.setTag(activity.listingData.itemCity.getCodigo());

            setLocationField(activity.listingData.itemDistrict.getDescricao(), location.tvDistrict, true);
            location.tvDistrict.setTag(activity.listingData.itemDistrict.getCodigo());
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    final void requestUserData() {
        Logger.log("PagamentoFragment:requestUserData");
        // The profile is fetched only while shouldLoadUser is true; onUserDataSuccess or
        // onUserDataError dismisses the dialog shown here.
        if (activity.shouldLoadUser) {
            LoadingDialog.show(activity, "Aguarde", "Buscando Informações");
            ApiRequests.getUserData(this, SessionUtils.USER_DATA);
        }
    }

    /**
     * cpf picks the type, hint is the label text, hint1 the field hint, and str a document to
     * prefill; an empty str clears the field instead. The CPF mask has 14 characters and the CNPJ
     * mask 18, hence the two max lengths.
     */
    private void changeDocumentType(boolean cpf, String hint, String hint1, String str) {
        Logger.log("PagamentoFragment:changeState");
        cpfMode = cpf;
        cpfButton.setSelected(cpf);
        cnpjButton.setSelected(!cpf);
        binding.tvDocumentLabel.setText(hint);
        cpfInput.setHint(hint1);
        if (str.equals("")) {
            cpfInput.getText().clear();
        }
        if (cpf) {
            cpfInput.removeTextChangedListener(documentWatcher);
            documentWatcher = DocumentMask.watch(documentMask, cpfInput);
            ViewUtils.setMaxLength(cpfInput, 14);
            // The prefilled text is set while no watcher is attached, so the newly created watcher
            // does not act on it.
            if (!str.equals("")) {
                cpfInput.setText(ViewUtils.formatMask(documentMask, str));
            }
            cpfInput.addTextChangedListener(documentWatcher);
        } else {
            cpfInput.removeTextChangedListener(documentWatcher);
            documentWatcher = DocumentMask.watch("##.###.###/####-##", cpfInput);
            ViewUtils.setMaxLength(cpfInput, 18);
            if (!str.equals("")) {
                cpfInput.setText(ViewUtils.formatMask("##.###.###/####-##", str));
            }
            cpfInput.addTextChangedListener(documentWatcher);
        }
    }

    private void startSelectInfo(String typeProperty, String method, String key, int value, int requestCode) {
        Logger.log("PagamentoFragment:startSelectInfo");
        // The extras give SelectInfo the list method, the filter key and parent code, and the
        // title string callers pass; it is started from the host activity with requestCode, which
        // onActivityResult matches.
        final Intent i = new Intent(activity, SelectInfo.class);
        i.putExtra("method", method);
        i.putExtra("key", key);
        i.putExtra("value", value);
        i.putExtra("type_property", typeProperty);
        activity.startActivityForResult(i, requestCode);
    }

    private static void setLocationField(String text, TextView etField, boolean capitalize) {
        Logger.log("PagamentoFragment:atualizaTarjaInformacoes");
        // capitalizeFully lowercases each word and upper-cases its first letter, so "SÃO PAULO"
        // becomes "São Paulo"; any earlier error on the field is cleared.
        etField.setText(capitalize ? WordUtils.capitalizeFully(text) : text);
        etField.setError(null);
    }

    private static void showFieldError(String error, TextView etField) {
        Logger.log("PagamentoFragment:updateError");
        // Focus is requested before the error is set, so the field showing the error is the
        // focused one.
        etField.requestFocus();
        etField.setError(error);
    }

    private static boolean isUnset(TextView etField) {
        // The tag is the only record of a selection: an Integer code on the location fields and a
        // Produto on tvPlan. A null tag means nothing was chosen, whatever the label shows.
        return etField.getTag() == null;
    }

    /**
     * Verify correctness of cnpj
     *
     * @param cnpj cnpj digits
     * @return 'true' if both verifying digits of the cnpj match
     */
    private static boolean isValidCnpj(String cnpj) {
        Logger.log("PagamentoFragment:checkCNPJ");
        // Each check digit uses the digits before it, read right to left with weights 2 to 9 that
        // wrap back to 2; with r the weighted sum mod 11, the digit is 0 when r is 0 or 1, else 11
        // − r. For "11222333000181" the first sum is 102, 102 mod 11 = 3, digit 8; the second sum
        // is 120, 120 mod 11 = 10, digit 1; both match, so the result is true.
        if ((cnpj.length() != 14) || (ViewUtils.isRepeatedDigits(cnpj))) {
            return false;
        }
        char unoV; // First verifying digit
        char duoV; // Second verifying digit
        int chD = 0; // Holds character digit for calculation
        int sum = 0; // Sum of digits multiplication
        int sumC = 2; // Holds step digit
        try {
            // Weights by index here: 11 gets 2 up to 4 getting 9, then 3 gets 2 down to 0 getting
            // 5.
            for (int i = 11; i >= 0; i--) {
                chD = cnpj.charAt(i) - '0';
                sum += (chD * sumC);
                sumC++;
                if (sumC == 10) {
                    sumC = 2;
                }
            }
            int tempDig = ((sum % 11) != 0) && ((sum % 11) != 1) ? (11 - (sum % 11)) : 0;
            // Adding 48, the character code of '0', turns the digit into a character to compare
            // with the input.
            unoV = (char) (tempDig + 48);
            sumC = 2;
            sum = 0;
            // The second pass also covers index 12, so weights shift by one: 12 gets 2, 5 gets 9,
            // 4 gets 2 and 0 gets 6.
            for (int i = 12; i >= 0; i--) {
                chD = cnpj.charAt(i) - '0';
                sum += (chD * sumC);
                sumC++;
                if (sumC == 10) {
                    sumC = 2;
                }
            }
            tempDig = ((sum % 11) != 0) && ((sum % 11) != 1) ? (11 - (sum % 11)) : 0;
            duoV = (char) (tempDig + 48);
            return unoV == cnpj.charAt(12) && duoV == cnpj.charAt(13);
        } catch (Exception erro) {
            Logger.log(erro);
            return false;
        }
    }

    protected final void downloadProducts() {
        Logger.log("PagamentoFragment:downloadProducts");
        // Called when a listing is edited with no product loaded; onPlansSuccess picks the stored
        // plan from the reply.
        LoadingDialog.show(activity, R.string.wait, R.string.buscando_info);
        ApiRequests.getPlans(this, activity.listingData.infoHolder.getTransacao(), Integer.valueOf(activity.listingData.infoHolder.getEndereco().getDistrictId()));
    }

    private void fillPlan(Produto produto) {
        Logger.log("PagamentoFragment:fillPlan");
        // Shows the label as given, clears the plan error, sets tvPlanError's layout params to
        // wrap content (-2) in both dimensions, and marks the plan chosen through the tag.
        TextView tvPlan = binding.tvPlan;
        TextView tvPlanError = binding.tvPlanError;
        tvPlan.setVisibility(View.VISIBLE);
        tvPlan.setText(produto.getLabel());
        tvPlanError.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        tvPlanError.setError(null);
        binding.tvPlan.setTag(produto);
    }

    private void initBillingData() {
        Logger.log("PagamentoFragment:initBillingData");
        userDataSwitch = binding.switchUserData;
        nameInput = binding.etName;
        cpfInput = binding.etDocument;
        emailInput = binding.etEmail;
        phoneInput = binding.etPhone;
        cpfButton = binding.btnCpf;
        cnpjButton = binding.btnCnpj;
        dddInput = binding.etDdd;
        // The layout listener postpones reading the switch states until after the first layout; it
        // removes itself once it has run.
        userDataSwitch.getViewTreeObserver().addOnGlobalLayoutListener(new UserDataLayoutListener(this));
        // Activate requestUserData according to user's choice
        userDataSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onUserDataSwitchChanged(buttonView, isChecked));
        documentWatcher = DocumentMask.watch(documentMask, cpfInput);
        cpfInput.addTextChangedListener(documentWatcher);
        nameInput.setOnFocusChangeListener((v, hasFocus) -> onNameFocusChange(v, hasFocus));
        cpfInput.setOnFocusChangeListener((v, hasFocus) -> onCpfFocusChange(v, hasFocus));
        emailInput.setOnFocusChangeListener((v, hasFocus) -> onEmailFocusChange(v, hasFocus));
        dddInput.setOnFocusChangeListener((v, hasFocus) -> onDddFocusChange(v, hasFocus));
        phoneInput.setOnFocusChangeListener((v, hasFocus) -> onPhoneFocusChange(v, hasFocus));
        cpfButton.setOnClickListener(this::selectCpf);
        cnpjButton.setOnClickListener(this::selectCnpj);

        phoneInput.addTextChangedListener(PhoneMask.watch(phoneInput));
        // With no stored publisher, or a "Fisica" one, CPF mode starts; any other type starts CNPJ
        // mode. The short-circuit keeps getPublisherType from being called on null.
        if (activity.listingData.infoHolder.getPublisherInformation() == null || activity.listingData.infoHolder.getPublisherInformation().getPublisherType().equals("Fisica")) {
            cpfButton.setSelected(true);
            changeDocumentType(true, getResources().getString(R.string.lbl_cpf), getResources().getString(R.string.lbl_hint_cpf), "");
        } else {
            cnpjButton.setSelected(true);
            changeDocumentType(false, getResources().getString(R.string.lbl_cnpj), getResources().getString(R.string.lbl_hint_cnpj), "");
        }
    }

    private void initPlan() {
        Logger.log("PagamentoFragment:initPlan");
        planButton = binding.btnPlan;
        planButton.setOnClickListener(view -> openPlanSelection(view));
    }

    private void initLocations() {
        Logger.log("PagamentoFragment:initLocations");
        addressInput = binding.includeLocation.etAddress;
        // The street field shows its text in capitals.
        addressInput.setAllCaps(true);
        addressInput.setOnFocusChangeListener((v, hasFocus) -> onAddressFocusChange(v, hasFocus));
        numberInput = binding.includeLocation.etNumber;
        complementInput = binding.includeLocation.etComplement;
        complementInput = binding.includeLocation.etComplement;
        complementInput = binding.includeLocation.etComplement;
        final ListingLocationBinding location = binding.includeLocation;
        addressSwitch = binding.switchAddress;
        zipInput = binding.includeLocation.etZip;
        zipInput.setOnFocusChangeListener((v, hasFocus) -> onZipFocusChange(v, hasFocus));
        addressSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onAddressSwitchChanged(buttonView, isChecked));
        // ZipTextWatcher reformats the zip as it changes and starts the CEP lookup whose reply
        // reaches onCepSuccess or onCepError.
        zipInput.addTextChangedListener(new ZipTextWatcher(this));
        binding.includeLocation.layoutState.setOnClickListener(v -> openEstateSelector(v));
        // Validate City according to UF
        binding.includeLocation.layoutCity.setOnClickListener(v -> openCitySelector(location, v));
        // Validate District according to City
        binding.includeLocation.layoutDistrict.setOnClickListener(v -> openDistrictSelector(location, v));
    }

    @Override
    public final void onUserDataSuccess(final UserDataResponse dadosUsuario) {
        Logger.log("PagamentoFragment:onDadosUsuarioSuccess");
        // Fields are filled only from a successful response and only where the response has a
        // value; the dialog is dismissed and the plans download check runs either way.
        if (dadosUsuario.getStatus() != null && dadosUsuario.getStatus().isSuccessful()) {
            Logger.log("PagamentoFragment:fillDataUser");

            if (dadosUsuario.getFirstName() != null) {
                nameInput.setText(WordUtils.capitalizeFully(dadosUsuario.getFirstName()));
            }
            if (dadosUsuario.getLastName() != null) {
                // The last name is appended after a space when a first name was set, else used
                // alone; both parts pass through capitalizeFully.
                nameInput.setText(dadosUsuario.getFirstName() != null ? nameInput.getText() + " " + WordUtils.capitalizeFully(dadosUsuario.getLastName()) : WordUtils.capitalizeFully(dadosUsuario.getLastName()));
            }
            if (dadosUsuario.getEmail() != null) {
                emailInput.setText(dadosUsuario.getEmail());
            }
            if (dadosUsuario.getDocument() != null) {
                // Up to 11 characters is treated as CPF and anything longer as CNPJ, and the
                // document is written through that type's mask.
                if (dadosUsuario.getDocument().length() <= 11) {
                    changeDocumentType(true, getResources().getString(R.string.lbl_cpf), getResources().getString(R.string.lbl_hint_cpf), dadosUsuario.getDocument());
                } else {
                    changeDocumentType(false, getResources().getString(R.string.lbl_cnpj), getResources().getString(R.string.lbl_hint_cnpj), dadosUsuario.getDocument());
                }
            }
            // The DDD comes from the primary phone, else the secondary; the number block below can
            // overwrite it with the DDD of whichever phone supplies the number.
            if (dadosUsuario.getPhone() != null && dadosUsuario.getPhone().getDdd() != null) {
                dddInput.setText(dadosUsuario.getPhone().getDdd());
            } else if (dadosUsuario.getSecondaryPhone() != null && dadosUsuario.getSecondaryPhone().getDdd() != null) {
                dddInput.setText(dadosUsuario.getSecondaryPhone().getDdd());
            }
            if (dadosUsuario.getPhone() != null && !dadosUsuario.getPhone().getNumero().equals("")) {
                dddInput.setText(dadosUsuario.getPhone().getDdd());
                // Eight-digit numbers get the mask "####-####", nine-digit ones "####-#####", and
                // other lengths are shown raw.
                if (dadosUsuario.getPhone().getNumero().length() == 8) {
                    phoneInput.setText(ViewUtils.formatMask("####-####", dadosUsuario.getPhone().getNumero()));
                } else if (dadosUsuario.getPhone().getNumero().length() == 9) {
                    phoneInput.setText(ViewUtils.formatMask("####-#####", dadosUsuario.getPhone().getNumero()));
                } else {
                    phoneInput.setText(dadosUsuario.getPhone().getNumero());
                }
            } else if (dadosUsuario.getSecondaryPhone() != null && !dadosUsuario.getSecondaryPhone().getNumero().equals("")) {
                dddInput.setText(dadosUsuario.getSecondaryPhone().getDdd());
                if (dadosUsuario.getSecondaryPhone().getNumero().length() == 8) {
                    phoneInput.setText(ViewUtils.formatMask("####-####", dadosUsuario.getSecondaryPhone().getNumero()));
                } else if (dadosUsuario.getSecondaryPhone().getNumero().length() == 9) {
                    phoneInput.setText(ViewUtils.formatMask("####-#####", dadosUsuario.getSecondaryPhone().getNumero()));
                } else {
                    phoneInput.setText(dadosUsuario.getSecondaryPhone().getNumero());
                }
            }
            ViewUtils.hideKeyboard(activity);
        }
        LoadingDialog.dismiss();
        // Whether or not the profile loaded, an edited listing with no product triggers the plans
        // download.
        if (NovoAnuncio.cameFromEdit() && activity.product == null) {
            downloadProducts();
        }
    }

    @Override
    public final void onUserDataError() {
        Logger.log("PagamentoFragment:onDadosUsuarioError");
        LoadingDialog.dismiss();
        // Same follow-up as the success path, so plans are still fetched when the profile request
        // fails.
        if (NovoAnuncio.cameFromEdit() && activity.product == null) {
            downloadProducts();
        }
    }

    @Override
    public final void onCepSuccess(AddressResponse response) {
        Logger.log("PagamentoFragment:onEnderecoCEPSuccess");
        // On success the state, city and district labels and tags come from the response, and the
        // street line is filled only when zipFilled is false. Clearing initialNextForward stops
        // ZipTextWatcher from repeating the lookup until the zip drops to seven digits or fewer.
        // On failure the status message is shown on the zip field. Both paths clear zipFilled and
        // zipLoading and dismiss the dialog.
        if (response.getStatus().isSuccessful()) {
            final String state = response.getAddress().getUf().trim();
            final String city = response.getAddress().getCity().trim();
            final String district = response.getAddress().getDistrict().trim();
            zipInput.setError(null);

            if (!zipFilled) {
                addressInput.setText(WordUtils.capitalizeFully(response.getAddress().getCompleteAddress().trim()));
            }

            final ListingLocationBinding location = binding.includeLocation;

            setLocationField(state.toUpperCase(Locale.getDefault()), location.tvState, true);
            location.tvState.setTag(response.getAddress().getCodState());

            setLocationField(city, location.tvCity, true);
            location.tvCity.setTag(response.getAddress().getCodCity());

            setLocationField(district, location.tvDistrict, true);
            location.tvDistrict.setTag(response.getAddress().getCodDistrict());
            activity.initialNextForward = false;
        } else {
            zipInput.setError(response.getStatus().getMessage());
            zipInput.requestFocus();
        }
        zipFilled = false;
        zipLoading = false;
        LoadingDialog.dismiss();
    }

    @Override
    public final void onCepError() {
        Logger.log("PagamentoFragment:onEnderecoCEPError");
        LoadingDialog.dismiss();
        // Both flags are cleared so the next full zip can start a new lookup.
        zipFilled = false;
        zipLoading = false;
    }

    @Override
    public final void onPlansSuccess(final PlansResponse response) {
        Logger.log("PagamentoFragment:onPlanosSuccess");
        // The first product whose id equals the stored plan code becomes activity.product and is
        // shown; with no match the plan stays unset.
        if (response.getStatus()!= null && response.getStatus().isSuccessful()) {
            //noinspection Convert2streamapi
            for (Produto produto : response.getProducts()) {
                if (produto.getProductId() == activity.listingData.infoHolder.getCodPlano()) {
                    activity.product = produto;
                    setLocationField(activity.product.getLabel(), binding.tvPlan, true);
                    binding.tvPlan.setTag(activity.product);
                    break;
                }
            }
        }
        LoadingDialog.dismiss();
    }

    @Override
    public final void onPlansError() {
        Logger.log("PagamentoFragment:onPlanosError");
        // Only the dialog is dismissed; the plan field stays as it was.
        LoadingDialog.dismiss();
    }
}
