package br.com.jalrelix.imoveis.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import br.com.jalrelix.imoveis.api.ApiRequests;
import br.com.jalrelix.imoveis.databinding.DadosBasicosBinding;
import br.com.jalrelix.imoveis.domain.PostItem;
import br.com.jalrelix.imoveis.interfaces.listeners.FeaturesSuccessListener;
import br.com.jalrelix.imoveis.interfaces.listeners.SubTiposListener;
import br.com.jalrelix.imoveis.responses.SubTiposResponse;
import br.com.jalrelix.imoveis.ui.activities.NovoAnuncio;
import br.com.jalrelix.imoveis.ui.activities.SelecaoTipoImovelAnuncie;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.ViewUtils;
import br.com.jalrelix.imoveis.util.watchers.CurrencyTextWatcher;
import br.com.jalrelix.imoveis.util.events.AnalyticsTracker;

import java.text.NumberFormat;

import org.apache.commons.lang3.LocaleUtils;

/**
 * Fragmento que representa a tela de dados básicos do imóvel.
 * Usado no Fluxo de Alteração de Dados de Anúncio e no Anuncie.
 */
public class DadosBasicosAnuncieFragment extends Fragment implements FeaturesSuccessListener,
        SubTiposListener {

    private NovoAnuncio activity;

    private PostItem offerType;
    private PostItem subType;
    private PostItem category;

    private DadosBasicosBinding binding;

    @Override
    public void onResume() {
        Log.Logger.log("DadosBasicosAnuncieFragment:onResume");
        super.onResume();
        // The title lives on the shared activity toolbar, so it is set again on every resume to
        // take it back from other steps.
        activity.changeTitle(getResources().getString(R.string.lbl_basic_info));
    }

    @Override
    public void onStart() {
        Log.Logger.log("DadosBasicosAnuncieFragment:onStart");
        super.onStart();
        AnalyticsTracker.Companion.getInstance().trackScreen(
                NovoAnuncio.editMode ? AnalyticsEvent.EDIT_LISTING : AnalyticsEvent.NEW_LISTING, "DadosBasicos");
    }

    @Override
    public void onAttach(Context context) {
        Log.Logger.log("DadosBasicosAnuncieFragment:onAttach");
        super.onAttach(context);

        // The host must be a NovoAnuncio; any other activity makes this cast throw
        // ClassCastException.
        activity = (NovoAnuncio) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.Logger.log("DadosBasicosAnuncieFragment:onCreateView");
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_dados_basicos_anuncie, container, false);
        View view = binding.getRoot();

        activity.toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        activity.changeTitle(getResources().getString(R.string.lbl_basic_info));

        //Verificando se uma anúncio está em andamento, preenchenso objetos globais
        checkListing();

        //Inicializando a View
        init();

        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Log.Logger.log("DadosBasicosAnuncieFragment:onCreateOptionsMenu");
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.save_action, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.Logger.log("DadosBasicosAnuncieFragment:onOptionsItemSelected");
        if (item.getItemId() == R.id.menu_save) {
            if (saveContent()) {
                activity.saveStep();
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Verifica se um anúncio está em andamento.
     * Caso esteja, preenche os objetos globais com respectivas informações
     */
    private void checkListing() {
        Log.Logger.log("DadosBasicosAnuncieFragment:checkListing");

        // The stored selection is copied only when both offer type and subtype exist. init then
        // copies each non-null field again on its own.
        if ((activity.listingData.infoHolder.getOfferType() != null)
                &&
                (activity.listingData.infoHolder.getSubTipoImovel() != null)) {

            offerType = activity.listingData.infoHolder.getOfferType();
            subType = activity.listingData.infoHolder.getSubTipoImovel();
            category = activity.listingData.infoHolder.getCategoriaImovel();
        }
    }

    /**
     * Deixar tela em prontidão e habilitá-la para interações
     */
    private void init() {
        Log.Logger.log("DadosBasicosAnuncieFragment:init");

        //Esta view tem um comportamento ligeiramente diferente no contexto de edição
        //e também no contexo de anúncio

        //EditText de valor (anúncio)
        if (ViewUtils.isDebug()) {
            // In debug builds a sample value is prefilled. A stored value greater than 0
            // overwrites it just below.
            binding.valueInput.setText("R$ 500.000,00");
        }

        binding.valueInput.addTextChangedListener(new CurrencyTextWatcher(binding.valueInput));
        binding.valueInput.setOnFocusChangeListener(this::onValueFocusChange);

        if (activity.listingData.infoHolder.getValor() > 0) {
            String locale = "pt_BR";
            // The stored value is shown in Brazilian Real currency format, the same format
            // saveContent parses back.
            String valStr = NumberFormat.getCurrencyInstance(LocaleUtils.toLocale(locale)).format(activity.listingData.infoHolder.getValor());
            binding.valueInput.setText(valStr);
        }

        //Recuperando informaçṍes sobre subtipo do imóvel, caso existam
        if (activity.listingData.infoHolder.getOfferType() != null) {
            offerType = activity.listingData.infoHolder.getOfferType();
        }
        if (activity.listingData.infoHolder.getSubTipoImovel() != null) {
            subType = activity.listingData.infoHolder.getSubTipoImovel();
        }
        if (activity.listingData.infoHolder.getCategoriaImovel() != null) {
            category = activity.listingData.infoHolder.getCategoriaImovel();
        }

        //Mostrando subtipo caso já exista algum...
        if ((subType != null) && (subType.getCodigo() > 0)) {
            // The description comes from the local subtype cache. On a cache miss, the subtypes
            // are fetched and onSubTiposSuccess fills the text in later.
            String desc = activity.database.getSubTipoDescricao(subType.getCodigo());

            //... senão, buscar este
            if (desc == null) {
                ApiRequests.fetchSubTipos(this);
            } else {
                binding.subTypeText.setText(category != null ? String.format("%s - %s", desc, category.getDescricao()) : desc);
            }
        }

        //Vender é a opção padrão
        binding.sellButton.setSelected(true);
        binding.sellButton.setOnClickListener(this::onSellClick);

        binding.rentButton.setOnClickListener(this::onRentClick);

        //Verificando se já tem uma transação determinada
        if ((activity.listingData.infoHolder.getTransacao() != null) &&
                activity.listingData.infoHolder.getTransacao().equalsIgnoreCase("locacao")) {

            changeState(false, true, getResources().getString(R.string.lbl_value_rent));
        }

        binding.subTypeButton.setOnClickListener(this::onSubTypeClick);
    }

    /**
     * Atualizando tela em resposta à mudança no foco
     */
    private void onValueFocusChange(View view, boolean hasFocus) {
        binding.valueInput.setHint(hasFocus ? null : getString(R.string.lbl_hint_example_value));
    }

    /**
     * Evento de clique no botão que representa a venda
     */
    private void onSellClick(View view) {
        //Avisar que a informação não pode ser alterada
        if (NovoAnuncio.cameFromEdit()) {
            ViewUtils.showMessage(R.string.message_information_not_mutable, getView());
        } else {
            changeState(true, false, getResources().getString(R.string.lbl_value_buy));
        }
    }

    /**
     * Evento de clique no botão que representa a locação
     */
    private void onRentClick(View view) {
        //Avisar que a informação não pode ser alterada
        if (NovoAnuncio.cameFromEdit()) {
            ViewUtils.showMessage(R.string.message_information_not_mutable, getView());
        } else {
            changeState(false, true, getResources().getString(R.string.lbl_value_rent));
        }
    }

    /**
     * Evento de clique no botão que representa a escolha do subtipo
     */
    private void onSubTypeClick(View view) {
        //Avisar que a informação não pode ser alterada
        if (NovoAnuncio.cameFromEdit()) {
            ViewUtils.showMessage(R.string.message_information_not_mutable, getView());
        } else {
            //Dirigir usuário para a outra tela (seleção do tipo de imóvel)
            Intent intent = new Intent(activity, SelecaoTipoImovelAnuncie.class);
            binding.subTypeText.setError(null);
            // Request code 7 must match the check in onActivityResult.
            startActivityForResult(intent, 7);
        }
    }


    /**
     * Atualiza o estado do Button de venda/locação com base em ambos os parâmetros
     *
     * @param activeForSelling activeForSelling
     * @param activeForRenting activeForRenting
     */
    private void changeState(boolean activeForSelling, boolean activeForRenting, String header) {

        Log.Logger.log("DadosBasicosAnuncieFragment:changeState");

        //Ativando a venda
        binding.sellButton.setSelected(activeForSelling);

        //Ativando a locação
        binding.rentButton.setSelected(activeForRenting);

        binding.valueLabel.setText(header);
    }

    /**
     * Recuperando informações sobre o subtipo do imóvel selecionado
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.Logger.log("DadosBasicosAnuncieFragment:onActivityResult");
        // Only the request code and a non-null Intent are checked; resultCode is not consulted.
        // Both extras are read as PostItem and used without null checks.
        if ((requestCode == 7) && (data != null)) {
            subType = (PostItem) data.getSerializableExtra("ITEM_SUB_TYPE");
            category = (PostItem) data.getSerializableExtra("CATEGORY");

            //Se por algum motivo offerType ficar vazio aqui...
            if (offerType == null) {
                offerType = new PostItem();
            }
            // A missing offerType is created here so the chosen subtype code can be stored on it.
            offerType.setPostItemId(subType.getCodSubTipo());

            binding.subTypeText.setText(String.format("%s - %s", subType.getDescricao(), category.getDescricao()));
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final boolean saveContent() {
        Log.Logger.log("DadosBasicosAnuncieFragment:saveContent");
        //Forçar o teclado para fora da tela
        ViewUtils.hideKeyboard(activity);

        //Verificando há algum subtipo escolhido
        if ((offerType == null) || (subType == null) || (offerType.getCodigo() <= 0) || (subType.getCodigo() <= 0)) {
            binding.subTypeText.setError(getString(R.string.error_offer_subtype));
            binding.subTypeText.requestFocus();
            return false;
        }

        //Verificando se o valor foi informado
        final String raw = binding.valueInput.getText().toString();

        if (raw.trim().equals("")) {
            binding.valueInput.setError(getString(R.string.error_offer_value));
            binding.valueInput.requestFocus();
            return false;
        }

        //Validando conteúdo do EditText
        final String val = raw.trim().replaceAll(" ","");
        try {
            String locale = "pt_BR";
            Number num = NumberFormat.getCurrencyInstance(LocaleUtils.toLocale(locale)).parse(val);
            // Zero and negative amounts are rejected.
            if (num == null || num.doubleValue() <= 0.0) {
                binding.valueInput.setError(getString(R.string.error_offer_value));
                binding.valueInput.requestFocus();
                return false;
            }

            //Salvando em variável global
            activity.listingData.infoHolder.setValor(num.longValue());

            //Salvando tipo de transação
            activity.listingData.infoHolder.setTransacao((binding.sellButton.isSelected()) ? "Venda" : "Locacao");

            //Salvando objetos que representam tipo e subtipo do imóvel em objeto global
            activity.listingData.infoHolder.setOfferType(offerType);
            activity.listingData.infoHolder.setSubTipoImovel(subType);
            activity.listingData.infoHolder.setCategoriaImovel(category);
        } catch (Exception e) {
            binding.valueInput.setError(getString(R.string.error_offer_value));

            return false;
        }

        return true;
    }

    @Override
    public final void onSubTiposSuccess(SubTiposResponse response) {
        Log.Logger.log("DadosBasicosAnuncieFragment:onSubTiposSuccess");
        if (response.getResponse().isSuccessful()) {
            //Cachendo subtipos na respectiva estrutura de dados
            activity.database.saveSubTipos(response.getSubTipos());

            //Mostrando escolha de subtipo em texto
            String tipoDesc = activity.database.getSubTipoDescricao(subType.getCodigo());
            if (tipoDesc != null) {
                binding.subTypeText.setText(tipoDesc);
            }
        }
    }

    @Override
    public final void onSubTiposError() {
        // A failed fetch leaves the subtype text unchanged.
        Log.Logger.log("DadosBasicosAnuncieFragment:onSubTiposError");
        //Não foi possível recuperar subtipos
    }

}
