/*
 * Shows a plan contract as HTML in a WebView and returns whether the user ticked the acceptance
 * box. The contract either arrives serialized under SELECTED_CONTRACT or is downloaded for the
 * product under SELECTED_PRODUCT through ApiRequests. In the download case, ContractCallback
 * stores it in the shared contract field and loads it. The WebView stays hidden until the page
 * finishes rendering. The floating button sends the checkbox state back as the result, and the
 * email menu item asks the server to email the contract once it is set.
 */
package br.com.jalrelix.imoveis.ui.activities;

import logging.Log.Logger;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.Toast;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.api.ApiRequests;
import br.com.jalrelix.imoveis.databinding.ActivityContractBinding2;
import br.com.jalrelix.imoveis.domain.ContratoPlano;
import br.com.jalrelix.imoveis.domain.Produto;
import br.com.jalrelix.imoveis.interfaces.callbacks.ContentSaveable;
import br.com.jalrelix.imoveis.interfaces.callbacks.ResponseCallback;
import br.com.jalrelix.imoveis.responses.ContractResponse;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.LoadingDialog;
import br.com.jalrelix.imoveis.util.ToastUtils;
import br.com.jalrelix.imoveis.util.ViewUtils;
import br.com.jalrelix.imoveis.util.events.AnalyticsTracker;

import com.google.gson.Gson;

public class Contract extends AppCompatActivity {

    /**
     * Set from the intent or by ContractCallback after a download. The email menu item reads its
     * user email and product id.
     */
    private ContratoPlano contract;

    private WebView webView;

    @Override
    public void onStart() {
        super.onStart();
        Logger.debug("Contract:onStart");

        // The event type depends on the static NovoAnuncio.editMode flag, so this one screen
        // records both the edit-ad and new-ad flows under the label Contrato.
        AnalyticsTracker.EventTrackerInstance.getInstance().trackEvent(NovoAnuncio.editMode ? AnalyticsEvent.EDIT_AD : AnalyticsEvent.NEW_AD, "Contrato");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.debug("Contract:onResume");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug("Contract:onCreate");

        final ActivityContractBinding2 binding =
                DataBindingUtil.setContentView(this, R.layout.activity_contract);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        if (toolbar != null) {

            setSupportActionBar(toolbar);

            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }

        // bind contract web view.
        webView = binding.webView;

        if (webView != null) {
            // Stays hidden until onPageFinished in createWebViewClient makes it visible, so a page
            // that has not rendered is never shown.
            webView.setVisibility(View.GONE);
        }

        final FloatingActionButton fab = binding.fab;
        final CheckBox acceptCheckBox = binding.acceptCheckBox;

        if (fab != null) {
            // The lambda captures the checkbox, so the result reflects its state at the moment of
            // the tap.
            fab.setOnClickListener(view -> onAcceptClicked(acceptCheckBox, view));
        }

        if (acceptCheckBox != null) {
            // Restores the acceptance the caller passed in and defaults to unchecked.
            acceptCheckBox.setChecked(getIntent().getBooleanExtra("CONTRACT_ACCEPTED", false));
        }

        // A passed contract takes priority over a product. With neither extra, nothing loads and
        // the WebView stays hidden.
        if (getIntent().hasExtra("SELECTED_CONTRACT")) {

            if (contract == null) {
                contract = new ContratoPlano();
            }

            contract = (ContratoPlano) getIntent().getSerializableExtra("SELECTED_CONTRACT");

            if (webView != null) {
                // The HTML is loaded as text, so accents, "%" and "#" need no encoding.
                webView.loadDataWithBaseURL(null, ViewUtils.prepareHtml(contract.getHtmlContract()), "text/html", "UTF-8", null);
                webView.setWebViewClient(createWebViewClient());
            }

        } else if (getIntent().hasExtra("SELECTED_PRODUCT")) {

            final Produto selectedProduct = getIntent().getParcelableExtra("SELECTED_PRODUCT");
            final int productId = selectedProduct.getProductId();

            // Only the product id is sent. The response fills contract asynchronously through
            // ContractCallback.
            downloadContract(productId);
        }
    }

