/*
 * Shows a pickable list of states, cities or neighborhoods loaded from the API, chosen by the
 * "method" extra, and returns the tapped entry's code and a description to the calling activity.
 * onCreate reads the extras and starts the matching ApiRequests load. Each success callback sorts
 * the result, builds a LocationAdapter and installs it on the list. The toolbar search view
 * filters that adapter, and returnSelection reads the tapped item back from it. The adapter field
 * is null until a load succeeds, so search and selection only have data after the callback has
 * run.
 */
package br.com.jalrelix.imoveis.ui.activities;

import android.app.Activity;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import logging.Log.Logger;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.adapter.LocationAdapter;
import br.com.jalrelix.imoveis.api.ApiRequests;
import br.com.jalrelix.imoveis.domain.Estado;
import br.com.jalrelix.imoveis.domain.PostItem;
import br.com.jalrelix.imoveis.interfaces.callbacks.ResponseCallback;
import br.com.jalrelix.imoveis.responses.LocationListResponse;
import br.com.jalrelix.imoveis.util.IntentExtras;
import br.com.jalrelix.imoveis.util.LoadingDialog;
import br.com.jalrelix.imoveis.util.ToastUtils;
import br.com.jalrelix.imoveis.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import junit.framework.Assert;

/**
 * Lista genérica para seleção de items, onde o layout R.layout.activity_select_info
 * deve conter uma ListView com id R.id.listInfo, para a funcionalidade desejada.
 * <p/>
 * Para retornar a informação é usado o Intent exta codigo e descricao
 */
public class SelectInfo extends AppCompatActivity {

    /**
     * List view found by R.id.listInfo; it receives an adapter only inside a load success
     * callback.
     */
    ListView infoList;

    /**
     * Null until a load succeeds; the query listener checks for null because the menu can exist
     * before any data arrives.
     */
    LocationAdapter adapter;

