package br.com.jalrelix.imoveis.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.logging.Logger;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.api.ApiRequests;
import br.com.jalrelix.imoveis.database.ListingDatabase;
import br.com.jalrelix.imoveis.databinding.FragmentMetodoPagamentoBinding;
import br.com.jalrelix.imoveis.domain.CreditCard;
import br.com.jalrelix.imoveis.domain.CupomDesconto;
import br.com.jalrelix.imoveis.domain.FormaPagamento;
import br.com.jalrelix.imoveis.domain.Produto;
import br.com.jalrelix.imoveis.domain.ResultadoCupomDesconto;
import br.com.jalrelix.imoveis.global.ZapApplication;
import br.com.jalrelix.imoveis.interfaces.listeners.ContentSaveable;
import br.com.jalrelix.imoveis.interfaces.listeners.ContractCallback;
import br.com.jalrelix.imoveis.interfaces.listeners.CupomObtainCallback;
import br.com.jalrelix.imoveis.interfaces.listeners.CupomValidationCallback;
import br.com.jalrelix.imoveis.interfaces.listeners.FeaturesSuccessListener;
import br.com.jalrelix.imoveis.responses.ContractResponse;
import br.com.jalrelix.imoveis.responses.PaymentMethodResponse;
import br.com.jalrelix.imoveis.ui.activities.Contract;
import br.com.jalrelix.imoveis.ui.activities.NovoAnuncio;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.CardValidator;
import br.com.jalrelix.imoveis.util.CommonUtils;
import br.com.jalrelix.imoveis.util.LoadingDialog;
import br.com.jalrelix.imoveis.util.ToastUtils;
import br.com.jalrelix.imoveis.util.ViewUtils;
import br.com.jalrelix.imoveis.util.events.AnalyticsTracker;
import br.com.jalrelix.imoveis.util.mask.DocumentMask;

