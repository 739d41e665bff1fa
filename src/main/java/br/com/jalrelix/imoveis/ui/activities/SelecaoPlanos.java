/*
 * Lets the user pick a paid plan for an ad from a grid, then loads that plan's contract before
 * returning both. The product list is either restored from saved instance state or downloaded in
 * onCreate for the transaction and district passed in the intent, behind a cancelable loading
 * dialog. initGrid binds the list to ProductGridAdapter. A tap fetches the contract by product id
 * and, on success, finishes with RESULT_OK carrying the product and contract. Back, home and
 * failed product downloads end the screen with RESULT_CANCELED, while a failed contract lookup
 * leaves the grid open.
 */
package br.com.jalrelix.imoveis.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import tracing.log.Log;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.api.ApiRequests;
import br.com.jalrelix.imoveis.domain.Produto;
import br.com.jalrelix.imoveis.global.ZapApplication;
import br.com.jalrelix.imoveis.interfaces.callbacks.ContentSaveable;
import br.com.jalrelix.imoveis.interfaces.callbacks.ProductCallback;
import br.com.jalrelix.imoveis.responses.ContractResponse;
import br.com.jalrelix.imoveis.responses.PlansResponse;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.CommonUtils;
import br.com.jalrelix.imoveis.util.LoadingDialog;
import br.com.jalrelix.imoveis.util.ToastUtils;
import br.com.jalrelix.imoveis.util.events.AnalyticsTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelecaoPlanos extends AppCompatActivity {
    /**
     * Stays null until a download or restore fills it; onSaveInstanceState writes it only when
     * set.
     */
    ArrayList<Produto> products;
    /**
     * Request parameters taken from the intent and kept through save and restore together with the
     * list; district defaults to -1 when absent.
     */
    private int district;
    private String transaction;

    @Override
    protected void onResume() {
        super.onResume();
        Log.breadcrumb("SelecaoPlanos:onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.breadcrumb("SelecaoPlanos:onStart");
        // The page view is filed under the edit-ad or new-ad category depending on the
        // NovoAnuncio.editMode flag.
        AnalyticsTracker.Companion.getInstance().trackPageView(NovoAnuncio.editMode ? AnalyticsEvent.CATEGORY_EDIT_AD :
                AnalyticsEvent.CATEGORY_NEW_AD, "Pagamento/Planos");
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.breadcrumb("SelecaoPlanos:onSaveInstanceState");

        // Clears any earlier copy of the three keys before writing them again.
        if (outState.containsKey("PRODUCT_GRID_CONTENT")) {
            outState.remove("PRODUCT_GRID_CONTENT");
            outState.remove("PRODUCT_DISTRICT");
            outState.remove("PRODUCT_TRANSACTION");
        }
        // The list is saved only once loaded, so a restore without it downloads again.
        if (products != null) {
            outState.putParcelableArrayList("PRODUCT_GRID_CONTENT", products);
        }
        outState.putInt("PRODUCT_DISTRICT", district);
        outState.putString("PRODUCT_TRANSACTION", transaction);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.breadcrumb("SelecaoPlanos:onCreate");
        setContentView(R.layout.activity_selecao_planos);

        // Set up the super toolbar.
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (null != toolbar) {
            setSupportActionBar(toolbar);
            if (null != getSupportActionBar()) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        if (savedInstanceState != null &&
                savedInstanceState.containsKey("PRODUCT_GRID_CONTENT")) {

            products = savedInstanceState.getParcelableArrayList("PRODUCT_GRID_CONTENT");
            // Reads back the three keys written by onSaveInstanceState, removes them from the
            // bundle, and binds the grid straight away with no network call.
            district = savedInstanceState.getInt("PRODUCT_DISTRICT", -1);
            transaction = savedInstanceState.getString("PRODUCT_TRANSACTION");

            savedInstanceState.remove("PRODUCT_GRID_CONTENT");
            savedInstanceState.remove("PRODUCT_DISTRICT");
            savedInstanceState.remove("PRODUCT_TRANSACTION");

            initGrid();
        } else if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().hasExtra("PRODUCT_TRANSACTION")) {

            // Without a saved list, a download needs the transaction extra; if it is missing
            // neither branch runs and the grid gets no adapter.
            this.transaction = getIntent().getStringExtra("PRODUCT_TRANSACTION");
            this.district = getIntent().getIntExtra("PRODUCT_DISTRICT", -1);

            Log.breadcrumb("SelecaoPlanos:downloadProducts");

            // The listener passed here is onDialogDismiss, which calls onBackPressed and so ends
            // the screen with RESULT_CANCELED.
            LoadingDialog.showCancelable(SelecaoPlanos.this,
                    R.string.wait, R.string.buscando_info,
                    this::onDialogDismiss);

            // A district of 0 is sent as null, so 0 means no district while 5 is sent as Integer
            // 5; the -1 default for a missing extra is sent as -1.
            ApiRequests.fetchProducts(new ProductCallback() {
                @Override
                public void onProductsLoaded(final PlansResponse planResponse) {
                    // If it is downloaded add to grid.
                    if (planResponse.getStatus() != null &&
                            planResponse.getStatus().isSuccessful()) {

                        // Reached only with a non-null, successful status; the products are copied
                        // into an ArrayList so they can be saved as a parcelable list.
                        products = new ArrayList<>(planResponse.getProducts());

                        initGrid();
                        LoadingDialog.dismiss();
                    } else {
                        // If not show error and finish.
                        Toast.makeText(ZapApplication.appContext,
                                R.string.error_internet, Toast.LENGTH_SHORT).show();
                        // On an unsuccessful status the toast uses the application context and the
                        // screen finishes without a result, so the caller gets the default
                        // RESULT_CANCELED.
                        LoadingDialog.dismiss();
                        finish();
                    }
                }

                @Override
                public void onFailure() {
                    LoadingDialog.dismiss();
                    ToastUtils.show(R.string.error_internet);
                    // If not show error and finish.
                    finish();
                }
            }, transaction, district == 0 ? null : Integer.valueOf(district));
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Log.breadcrumb("SelecaoPlanos:onOptionsItemSelected");
        final int id = item.getItemId();

        // Home finishes directly instead of through onBackPressed, so no result is set explicitly;
        // the caller still gets RESULT_CANCELED as the default.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Listener for the loading dialog started in onCreate; the dialog argument is unused.
     */
    private void onDialogDismiss(final DialogInterface dialogInterface) {
        onBackPressed();
    }

    /**
     * Needs products set first; the adapter copes with a null list by showing an empty grid.
     */
    protected final void initGrid() {
        Log.breadcrumb("SelecaoPlanos:initGrid");
        // Set our grid adapter and set click listener.
        final GridView view = (GridView) findViewById(R.id.productGrid);
        view.setAdapter(new ProductGridAdapter(this, products));
        view.setOnItemClickListener(this::onProductClick);
    }

    private void onProductClick(final AdapterView<?> adapter, final View view,
                                final int position, final long id) {
        // Read through the adapter so the item is the one shown at the tapped position.
        final Produto item = (Produto) adapter.getAdapter().getItem(position);

        Log.breadcrumb("SelecaoPlanos:downloadContract");
        // Shown with LoadingDialog.show and no cancel listener, unlike the product download.
        LoadingDialog.show(SelecaoPlanos.this, R.string.message_searching_informations,
                R.string.message_search_contract);

        ApiRequests.fetchContract(new ContentSaveable() {
            @Override
            public void onContractLoaded(final ContractResponse response,
                                         final int count) {
                LoadingDialog.dismiss();
                // Only a successful status returns; the selected product and the response's
                // contract travel as SELECTED_PRODUCT and SELECTED_CONTRACT. Otherwise a toast
                // shows and the grid stays for another try.
                if (response.getStatus().isSuccessful()) {
                    final Intent intent = new Intent();
                    intent.putExtra("SELECTED_PRODUCT", item);
                    intent.putExtra("SELECTED_CONTRACT", response.getContract());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.show(R.string.error_internet);
                }
            }

            @Override
            public void onContractFailed(final String error) {
                // A failed contract request only hides the dialog, with no message, leaving the
                // grid open.
                LoadingDialog.dismiss();
            }
        }, item.getProductId());
    }

    @Override
    public void onBackPressed() {
        // Sets RESULT_CANCELED explicitly before the default back handling finishes the screen;
        // onDialogDismiss also ends up here.
        Log.breadcrumb("SelecaoPlanos:onBackPressed");
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Grid adapter over the product list; it holds its context through a weak reference and
     * inflates item_product_grid rows.
     */
    public final class ProductGridAdapter extends BaseAdapter {
        private List<Produto> products;
        private WeakReference<Context> contextRef;

        ProductGridAdapter(final Context context, final List<Produto> products) {
            Log.breadcrumb("SelecaoPlanos:ProductGridAdapter:ProductGridAdapter");
            this.contextRef = new WeakReference<>(context);
            this.products = products;
        }

        @Override
        public int getCount() {
            Log.breadcrumb("SelecaoPlanos:ProductGridAdapter:getCount");
            if (this.products != null) {
                return products.size();
            }
            return 0;
        }

        @Override
        public Object getItem(final int position) {
            Log.breadcrumb("SelecaoPlanos:ProductGridAdapter:getCount");
            if (this.products != null) {
                return products.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(final int position) {
            Log.breadcrumb("SelecaoPlanos:ProductGridAdapter:getCount");
            // Row ids are the product ids, or -1 when there is no list.
            return products != null ? products.get(position).getProductId() : -1;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            Log.breadcrumb("SelecaoPlanos:ProductGridAdapter:getCount");
            ViewHolder viewHolder = null;
            View retVal = convertView;

            // Inflates a row only when none is recycled, falling back to the application context
            // if the reference object is missing.
            if (retVal == null) {
                retVal = View.inflate(contextRef != null ?
                        contextRef.get() : ZapApplication.appContext, R.layout.item_product_grid, null);
            }
            if (retVal.getTag() != null) {
                viewHolder = (ViewHolder) retVal.getTag();
            }
            // A recycled row carries its ViewHolder in its tag, so the three child lookups run
            // once per row view rather than on every bind.
            if (viewHolder == null) {
                viewHolder = new ViewHolder();
                viewHolder.titleView = (TextView) retVal.findViewById(R.id.tvTitle);
                viewHolder.periodView = (TextView) retVal.findViewById(R.id.tvPeriod);
                viewHolder.priceView = (TextView) retVal.findViewById(R.id.tv_preco);
            }

            Produto item = (Produto) getItem(position);
            if (item != null) {
                // The label is upper-cased in the device locale, the validation value is shown as
                // its String.valueOf text, and the price goes through Double.valueOf before
                // currency formatting.
                viewHolder.titleView.setText(item.getLabel().
                        toUpperCase(Locale.getDefault()));
                viewHolder.periodView.setText(String.valueOf(item.getValidation()));
                viewHolder.priceView.setText(CommonUtils.formatCurrency(Double.valueOf(item.getValue())));
            }

            retVal.setTag(viewHolder);
            return retVal;
        }

        /**
         * Caches the three text views of one grid row.
         */
        private final class ViewHolder {
            public TextView titleView;
            TextView periodView, priceView;

        }
    }

}