    /**
     * Set when the intent carries a "CATEGORY" extra with any value; onCreateOptionsMenu then
     * skips the search menu entirely.
     */
    private boolean isCategory = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("SelectInfo:onCreate");
        setContentView(R.layout.activity_select_info);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }

        }
        // When there are no extras, no request is started and the list stays empty, but the click
        // listener below is still attached.
        final Bundle extras = getIntent().getExtras();
        infoList = findViewById(R.id.listInfo);
        if (extras != null) {
            // A missing "method" defaults to "", which matches no case, so nothing is loaded; a
            // missing "value" defaults to 0 and is passed as-is to the city and neighborhood
            // loads.
            String method = extras.getString("method", "");
            int ID = extras.getInt("value", 0);
            if(getIntent().hasExtra("CATEGORY")) {
                isCategory = true;
            }
            // Requires a support action bar once extras are present; junit's assertNotNull throws
            // otherwise, so the layout must supply R.id.toolbar.
            Assert.assertNotNull(getSupportActionBar());
            String typeProperty = getString(R.string.title_select_item_title);
            // The "type_property" extra replaces the default title string, on both the action bar
            // and the activity.
            getSupportActionBar().setTitle(extras.getString("type_property", typeProperty));
            setTitle(extras.getString("type_property", typeProperty));
            switch (method) {
                case "estados":
                    Logger.log("SelectInfo:carregarEstados");
                    ApiRequests.loadStates(new ResponseCallback<LocationListResponse>() {
                        @Override
                        public void onSuccess(LocationListResponse LocationListResponse) {
                            Logger.log("SelectInfo:IZapInterface<LocationResponse>:onSuccess");
                            // Builds two lists from the same response: PostItems for display and
                            // the Estado objects themselves, so the adapter can map a tapped code
                            // back to an Estado in returnSelection.
                            List<PostItem> estados = new ArrayList<>();
                            List<Estado> orderEstadosList = new ArrayList<>();
                            for (Estado info : LocationListResponse.getStates()) {
                                PostItem item = info.toPostItem();
                                estados.add(item);
                                orderEstadosList.add(info);
                            }

                            Logger.log("SelectInfo:orderList");
                            // Orders items by comparing the ViewUtils.normalize form of each
                            // description ignoring case, so "acre" and "Acre" compare equal.
                            Collections.sort(estados, (first, second) -> {
                                final String foldedFirst = ViewUtils.normalize(first.getDescricao());
                                final String foldedSecond = ViewUtils.normalize(second.getDescricao());
                                return foldedFirst.compareToIgnoreCase(foldedSecond);
                            });

                            Logger.log("SelectInfo:orderListEstate");
                            // The Estado list is sorted separately, by name, with the same
                            // normalize-and-ignore-case comparison.
                            Collections.sort(orderEstadosList, (first, second) -> {
                                final String foldedFirst = ViewUtils.normalize(first.getName());
                                final String foldedSecond = ViewUtils.normalize(second.getName());
                                return foldedFirst.compareToIgnoreCase(foldedSecond);
                            });
                            adapter = new LocationAdapter(estados, orderEstadosList);

                            infoList.setAdapter(adapter);
                        }

                        @Override
                        public void onError(String message) {
                            Logger.log("SelectInfo:IZapInterface<LocationResponse>:onError");
                            ToastUtils.show(message);
                        }
                    });
                    break;
                case "cidades":
                    Logger.log("SelectInfo:carregarCidades");
                    ApiRequests.loadCities(new ResponseCallback<LocationListResponse>() {
                        @Override
                        public void onSuccess(LocationListResponse LocationListResponse) {
                            Logger.log("SelectInfo:IZapInterface<LocationResponse>:onSuccess");
                            // Dismisses the shared LoadingDialog before building the list; this
                            // branch and the neighborhood branch do this, the state branch does
                            // not.
                            LoadingDialog.dismiss();
                            Logger.log("SelectInfo:orderList");
                            // Sorts the response's own city list in place by normalized
                            // description, then hands that same list to the adapter.
                            Collections.sort(LocationListResponse.getCities(), (first, second) -> {
                                final String foldedFirst = ViewUtils.normalize(first.getDescricao());
                                final String foldedSecond = ViewUtils.normalize(second.getDescricao());
                                return foldedFirst.compareToIgnoreCase(foldedSecond);
                            });
                            // No Estado list is passed, so returnSelection falls back to the
                            // item's description whenever findEstado returns null.
                            adapter = new LocationAdapter(LocationListResponse.getCities(), null);
                            infoList.setAdapter(adapter);
                        }

                        @Override
                        public void onError(String message) {
                            Logger.log("SelectInfo:IZapInterface<LocationResponse>:onError");
                            ToastUtils.show(message);
                        }
                    }, ID);
                    break;
                case "bairros":
                    Logger.log("SelectInfo:carregarBairros");
                    ApiRequests.loadNeighborhoods(new ResponseCallback<LocationListResponse>() {
                        @Override
                        public void onSuccess(LocationListResponse LocationListResponse) {
                            Logger.log("SelectInfo:IZapInterface<LocationResponse>:onSuccess");
                            LoadingDialog.dismiss();
                            Logger.log("SelectInfo:orderList");
                            Collections.sort(LocationListResponse.getNeighborhoods(), (first, second) -> {
                                final String foldedFirst = ViewUtils.normalize(first.getDescricao());
                                final String foldedSecond = ViewUtils.normalize(second.getDescricao());
                                return foldedFirst.compareToIgnoreCase(foldedSecond);
                            });
                            adapter = new LocationAdapter(LocationListResponse.getNeighborhoods(), null);
                            infoList.setAdapter(adapter);
                        }

                        @Override
                        public void onError(String message) {
                            Logger.log("SelectInfo:IZapInterface<LocationResponse>:onError");
                            ToastUtils.show(message);
                        }
                    }, ID);
                    break;
            }

        }
        // Attached even when no data was requested, so the listener must cope with whatever
        // adapter the list has.
        infoList.setOnItemClickListener(this::returnSelection);
        infoList.setTextFilterEnabled(true);
    }

    /**
     * Reads the tapped PostItem from the list's current adapter, which must be a LocationAdapter
     * for the cast. If findEstado resolves the code to an Estado, its acronym becomes the
     * description; otherwise the item's own description is used. For example, tapping a city sends
     * back the city's code and name. The caller gets RESULT_OK with IntentExtras.CODE and
     * IntentExtras.DESCRIPTION, and the activity finishes.
     */
    private void returnSelection(final AdapterView<?> parent, final View view, final int position, final long id) {

        PostItem item = (PostItem) parent.getAdapter().getItem(position);
        int code = item.getCodigo();
        String acronym = "";
        Estado estate = ((LocationAdapter) parent.getAdapter()).findEstado(code);
        if (estate != null) {
            acronym = estate.getAcronym();
        } else {
            acronym = item.getDescricao();
        }

        Intent info = new Intent();
        info.putExtra(IntentExtras.CODE, code);
        info.putExtra(IntentExtras.DESCRIPTION, acronym);
        setResult(Activity.RESULT_OK, info);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.log("SelectInfo:onResume");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Logger.log("SelectInfo:onCreateOptionsMenu");
        // Returning true without inflating shows an empty options menu, so category lists have no
        // search box.
        if (isCategory) {
            return true;
        }

        getMenuInflater().inflate(R.menu.search, menu);

        final SearchManager       searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final MenuItem            item          = menu.findItem(R.id.search);
        final SearchView          searchView    = (SearchView) item.getActionView();
        // Searchable configuration is looked up for this activity's own component and attached to
        // the search view.
        final SearchableInfo      info          = searchManager.getSearchableInfo(getComponentName());
        // Both typing and submitting feed the text to the adapter's filter, so results narrow live
        // as the user types.
        final SearchView.OnQueryTextListener listener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                if(adapter != null) {
                    adapter.getFilter().filter(newText);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                if(adapter != null) {
                    adapter.getFilter().filter(query);
                }
                return true;
            }
        };
        searchView.setSearchableInfo(info);
        searchView.setOnQueryTextListener(listener);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Logger.log("SelectInfo:onOptionsItemSelected");

        final int itemId = item.getItemId();
        // The up arrow behaves like back: the activity finishes without calling setResult, so the
        // caller receives RESULT_CANCELED and no extras.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