    private void onAcceptClicked(CheckBox acceptCheckBox, View view) {
        Logger.debug("Contract:btnAccept:setOnClickListener");

        // A missing checkbox counts as not accepted.
        final boolean checked = acceptCheckBox != null && acceptCheckBox.isChecked();
        final Intent contractActivityResult = new Intent();
        contractActivityResult.putExtra("CONTRACT_ACCEPTED", checked);
        contractActivityResult.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The result is RESULT_OK even when the box is unchecked, so the caller must read
        // CONTRACT_ACCEPTED to learn the answer.
        setResult(RESULT_OK, contractActivityResult);
        finish();
    }

    private WebViewClient createWebViewClient() {
        Logger.debug("Contract:getContractViewClient");
        return new WebViewClient() {
            @Override
            public final void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webView.setVisibility(View.VISIBLE);

                LoadingDialog.dismiss();
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link tapped inside the contract is handed to an external app through
                // ACTION_VIEW.
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return false;
            }
        };
    }

    /**
     * The dialog shown here is closed in onPageFinished once the downloaded HTML has rendered,
     * or by ContractCallback when the download fails.
     */
    private void downloadContract(int productId) {
        Logger.debug("Contract:downloadContract");

        LoadingDialog.show(
                this,
                getString(R.string.message_searching_informations),
                getString(R.string.message_search_contract)
        );

        // The built URI is not used; the request goes through ApiRequests.
        Uri.Builder builder = Uri.parse("https://api.example").buildUpon();

        builder.appendPath("plano").appendPath("contrato");
        builder.appendQueryParameter("CodPlano", String.valueOf(productId));

        ApiRequests.getContract(new ContractCallback(), productId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Logger.debug("Contract:onCreateOptionsMenu");

        getMenuInflater().inflate(R.menu.contract, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Logger.debug("Contract:onOptionsItemSelected");

        switch (item.getItemId()) {
            case android.R.id.home:
                // Going back this way sets no result, so the caller receives RESULT_CANCELED and
                // no CONTRACT_ACCEPTED extra.
                onBackPressed();
                return true;
        }

        // The menu item is matched by title text, not by id, so its title must equal
        // lbl_send_email. This path reads contract and runs only once it is set.
        if (contract != null && item.getTitle().equals(getString(R.string.lbl_send_email))) {
            Logger.debug("Contract:sendContractEmail");

            LoadingDialog.show(
                    this,
                    getString(R.string.message_top_sending_contract),
                    getString(R.string.message_sending_contract)
            );

            // Both outcomes dismiss the dialog and show a toast; on error the toast shows the
            // server's message.
            ApiRequests.sendContractByEmail(new ResponseCallback() {
                @Override
                public final void onSuccess(Object object) {

                    Logger.debug("Contract:IZapInterface<ResponseStatusResponse>:sendContractEmail");
                    LoadingDialog.dismiss();
                    ToastUtils.show(R.string.message_successful_contract_sended);
                }

                @Override
                public final void onError(String errorMessage) {

                    Logger.debug("Contract:IZapInterface<ResponseStatusResponse>:onError");
                    LoadingDialog.dismiss();
                    ToastUtils.show(errorMessage);
                }

            }, contract.getEmailUser(), contract.getProductId());
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * An inner class, so it writes the activity's contract field and reuses the activity's webView
     * and createWebViewClient.
     */
    private final class ContractCallback implements ContentSaveable {

        @Override
        public final void onContractSuccess(ContractResponse contractResponse, int archive) {

            Logger.debug("ZapObterContrato:ZapObterContrato:onContratoSuccess");

            // On failure, the whole response is logged as JSON after the error_internet toast.
            if (contractResponse.getResponse().isSuccessful()) {

                // Storing the contract enables the email menu item, which checks this field before
                // sending.
                contract = contractResponse.getContract();

                webView.loadDataWithBaseURL(null, ViewUtils.prepareHtml(contract.getHtmlContract()), "text/html", "UTF-8", null);
                webView.setWebViewClient(createWebViewClient());

            } else {

                LoadingDialog.dismiss();
                Toast.makeText(Contract.this, R.string.error_internet, Toast.LENGTH_SHORT).show();
                Logger.error(new Gson().toJson(contractResponse));
            }
        }

        @Override
        public final void onContractError(String errorMessage) {
            Logger.debug("ZapObterContrato:ZapObterContrato:onContratoError");
            LoadingDialog.dismiss();
            ToastUtils.show(errorMessage);
        }
    }
}
