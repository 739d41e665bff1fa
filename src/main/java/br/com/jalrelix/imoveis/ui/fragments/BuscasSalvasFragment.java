/*
 * Lists the logged-in user's saved searches in a RecyclerView and lets the user filter, remove,
 * edit or open them. onStart calls iniciar, which requests the list when the session is logged in.
 * onBuscaSalvaSuccess stores the result in both savedSearches and filteredSearches and builds the
 * adapter. The filter popup swaps filteredSearches for a subset chosen by transaction type, and a
 * delete confirmed through onExcluirBuscaSalvaSuccess removes the entry and shows the full list
 * again. Row clicks map a view to a layout position and index into filteredSearches, so that list
 * must stay aligned with what the adapter shows. configureLayout switches between the list, the
 * logged-out view and the empty view.
 */
package br.com.jalrelix.imoveis.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import logging.Log.Logger;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.adapter.SavedSearchAdapter;
import br.com.jalrelix.imoveis.api.ApiRequests;
import br.com.jalrelix.imoveis.databinding.FragBuscasSalvasBinding;
import br.com.jalrelix.imoveis.databinding.ItemBuscaSalvaBinding;
import br.com.jalrelix.imoveis.domain.BuscaSalvaAPI;
import br.com.jalrelix.imoveis.enums.UserState;
import br.com.jalrelix.imoveis.interfaces.callbacks.SavedSearchCallback;
import br.com.jalrelix.imoveis.interfaces.listeners.FragmentListener;
import br.com.jalrelix.imoveis.mvvmlive.login.LoginActivity;
import br.com.jalrelix.imoveis.responses.BuscaSalvaResponse;
import br.com.jalrelix.imoveis.ui.activities.EditSavedSearch;
import br.com.jalrelix.imoveis.ui.activities.MainActivity;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.LoadingDialog;
import br.com.jalrelix.imoveis.util.ScreenTracker;
import br.com.jalrelix.imoveis.util.SessionUtils;
import br.com.jalrelix.imoveis.util.ViewUtils;

import com.comscore.Analytics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment para o MainActivity que lista as buscas salvas do usuario e as ações com as buscas.
 */

public class BuscasSalvasFragment extends Fragment implements SavedSearchCallback, FragmentListener {

    /**
     * Set in onAttach by casting the host; the fragment must be hosted by MainActivity, and
     * onCreateView and the click handlers depend on this field.
     */
    private MainActivity activity;

    /**
     * List currently shown; every click handler resolves a row position against it.
     */
    private List<BuscaSalvaAPI> filteredSearches;

    private SavedSearchAdapter adapter;

    /**
     * Static, so one list is shared by all instances of this fragment and outlives a single
     * fragment; filterByTransaction reads it directly.
     */
    private static List<BuscaSalvaAPI> savedSearches;