import java.security.GeneralSecurityException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InformacoesPagamentoFragment extends Fragment implements ContentSaveable, ContractCallback,
        FeaturesSuccessListener{

    /**
     * Instance attributes
     */
    private Cursor cursor;
    boolean cupomAplicado;
    private boolean descontoTotal;
    FormaPagamento formaPagamento;

    /**
     * Associated classes
     */
    NovoAnuncio activity;
    ResultadoCupomDesconto resultadoCupom;
    FragmentMetodoPagamentoBinding binding;

    public static Produto produto;

    /**
     * Daos
     */
    // Acesso as formas de pagamento salvas
    private ListingDatabase formaPagamentoDao = new ListingDatabase();

    /**
     * Control variables
     */
    private String codigoCupom;


    @Override
    public void onStart() {
        Logger.log("InformacoesPagamentoFragment:onStart");
        super.onStart();
        AnalyticsTracker.Companion.getInstance().trackScreen(NovoAnuncio.editMode ? AnalyticsEvent.EDIT_LISTING : AnalyticsEvent.NEW_LISTING, "Pagamento/Cartao");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.log("InformacoesPagamentoFragment:onSaveInstanceState");
        outState.putBoolean("SAVE_INSTANCE", true);
        outState.putString("CARD_NUMBER", binding.edtNumeroCartao.getText().toString().trim());
        outState.putString("CARD_NAME", binding.edtNomeCartao.getText().toString().trim());
        outState.putString("EXPIRATION", binding.edtValidade.getText().toString().trim());
        outState.putString("SECURITY", binding.edtCodigoSeguranca.getText().toString().trim());
        outState.putBoolean("RENEWAL", binding.chkRenovacao.isChecked());
        if(formaPagamento != null){
            outState.putParcelable("SELECTED_CARD", formaPagamento);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("InformacoesPagamentoFragment:onResume");
        activity.changeTitle(getString(R.string.title_frag_payment_information));
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.log("InformacoesPagamentoFragment:onCreateView");
		View view = null;
		try {
			Logger.log("InformacoesPagamentoFragment:iniciar");
			activity = (NovoAnuncio) getActivity();
			binding = DataBindingUtil.inflate(inflater, R.layout.frag_metodo_pagamento_anuncie, container, false);
			view = binding.getRoot();
            activity.changeNextButtonImage(false);
            activity.toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            TextView priceLabel = binding.txtValor;
            TextView productLabel = binding.txtProduto;
            priceLabel.setText(CommonUtils.formatPrice(activity.product.getValue()));
            productLabel.setText(activity.product.getLabel());
			// Em modo de teste, pre popula o numero e o nome do cartao
			if(ViewUtils.isTestMode()){
				binding.edtNumeroCartao.setText("4111 1111 1111 111");
			}
			if(ViewUtils.isTestMode()){
				binding.edtNomeCartao.setText("Zaperson Mobailer");
			}
			// Hides the expiration date hint while the field has focus
			binding.edtValidade.setOnFocusChangeListener((v, hasFocus) -> setExpirationHint(v, hasFocus));
			// Hides the security code hint while the field has focus
			binding.edtCodigoSeguranca.setOnFocusChangeListener((v, hasFocus) -> setSecurityCodeHint(v, hasFocus));
			// Coupon field: validated when it loses focus, cleared on the delete key
			binding.edtCupom.setOnFocusChangeListener((v, hasFocus) -> onCouponFocusChanged(v, hasFocus));
			binding.edtCupom.setOnKeyListener((v, keyCode, event) -> onCouponKeyPressed(v, keyCode, event));
		} catch (Exception e) {
			Logger.logException(e);
			ToastUtils.show(R.string.error);
			activity.cancelStep();
			return null;
		}
		//Carrega valores salvos nos componentes
		try {
            Logger.log("InformacoesPagamentoFragment:carregarCamposSalvos");
            if(savedInstanceState != null && savedInstanceState.getBoolean("SAVE_INSTANCE", false)){
                binding.edtNumeroCartao.setText(savedInstanceState.getString("CARD_NUMBER", ""));
                binding.edtNomeCartao.setText(savedInstanceState.getString("CARD_NAME", ""));
                binding.edtValidade.setText(savedInstanceState.getString("EXPIRATION", ""));
                binding.edtCodigoSeguranca.setText(savedInstanceState.getString("SECURITY", ""));
                binding.chkRenovacao.setChecked(savedInstanceState.getBoolean("RENEWAL", true));
                formaPagamento = savedInstanceState.getParcelable("SELECTED_CARD");
                savedInstanceState.remove("SAVE_INSTANCE");
                savedInstanceState.remove("CARD_NUMBER");
                savedInstanceState.remove("CARD_NAME");
                savedInstanceState.remove("EXPIRATION");
                savedInstanceState.remove("SECURITY");
                savedInstanceState.remove("RENEWAL");
                savedInstanceState.remove("SELECTED_CARD");
            }
            cursor = formaPagamentoDao.getFormasPagamento();
			if (cursor == null) {
                Logger.log("InformacoesPagamentoFragment:carregarFormaPagamento");
                LoadingDialog.show(activity, "Aguarde", "Buscando informa\u00e7\u00f5es");
                ApiRequests.fetchFormasPagamento(this);
			} else {
				initCards();
				if(activity.listingData.infoHolder.getContrato() == null){
					int codPlano = activity.listingData.infoHolder.getCodPlano();
					LoadingDialog.showResources(activity, R.string.message_searching_informations, R.string.message_search_contract);
					ApiRequests.fetchContrato(this, codPlano);
				}
			}
			binding.edtNumeroCartao.addTextChangedListener(DocumentMask.insert("#### #### #### ####", binding.edtNumeroCartao));
			binding.edtNumeroCartao.addTextChangedListener(getWatcher());
			binding.edtValidade.addTextChangedListener(DocumentMask.insert("##/##", binding.edtValidade));
			// Contract section
            Logger.log("InformacoesPagamentoFragment:iniciarContrato");
			binding.txtContrato.setOnClickListener(v -> startContract(v));
			if(ViewUtils.isTestMode() && !ZapApplication.initialized){
				binding.edtCodigoSeguranca.setText("411");
				binding.edtValidade.setText("12/21");
				binding.chkAceiteContrato.setChecked(true);
			}
		} catch (Exception e) {
			Logger.logException(e);
			ToastUtils.show(R.string.error);
			activity.cancelStep();
		}
		return view;
	}

    /**
     * Callback received when the user clicks on dialog option
     * @param dialog the dialog instance
     * @param which the button
     */
    private static void dismissDialog(DialogInterface dialog, int which){
        dialog.dismiss();
    }

    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.log("InformacoesPagamentoFragment:onActivityResult");
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 15 && resultCode == android.app.Activity.RESULT_OK) {
			binding.chkAceiteContrato.setChecked(data.getBooleanExtra("CONTRACT_ACCEPTED", false));
		}
	}

	/**
	 * Valida os campos requeridos e salva na model correspondente
	 * @return True se os dados foram preenchidos corretamente
	 */
	@Override
	public final boolean saveContent() {
		String numeroCartao;
		String codigoSegurancaTexto;
        Logger.log("InformacoesPagamentoFragment:saveContent");
		ViewUtils.hideKeyboard(activity);
		// Valor informado na checkbox de aceite dos termos de uso.
		// Campo obrigatorio
		if (!binding.chkAceiteContrato.isChecked()) {
			ViewUtils.showMessage(R.string.error_contract_not_accepted, getView());
			return false;
		}
        // Se nao possui desconto total
		if(!descontoTotal){
            // Remove os espacos que separam os digitos
            numeroCartao = binding.edtNumeroCartao.getText().toString().replaceAll("[ ]", "");
			// Numero do cartao
            if(formaPagamento == null || formaPagamento.getEnumerator() == null){
                binding.edtNumeroCartao.setError(getString(R.string.error_invalid_card_number));
                binding.edtNumeroCartao.requestFocus();
                return false;
            }
			if (numeroCartao.trim().equals("")) {
				binding.edtNumeroCartao.setError(getString(R.string.error_empty_card_number));
				binding.edtNumeroCartao.requestFocus();
				return false;
			}
			if (!CardValidator.isValid(numeroCartao)) {
				binding.edtNumeroCartao.setError(getString(R.string.error_invalid_card_number));
				binding.edtNumeroCartao.requestFocus();
				return false;
			}
            // Encrypts the card number
			String esCartao;
			try {
				esCartao = CommonUtils.encrypt(numeroCartao);
			} catch (Exception e) {
				esCartao = "";
				Logger.logException(e);
			}
			// Nome do cartao
			if (binding.edtNomeCartao.getText().toString().trim().equals("")) {
				binding.edtNomeCartao.setError(getString(R.string.error_invalid_name));
				binding.edtNomeCartao.requestFocus();
				return false;
			}
			String nomeCartao = binding.edtNomeCartao.getText().toString().trim();
			// Encrypts the card holder name
			String esNomeCartao;
			try {
				esNomeCartao = CommonUtils.encrypt(nomeCartao);
			} catch (Exception e) {
				esNomeCartao = "";
				Logger.logException(e);
			}
			// Prazo de validade (MM/AA) do cartao
			if (binding.edtValidade.getText().toString().trim().equals("")) {
				binding.edtValidade.setError(getString(R.string.error_empty_expiration_date));
				binding.edtValidade.requestFocus();
				return false;
			}
			// Validates the expiration date pattern
			if (!matchPattern(binding.edtValidade.getText().toString().trim(), getString(R.string.regex_expiration_date))) {
				binding.edtValidade.setError(getString(R.string.error_invalid_expiration_date));
				binding.edtValidade.requestFocus();
				return false;
			}
			/*
			 * Pega o ano e o mes do cartao (separados por "/")
			 */
            // Gets the expiration month
			int month = Integer.valueOf(binding.edtValidade.getText().toString().replace("/", "").subSequence(0, 2).toString());
            // Gets the expiration year (two digits)
            int year = Integer.valueOf(binding.edtValidade.getText().toString().replace("/", "").subSequence(2, 4).toString());
			// Valide the month
			if (month < 0 || month > 12) {
				binding.edtValidade.setError(getString(R.string.error_invalid_date));
				binding.edtValidade.requestFocus();
				return false;
			}
			// Rejects years before 2015
            if (year < 15) {
                binding.edtValidade.setError(activity.getString(R.string.error_invalid_date));
                binding.edtValidade.requestFocus();
                return false;
			}
            // Formats the expiration date
            String dtValiade = (month < 10 ? "0" : "") + month + "/20" + year;
            // Encrypts the expiration date
			String esDataValiade;
			try {
				esDataValiade = CommonUtils.encrypt(dtValiade);
			} catch (Exception e) {
				esDataValiade = "";
				Logger.logException(e);
			}
			// Codigo de seguranca
			if (binding.edtCodigoSeguranca.getText().toString().trim().equals("")) {
				binding.edtCodigoSeguranca.setError(getString(R.string.error_empty_security_code));
				binding.edtCodigoSeguranca.requestFocus();
				return false;
			}
			if (!matchPattern(binding.edtCodigoSeguranca.getText().toString(), getString(R.string.regex_security_code))) {
				binding.edtCodigoSeguranca.setError(getString(R.string.error_invalid_security_code));
				binding.edtCodigoSeguranca.requestFocus();
				return false;
			}
            codigoSegurancaTexto = binding.edtCodigoSeguranca.getText().toString().trim();
			// Encrypts the security code
			String esCodigoSeguranca;
			try {
				esCodigoSeguranca = CommonUtils.encrypt(codigoSegurancaTexto);
			} catch (Exception e) {
				esCodigoSeguranca = "";
				Logger.logException(e);
			}
			// Salva
			activity.listingData.infoHolder.setTipoRenovacao(binding.chkRenovacao.isChecked() ? "RenovacaoAutomatica" : "RenovacaoAtiva");
            activity.listingData.infoHolder.setFormaPagamento(formaPagamento.getEnumerator());
			CreditCard oCartao = new CreditCard();
			oCartao.setExpirationDate(esDataValiade);
			oCartao.setLabel(formaPagamento.getType());
			oCartao.setName(esNomeCartao);
			oCartao.setNumber(esCartao);
			oCartao.setValidationCode(esCodigoSeguranca);
            oCartao.setCodeHash(
                    binding.edtNomeCartao.getText().toString().trim(),
                    binding.edtNumeroCartao.getText().toString().replaceAll("[ ]", ""),
                    binding.edtCodigoSeguranca.getText().toString().trim(),
                    String.valueOf(month),
                    String.valueOf(2000+year)
            );
			activity.listingData.infoHolder.getPublisherInformation().setCreditCard(oCartao);
			activity.listingData.infoHolder.getPublisherInformation().setSecurityType("Criptografado");
        }
        else{
			// Com desconto total, os dados do cartao nao sao exigidos
            activity.listingData.infoHolder.setTipoRenovacao(binding.chkRenovacao.isChecked() ? "RenovacaoAutomatica" : "RenovacaoAtiva");
            activity.listingData.infoHolder.setFormaPagamento("1");
        }
		if (cupomAplicado) {
			try {
				activity.listingData.infoHolder.setCodigoCupom(CommonUtils.encrypt(codigoCupom));
			} catch (GeneralSecurityException e) {
				Logger.logException(e);
			}
		}
		return true;
	}

	/**
	 * Callback feito quando a lista de formas de pagamento eh obtida
	 * @param response Conteudo retornado pelo webservice
	 */
	@Override
	public final void onFormaPagamentoSuccess(PaymentMethodResponse response) {
        Logger.log("InformacoesPagamentoFragment:onFormaPagamentoSuccess");
		LoadingDialog.dismiss();
		if (response.getStatus().isSuccessful()) {
			formaPagamentoDao.saveFormasPagamento(response.getData());
			cursor = formaPagamentoDao.getFormasPagamento();
			initCards();
			if(activity.listingData.infoHolder.getContrato() == null){
				int codPlano = activity.listingData.infoHolder.getCodPlano();
				LoadingDialog.showResources(activity, R.string.message_searching_informations, R.string.message_search_contract);
				ApiRequests.fetchContrato(this, codPlano);
			}
		} else {
			Toast.makeText(activity, R.string.error_generic, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Callback feito quando a busca pela PaymentMethodResponse nao é bem sucedida
	 * @param error Nature of the error
	 */
	@Override
	public final void onFormaPagamentoError(String error) {
        Logger.log("InformacoesPagamentoFragment:onFormaPagamentoError");
		LoadingDialog.dismiss();
		Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Callback feito quando o contrato eh obtido
	 * @param response Resposta com o contrato
	 */
	@Override
	public final void onContratoSuccess(ContractResponse response, int codPlano) {
        Logger.log("InformacoesPagamentoFragment:onContratoSuccess");
		LoadingDialog.dismiss();
		if (response.getStatus().isSuccessful()) {
			activity.listingData.infoHolder.setContrato(response.getData());
			activity.listingData.infoHolder.getContrato().setEmailUser(activity.listingData.infoHolder.getPublisherInformation().getEmail());
			activity.listingData.infoHolder.getContrato().setProductId(codPlano);
		}
	}

	/**
	 * Callback feito quando a busca pelo contrato falha
	 * @param error Nature of the error
	 */
	@Override
	public final void onContratoError(String error) {
        Logger.log("InformacoesPagamentoFragment:onContratoError");
		LoadingDialog.dismiss();
        ToastUtils.showText(error);
	}

	/**
	 * Callback feito quando o textview do contrato eh clicado
	 */
	private void startContract(View view) {
        Logger.log("InformacoesPagamentoFragment:iniciarContrato:txtView:onClick");
        Intent intent = new Intent(getActivity(), Contract.class);
		intent.putExtra("SELECTED_CONTRACT", activity.listingData.infoHolder.getContrato());
		intent.putExtra("CONTRACT_ACCEPTED", binding.chkAceiteContrato.isChecked());
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		getActivity().startActivityForResult(intent, 15);
	}

	/**
	 * Callback feito no focus do campo de data de expiracao do cartao de credito
	 */
	private void setExpirationHint(View view, boolean hasFocus) {
		binding.edtValidade.setHint(hasFocus ? null : getString(R.string.lbl_hint_expiration_date));
	}

	/**
	 * Callback feito no focus do campo de codigo de seguranca do cartao de credito
	 */
	private void setSecurityCodeHint(View view, boolean hasFocus) {
		binding.edtCodigoSeguranca.setHint(hasFocus ? null : getString(R.string.lbl_hint_security_code));
	}

	/**
	 * Callback feito no focus do campo EditText do cupom de desconto.
	 * Responsavel por validar o cupom preenchido
	 */
	private void onCouponFocusChanged(View view, boolean hasFocus) {
        Logger.log("InformacoesPagamentoFragment:iniciaretCupom:setOnFocusChangeListener");
		if (!hasFocus) {
            // Faz o teclado desaparecer
			ViewUtils.hideKeyboard(getActivity());
			codigoCupom = binding.edtCupom.getText().toString();
			if (codigoCupom.length() > 0) {
				ApiRequests.validarCupom(new CupomValidationListener(), produto.getProductId(), codigoCupom);
			}
            // Quando o conteudo do editcupom vazio
			else {
                clearCoupon();
			}
		}
	}

    /**
     * Callback received when a key is pressed in the coupon fields
     * @param v the View which received the event
     * @param keyCode the keyCode received
     * @param event the KeyEvent received. Describes the key action
     * @return true if the callback consumed the event
     */
    private boolean onCouponKeyPressed(View v, int keyCode, KeyEvent event){
        // Check if is a delete key
        if(keyCode == KeyEvent.KEYCODE_DEL){
            // Clear coupon data
            clearCoupon();
        }
        return false;
    }

    /**
     * Clear the fields that contain data from other coupons
     */
    private void clearCoupon(){
        Logger.log("InformacoesPagamentoFragment:limparValoresCupom");
        binding.layoutDesconto.setVisibility(View.GONE);
        descontoTotal = false;
        cupomAplicado = false;
        binding.txtValorDesconto.setText("");
        Logger.log("InformacoesPagamentoFragment:habilitarCartao");
        setCardEnabled(true);
    }

	/**
	 * Le as formas de pagamento do cursor e adiciona as bandeiras no layout
	 */
	private void initCards() {
        Logger.log("InformacoesPagamentoFragment:initCards");
		try {
			if (cursor.moveToFirst()) {
				FormaPagamento oFormaPagamento;
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewUtils.dpToPx(64), ViewUtils.dpToPx(48));
				while (!cursor.isAfterLast()) {
					oFormaPagamento = new FormaPagamento(cursor);
					ImageView cardImageView = new ImageView(activity);
					cardImageView.setLayoutParams(lp);
					cardImageView.setId(R.id.ic_card);
                    String imgUrl = cursor.getString(cursor.getColumnIndex("logo"));
					cardImageView.setTag(cardImageView.getId(), oFormaPagamento);
                    ViewUtils.loadImage(getActivity(), cardImageView, imgUrl);
                    // Highlights the card already selected
                    if(formaPagamento != null){
                        cardImageView.setAlpha(oFormaPagamento.equals(formaPagamento) ? 1.0f : 0.30f);
                    }
                    binding.layoutCartoes.addView(cardImageView);
					cursor.moveToNext();
				}
			}
		} catch (Exception e) {
			Logger.logException(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Verifica se o texto matche com padrao pesquisado
	 */
	private static boolean matchPattern(String creditCard, String pattern) {
        Logger.log("InformacoesPagamentoFragment:matchPattern");
		Pattern oPattern;
		Matcher oMatcher;
		oPattern = Pattern.compile(pattern);
		oMatcher = oPattern.matcher(creditCard);
		return oMatcher.matches();
	}

	/**
	 * Desabilita campos do cartao
	 */
	final void disableCard() {
        Logger.log("InformacoesPagamentoFragment:desabilitarCartao");
		setCardEnabled(false);
	}

	/**
	 * Seta o estado de habilitação dos campos referentes ao cartão de crédito
	 * @param enabled Se true, habilita os campos
	 */
	private void setCardEnabled(boolean enabled) {
        Logger.log("InformacoesPagamentoFragment:habilitacaoCartao");
		binding.chkRenovacao.setChecked(enabled);
		binding.chkRenovacao.setEnabled(enabled);
		binding.edtNumeroCartao.setEnabled(enabled);
		binding.edtNomeCartao.setEnabled(enabled);
		binding.edtValidade.setEnabled(enabled);
		binding.edtCodigoSeguranca.setEnabled(enabled);
	}

    /**
     * Callback received when the user clicks on dialog option
     * @param dialog the dialog instance
     * @param which the button
     */
    private static void dismissAlert(DialogInterface dialog, int which){
        dialog.dismiss();
    }

	/**
	 * Retorna o listener responsavel por monitorar e validar as mudancas no EditText do numero do cartao
	 */
	private TextWatcher getWatcher() {
        Logger.log("InformacoesPagamentoFragment:getWatcher");
		return new TextWatcher() {

			@Override
			public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.log("InformacoesPagamentoFragment:beforeTextChanged");
			}

			@Override
			public final void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.log("InformacoesPagamentoFragment:onTextChanged");
			}

			@Override
			public final void afterTextChanged(Editable s) {
                Logger.log("InformacoesPagamentoFragment:afterTextChanged");
				try {
					// Cria uma string numerica consistente
					String sNovoNumero = s.toString().trim();
					sNovoNumero = DocumentMask.unmask(sNovoNumero);
					// Numero do cartao eh grande o suficiente para fazer a validacao
					if (sNovoNumero.length() > 10) {
                        String cardType;
                        switch (CardValidator.matchesCardType(sNovoNumero, (byte) 0)
                                ? 0 : (CardValidator.matchesCardType(sNovoNumero, (byte) 1)
                                ? 1 : (CardValidator.matchesCardType(sNovoNumero, (byte) 2)
                                ? 2 : (CardValidator.matchesCardType(sNovoNumero, (byte) 3)
                                ? 3 : (CardValidator.matchesCardType(sNovoNumero, (byte) 4)
                                ? 4 : (CardValidator.matchesCardType(sNovoNumero, (byte) 6)
                                ? 6 : (CardValidator.matchesCardType(sNovoNumero, (byte) 7)
                                ? 7 :-1)))))))
                        {
							case 0: {
                                cardType = "visa";
                            } break;
							case 1: {
                                cardType = "master";
                            } break;
							case 2: {
                                cardType = "amex";
                            } break;
							case 3: {
                                cardType = "dinners";
                            } break;
                            default:
                                cardType = null;
                                break;
						}
						filterCards(cardType);
						verificaCartaoValidoCupom(cardType);
					}
				}
				catch (Exception e) {
					Logger.logException(e);
				}
			}
		};
	}

    /**
     * Filtra a apresentação de bandeiras de cartão conforme o que foi digitado
     * @param cardName Nome do cartão já filtrado
     */
    private void filterCards(String cardName) {
        formaPagamento = null;
        for (int i = 0; i < binding.layoutCartoes.getChildCount(); i++) {
            View view = binding.layoutCartoes.getChildAt(i);
            if (view instanceof ImageView) {
                if(cardName != null){
                    FormaPagamento mpm = (FormaPagamento) view.getTag(view.getId());
                    if (mpm.getType().trim().toLowerCase(Locale.getDefault()).contains(cardName)) {
                        view.setAlpha(1.0f);
                        // Seleciona o cartao correspondente
                        formaPagamento = mpm;
                    } else {
                        view.setAlpha(0.30f);
                    }
                }
                else
                    view.setAlpha(1.0f);
            }
        }
    }

    /* Cupom de Desconto */

    /**
     * Valida se existe cartao para aquela modalidade de cupom de desconto
     * @param sCartaoValida Nome do cartao que estah sendo validado
     */
    private void verificaCartaoValidoCupom(String sCartaoValida){
        if(cupomAplicado) {
            if(sCartaoValida != null) {
                Logger.log("InformacoesPagamentoFragment:verificaCartaoValidoCupom");
                boolean encontrouTipoPermitido = false;
                for (String sFormaPagamento : resultadoCupom.getFormasPagamento()) {
                    if (sFormaPagamento.toLowerCase(Locale.getDefault()).contains(sCartaoValida)) {
                        encontrouTipoPermitido = true;
                        break;
                    }
                }
                if (!encontrouTipoPermitido) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.oops)
                            .setMessage(R.string.txt_cupom_invalido)
                            .setNeutralButton("OK, Entendi", (dialog, which) -> dismissDialog(dialog, which)).create().show();
                    // Limpa o cupom
                    binding.edtCupom.setText("");
                    cupomAplicado = false;
                    binding.layoutDesconto.setVisibility(View.GONE);
                    // Limpa o cupom da model
                    activity.listingData.infoHolder.setCodigoCupom("");
                }
            }
        }
    }

    /**
     * Calcula o valor com desconto para exibicao
     * @param oCupom Cupom de desconto oobtido
     * @return Valor do produto com desconto aplicado
     */
    private double calculaValorDesconto(CupomDesconto oCupom) {
        Logger.log("InformacoesPagamentoFragment:calculaValorDesconto");
        double dDescontoCalculado = ((oCupom.getDescontoPercentagem() / 100.0) * produto.getValue()) + oCupom.getDescontoValor();
        dDescontoCalculado = produto.getValue() - dDescontoCalculado;
        if(dDescontoCalculado <= 0){
            descontoTotal = true;
            dDescontoCalculado = 0;
        }
        // Realiza o formato com ate duas casas decimais
        String sValorDesconto = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
                .format(dDescontoCalculado);
        return Double.valueOf(sValorDesconto);
    }

    /**
     * Mostra o dialog com as formas de pagamento que podem ser utilizadas no cupom
     * @param oCupom Cupom de desconto obtido que possui as formas de pagamento que o cupom
     *               pode ser utilizado
     */
    private void showFormasPagamentoDialog(ResultadoCupomDesconto oCupom) {
        Logger.log("InformacoesPagamentoFragment:onStart");
        ArrayList<String> alFormaPagamento = oCupom.getFormasPagamento();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.titulo_dialog_cupom_pagamento)
                .setNeutralButton(R.string.entendi, (dialog, which) -> dismissAlert(dialog,which));
        String[] formas = obterArrayFormasPagamento(alFormaPagamento);
        builder.setItems(formas, null);
        builder.create().show();

    }

    /**
     * Transforma a lista de formas de pagamento em array de caracteres
     * @param alFormaPagamento Lista de formas de pagamento
     * @return Array de String contendo as formas de pagamento capitalizadas
     */
    private static String[] obterArrayFormasPagamento(ArrayList<String> alFormaPagamento) {
        Logger.log("InformacoesPagamentoFragment:obterArrayFormasPagamento");
        List<String> lsFormaPagamentoCapitalizada = new ArrayList<>();
        String[] sFormaPagamento;
        for (String sForma : alFormaPagamento) {
            lsFormaPagamentoCapitalizada.add(sForma.replace("Cartao", "Cart\u00e3o "));
        }
        sFormaPagamento = lsFormaPagamentoCapitalizada.toArray(new String[lsFormaPagamentoCapitalizada.size()]);
        return sFormaPagamento;
    }

    /**
     * Listener responsavel por receber o resultado da validacao do cupom de desconto
     */
    private final class CupomValidationListener implements CupomValidationCallback {

        @Override
        public final void onCupomValidated() {
            Logger.log("InformacoesPagamentoFragment:ZapObterCupom:onZapValidaCupomResponse");
            ApiRequests.obterCupom(new CupomObtainListener(), produto.getProductId(), codigoCupom);
            cupomAplicado = true;
        }

        @Override
        public final void onCupomValidationError(String error) {
            Logger.log("InformacoesPagamentoFragment:ZapObterCupom:onZapValidaCupomResponseError");
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.oops)
                    .setMessage(error)
                    .setNeutralButton(R.string.entendi, (dialog, which) -> dismissAlert(dialog,which)).create().show();
            binding.layoutDesconto.setVisibility(View.GONE);
        }
    }

    /**
     * Listener responsavel por receber o resultado da obtencao do desconto do cupom de desconto
     */
    private final class CupomObtainListener implements CupomObtainCallback {

        @Override
        public final void onCupomObtained(ResultadoCupomDesconto oResultadoCupom) {
            Logger.log("InformacoesPagamentoFragment:ZapObterCupom:onZapObterCupomResponse");
            // Salva o resultado
            resultadoCupom = oResultadoCupom;
            String valorDesconto;
            binding.layoutDesconto.setVisibility(View.VISIBLE);
            valorDesconto = "R$ "+ String.valueOf(calculaValorDesconto(oResultadoCupom.getCupomDesconto())).replace(".", ",");
            // Muda o valor do desconto
            binding.txtValorDesconto.setText(valorDesconto);
            // Verifica se o cupom cobre o valor total
            if (descontoTotal) {
                // Desabilita o cartao
                disableCard();
                // Mensagem de desconto total
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.desconto_total)
                        .setMessage(R.string.cupom_desconto_total)
                        .setNeutralButton("OK, Entendi", (dialog, which) -> dismissDialog(dialog, which)).create().show();
            } else {
                if(oResultadoCupom.getFormasPagamento().size() == 1){
                    // Verifica se recebeu um cupom para pagamento de boleto
                    if(oResultadoCupom.getFormasPagamento().get(0).toLowerCase(Locale.getDefault()).contains("boleto")){
                        // Mostra o aviso de cupom de boleto
                        new AlertDialog.Builder(getActivity())
                                .setTitle(R.string.atencao)
                                .setMessage(R.string.cupom_boleto)
                                .setNeutralButton(R.string.tv_entendi, (dialog, which) -> dismissAlert(dialog,which)).create().show();
                    }
                }
                else {
                    // Mostra o dialog
                    showFormasPagamentoDialog(oResultadoCupom);
                }
            }
        }

        @Override
        public final void onCupomObtainError(String error) {
            Logger.log("InformacoesPagamentoFragment:ZapObterCupom:onZapObterCupomResponseError");
            LoadingDialog.dismiss();
            binding.chkRenovacao.setEnabled(true);
            ViewUtils.showErrorMessage(getView(), error);
        }
    }
}