    private FragBuscasSalvasBinding binding;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Logger.log("BuscasSalvasFragment:onCreateView");
        // Inflates with an inflater built from the host activity rather than the one passed in,
        // which is why activity must already be set.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.frag_buscas_salvas, container, false);
        final View view = binding.getRoot();
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When no one is logged in, shows the logged-out view and opens LoginActivity with
        // SIGNIN=1; iniciar then skips loading.
        if (!SessionUtils.isLoggedIn()) {
            configureLayout(LayoutState.LOGGED_OUT);
            final Intent i = new Intent(getContext(), LoginActivity.class);
            i.putExtra("SIGNIN", 1);
            getContext().startActivity(i);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.log("BuscasSalvasFragment:onStart");
        // Runs on every start, so coming back from login or from editing reloads the list.
        iniciar();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        Logger.log("BuscasSalvasFragment:onAttach");
        activity = (MainActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("BuscasSalvasFragment:onResume");
        // Paired with notifyExitForeground in onPause to report foreground time for this screen.
        Analytics.notifyEnterForeground();
        ScreenTracker.track(AnalyticsEvent.LabelKeys.BUSCAS_SALVAS);
    }

    @Override
    public void onPause() {
        Logger.log("BuscasSalvasFragment:onPause");
        Analytics.notifyExitForeground();
        super.onPause();
    }
    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        Logger.log("BuscasSalvasFragment:onCreateOptionsMenu");
        super.onCreateOptionsMenu(menu, inflater);
        // The filter menu appears only when ViewUtils.isFilterEnabled() is true.
        if (ViewUtils.isFilterEnabled()) {
            inflater.inflate(R.menu.menu_buscas_salvas, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Logger.log("BuscasSalvasFragment:onOptionsItemSelected");
        final int id = item.getItemId();
        if (id == R.id.menu_filter) {
            // Anchors the popup to the toolbar's filter item view, looked up in the host activity.
            final View             menuItemView = activity.findViewById(R.id.menu_filter);
            final PopupMenu        popup        = new PopupMenu(activity, menuItemView);
            final PopupMenu.OnMenuItemClickListener listener     = this::filterByMenuItem;

            popup.setOnMenuItemClickListener(listener);
            popup.inflate(R.menu.saved_search_filter);
            popup.show();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Popup handler that does nothing until saved searches have loaded and are non-empty. Rent,
     * sell and new map to the transaction values "locacao", "venda" and "lancamentos"; any other
     * item restores the full list. An empty subset shows the empty view, otherwise the adapter is
     * pointed at the subset and redrawn. It returns false in every case.
     */
    private boolean filterByMenuItem(final MenuItem item) {
        final int itemId = item.getItemId();
        Logger.log("BuscasSalvasFragment:filtrar");
        if (savedSearches != null && savedSearches.size() > 0) {
            switch (itemId) {
                case R.id.menu_filter_rent:
                    filteredSearches = filterByTransaction("locacao");
                    break;

                case R.id.menu_filter_sell:
                    filteredSearches = filterByTransaction("venda");
                    break;
                case R.id.menu_filter_new:
                    filteredSearches = filterByTransaction("lancamentos");
                    break;
                default:
                    filteredSearches = savedSearches;
                    break;
            }

            if (filteredSearches.size() <= 0) {
                configureLayout(LayoutState.LOGGED_IN_WITHOUT_ITEMS);
            } else {
                // The adapter's list is replaced by direct assignment, so notifyDataSetChanged is
                // required for the RecyclerView to redraw.
                adapter.searches = filteredSearches;
                adapter.notifyDataSetChanged();
                configureLayout(LayoutState.LOGGED_IN_WITH_ITEMS);
            }
        }

        return false;
    }

    @Override
    public final void onUserStateChanged(final UserState state) {
        Logger.log("BuscasSalvasFragment:notifyUserStateChanged");
        if (state == UserState.LOGGED_OUT) {
            configureLayout(LayoutState.LOGGED_OUT);
        }
    }

    @Override
    public final void onBuscaSalvaSuccess(final BuscaSalvaResponse response) {
        Logger.log("BuscasSalvasFragment:onBuscaSalvaSuccess");
        // Both fields refer to the same list object, so an in-place removal from savedSearches
        // also changes filteredSearches while no filter is active.
        filteredSearches = response.buscas;
        savedSearches = response.buscas;
        if (filteredSearches != null && filteredSearches.size() > 0) {
            configureLayout(LayoutState.LOGGED_IN_WITH_ITEMS);
            // A new layout manager and adapter are created on every successful load. The click
            // listener keeps this layout manager to turn clicked views into positions.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new SavedSearchAdapter(new BuscasSalvasFragment.ItemClickListener(binding.recyclerView.getLayoutManager()),
                    filteredSearches);
            binding.recyclerView.setAdapter(adapter);
        } else {
            configureLayout(LayoutState.LOGGED_IN_WITHOUT_ITEMS);
        }
        // The loading dialog shown by iniciar is dismissed whether or not the list has items.
        LoadingDialog.dismiss();
    }

    @Override
    public final void onExcluirBuscaSalvaSuccess(final String idBusca) {
        Logger.log("BuscasSalvasFragment:onExcluirBuscaSalvaSuccess");
        if (savedSearches != null && savedSearches.size() > 0) {
            for (final BuscaSalvaAPI busca : savedSearches) {
                if (busca.getBuscaID().equals(idBusca)) {
                    savedSearches.remove(busca);
                    break;
                }
            }

            if (savedSearches.size() > 0) {
                filteredSearches = savedSearches;
                adapter.searches = savedSearches;
                adapter.notifyDataSetChanged();
            } else {
                configureLayout(LayoutState.LOGGED_IN_WITHOUT_ITEMS);
            }
        }
    }

    /**
     * Sets the title and, when logged in, shows the loading dialog and requests the saved searches
     * with this fragment as the callback. Any exception is logged and swallowed, so a failure
     * leaves the current layout unchanged.
     */
    private void iniciar() {
        Logger.log("BuscasSalvasFragment:iniciar");
        try {
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setTitle(getString(R.string.title_buscas_salvas));
            }

            if (SessionUtils.isLoggedIn()) {
                LoadingDialog.show(activity, R.string.message_loading, R.string.message_loading_search_list);
                ApiRequests.loadSavedSearches(this);
            }
        } catch (final Exception e) {
            Logger.log(e);
        }
    }

    /**
     * Each state makes exactly one of the list, logged-out view and empty view visible.
     */
    private void configureLayout(final LayoutState state) {
        Logger.log("BuscasSalvasFragment:configurarLayout");
        switch (state) {
            case LOGGED_OUT:
                binding.recyclerView.setVisibility(View.GONE);
                binding.loggedOutView.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
                break;
            case LOGGED_IN_WITHOUT_ITEMS:
                binding.recyclerView.setVisibility(View.GONE);
                binding.loggedOutView.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
                break;
            case LOGGED_IN_WITH_ITEMS:
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.loggedOutView.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns a new list of searches whose transaction equals type ignoring case, for example
     * "Venda" matching "venda", and leaves savedSearches untouched. savedSearches must be
     * non-null, which filterByMenuItem checks first.
     */
    private static List<BuscaSalvaAPI> filterByTransaction(final String type) {
        Logger.log("BuscasSalvasFragment:filtrarPorTransacao");
        final List<BuscaSalvaAPI> result = new ArrayList<>();
        for (final BuscaSalvaAPI search : savedSearches) {
            if (search.getTransacao().equalsIgnoreCase(type)) {
                result.add(search);
            }
        }

        return result;
    }

    private enum LayoutState {LOGGED_OUT, LOGGED_IN_WITH_ITEMS, LOGGED_IN_WITHOUT_ITEMS}

    /**
     * One instance handles clicks for every row and tells the remove button, the edit button and
     * the row itself apart by view id.
     */
    private final class ItemClickListener implements View.OnClickListener {

        private RecyclerView.LayoutManager layoutManager;

        ItemClickListener(final RecyclerView.LayoutManager layoutManager) {
            Logger.log("BuscasSalvasFragment:ItemClique:ItemClique");
            this.layoutManager = layoutManager;
        }

        @Override
        public final void onClick(final View v) {
            Logger.log("BuscasSalvasFragment:ItemClique:onClick");
            final int viewID = v.getId();
            switch (viewID) {
                case R.id.ib_remover: {
                    Logger.log("BuscasSalvasFragment:ItemClique:botaoRemover");
                    // The button's parent is taken as the row root both for finding its position
                    // and for binding, so the progress indicator replaces the remove button until
                    // the delete callback arrives.
                    final View             parentReference = (View) v.getParent();
                    final int              position        = layoutManager.getPosition(parentReference);
                    final ItemBuscaSalvaBinding binding       = DataBindingUtil.bind(parentReference);
                    binding.removingProgress.setVisibility(View.VISIBLE);
                    binding.removeButton.setVisibility(View.GONE);
                    Logger.log("BuscasSalvasFragment:excluirBuscaSalva");
                    // Deletes by the id of the entry at that position in filteredSearches, the
                    // list the adapter shows.
                    ApiRequests.deleteSavedSearch(BuscasSalvasFragment.this, filteredSearches.get(position).getBuscaID());

                    break;
                }

                case R.id.ib_editar: {
                    Logger.log("BuscasSalvasFragment:ItemClique:botaoEditar");
                    final View parentReference = (View) v.getParent();
                    final int  position        = layoutManager.getPosition(parentReference);

                    final Intent editar = new Intent(activity, EditSavedSearch.class);
                    // Passes the search as a Serializable "busca" extra, so BuscaSalvaAPI must
                    // implement Serializable or the cast throws.
                    editar.putExtra("busca", (Serializable) filteredSearches.get(position));
                    activity.startActivity(editar);

                    break;
                }
                default: {
                    Logger.log("BuscasSalvasFragment:ItemClique:visualizar");
                    // Here the clicked view is the row itself. A row whose new-offer count is -1
                    // does nothing. Otherwise an alert not yet viewed is marked as viewed, and the
                    // search is opened through the host activity.
                    final int posicao = layoutManager.getPosition(v);
                    if (filteredSearches.get(posicao).getQuantidadeOfertasNovas() != -1) {
                        Logger.log("BuscasSalvasFragment:setVisualizado");
                        if (filteredSearches.get(posicao).getAlertImovel() != null
                                && !filteredSearches.get(posicao).getAlertImovel().isVisualizado()) {
                            ApiRequests.markAsViewed(filteredSearches.get(posicao));
                        }

                        activity.openSavedSearch(filteredSearches.get(posicao));
                    }

                    break;
                }
            }
        }
    }



}
