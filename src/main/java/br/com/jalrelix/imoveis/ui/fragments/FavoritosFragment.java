/*
 * Shows the user's favorite listings in a tabbed ViewPager, or an empty or logged-out layout. Each
 * resume while logged in shows a progress dialog and sends a load request.
 * FavoritosResponseHandler then stores the result in the shared DadosFavoritos store, builds a new
 * pager adapter and restores the last page index. Sorting reorders that store, asks the adapter to
 * rebuild its lists and refreshes the pager. A removal updates the store and switches to the empty
 * layout when the count reaches zero. configureView keeps exactly one of three areas visible: the
 * tabs with the pager, the empty layout or the logged-out layout.
 */
package br.com.jalrelix.imoveis.ui.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupMenu;

import br.com.jalrelix.core.util.ProgressDialogHelper;
import br.com.jalrelix.core.util.ScreenTracker;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.adapters.FavoritosPagerAdapter;
import br.com.jalrelix.imoveis.dados.DadosFavoritos;
import br.com.jalrelix.imoveis.databinding.FragListFavoritesBinding;
import br.com.jalrelix.imoveis.domain.ImovelFavorito;
import br.com.jalrelix.imoveis.enums.UserState;
import br.com.jalrelix.imoveis.interfaces.callbacks.FavoritosListener;
import br.com.jalrelix.imoveis.interfaces.listeners.FavoritesActionListener;
import br.com.jalrelix.imoveis.interfaces.listeners.FavoritesStateListener;
import br.com.jalrelix.imoveis.requests.FavoritosRequest;
import br.com.jalrelix.imoveis.responses.ListaOfertaFavoritaResponse;
import br.com.jalrelix.imoveis.ui.activities.Ficha;
import br.com.jalrelix.imoveis.ui.activities.MainActivity;
import br.com.jalrelix.imoveis.utils.ActivityScreenLogger;
import br.com.jalrelix.imoveis.utils.DisplayHelper;
import br.com.jalrelix.imoveis.utils.MessageHelper;
import br.com.jalrelix.imoveis.utils.ScreenViewLogger;
import br.com.jalrelix.imoveis.utils.SessionHelper;
import br.com.jalrelix.imoveis.utils.Tracking;
import logging.core.Logger;

public final class FavoritosFragment extends BaseFragment implements AdapterView.OnItemClickListener, FavoritesStateListener, FavoritesActionListener {

    FragListFavoritesBinding binding;
    private MainActivity mainActivity;
    /**
     * Updated by the page listener and reapplied after each reload, so the user returns to the
     * same tab.
     */
    private int currentPage;
    private FavoritosPagerAdapter adapter;
    /**
     * Stored so configureView can clear the inflated sort menu when no favorites remain.
     */
    private Menu menu;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.log("FavoritosFragment:onCreateView");

        // The cast requires the host to be MainActivity; its toolbar, action bar and result
        // routing are used throughout.
        this.mainActivity = (MainActivity) getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_list_favorites, container, false);

        // Without this call, the fragment's onCreateOptionsMenu is never invoked.
        setHasOptionsMenu(true);
        binding.tabStrip.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        binding.tabStrip.setTextSize(DisplayHelper.toPixels(14));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                currentPage = i;
            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;

            }
        });
        return binding.getRoot();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Logger.log("FavoritosFragment:onCreateOptionsMenu");
        super.onCreateOptionsMenu(menu, inflater);
        // The sort menu is added only for a logged-in user, since there is nothing to sort
        // otherwise.
        if (SessionHelper.isLoggedIn())
            inflater.inflate(R.menu.menu_favoritos, menu);

        this.menu = menu;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Logger.log("FavoritosFragment:onOptionsItemSelected");

        switch (item.getItemId()) {
            case R.id.menu_sort:
                // The popup is anchored to the toolbar's own sort item view, found through the
                // activity.
                View menuHostView = mainActivity.findViewById(R.id.menu_sort);
                PopupMenu popupMenu = new PopupMenu(mainActivity, menuHostView);

                popupMenu.setOnMenuItemClickListener(this::onSortMenuItemSelected);

                popupMenu.inflate(R.menu.sort_favorite_toolbar);

                popupMenu.show();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the price and date items trigger a sort. Returning false reports the click as not
     * consumed.
     */
    final boolean onSortMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_sort_price)
            this.sortAllLists(DadosFavoritos.OrdenacaoFavoritos.Preco);
        else if (item.getItemId() == R.id.menu_sort_date)
            this.sortAllLists(DadosFavoritos.OrdenacaoFavoritos.Data);

        return false;
    }

    @Override
    public final void onResume() {
        Logger.log("FavoritosFragment:onResume");
        super.onResume();
        // Runs on every resume, so returning from the detail screen fetches the list again.
        // loggedOutLayout is not hidden here; the response handler hides it through configureView.
        if (SessionHelper.isLoggedIn()) {
            Logger.log("FavoritosFragment:carregarFavoritos");
            binding.tabStrip.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
            ProgressDialogHelper.show(mainActivity, R.string.tv_lbl_favoritos, R.string.lbl_loading);
            FavoritosRequest.load(new FavoritosResponseHandler());
        } else {
            this.configureView(LayoutState.LOGGED_OUT);
        }

        com.comscore.Analytics.notifyEnterForeground();
        ScreenTracker.track(Tracking.Screens.FAVORITOS);
        ScreenViewLogger.logScreen(Tracking.Screens.FAVORITOS);
        ActivityScreenLogger.logScreen(getActivity(), Tracking.Screens.FAVORITOS);

        if (mainActivity.getSupportActionBar() != null)
            mainActivity.getSupportActionBar().setTitle(R.string.tv_lbl_favoritos);
    }

    @Override
    public final void notifyUserStateChanged(UserState userState) {
        Logger.log("FavoritosFragment:notifyUserStateChanged");
        if (userState == UserState.LOGGED_OUT)
            this.configureView(LayoutState.LOGGED_OUT);
    }

    @Override
    public final void onPause() {
        Logger.log("FavoritosFragment:onPause");
        com.comscore.Analytics.notifyExitForeground();
        super.onPause();
    }

    /**
     * A favorite with a property opens it with LANCAMENTO false; one with only a campaign opens
     * the campaign code with LANCAMENTO true. If neither is set, the intent carries no extras.
     * With a null parent, the row id is sent as CODIGO for a launch.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Logger.log("FavoritosFragment:onItemClick");
        ImovelFavorito imovelFavorito = null;

        if (parent != null)
            imovelFavorito = (ImovelFavorito) parent.getAdapter().getItem(position);

        Intent i;
        if (imovelFavorito != null) {
            i = new Intent(mainActivity, Ficha.class);
            if (imovelFavorito.getImovel() != null) {
                i.putExtra("CODIGO", imovelFavorito.getImovel().getId());
                i.putExtra("LANCAMENTO", false);
            } else if (imovelFavorito.getCampanha() != null) {
                i.putExtra("CODIGO", imovelFavorito.getCampanha().getCodCampanha());
                i.putExtra("LANCAMENTO", true);
            }
        } else {
            i = new Intent(mainActivity, Ficha.class);
            i.putExtra("CODIGO", id);
            i.putExtra("LANCAMENTO", true);
        }

        // Started from the activity with request code 2, so the result is delivered to
        // MainActivity rather than to this fragment.
        mainActivity.startActivityForResult(i, 2);
    }

    @Override
    public final void onFavoriteAdded(int IdImovel, String IdCampanha) {
        Logger.log("FavoritosFragment:onFavoriteAdded");
    }

    @Override
    public final void onFavoriteRemoved() {
        Logger.log("FavoritosFragment:onFavoriteRemoved");

        // The store is updated before notifying the pager, so the pages rebuild from the list with
        // the item already removed.
        DadosFavoritos.removerFavorito();
        binding.viewPager.getAdapter().notifyDataSetChanged();
        if (DadosFavoritos.getFavoritos().size() == 0)
            this.configureView(LayoutState.LOGGED_IN_WITHOUT_ITEMS);
    }

    @Override
    public final void onFavoriteAddedError() {
        Logger.log("FavoritosFragment:onFavoriteAddedError");
    }

    @Override
    public final void onFavoriteRemovedError() {
        Logger.log("FavoritosFragment:onFavoriteRemovedError");
    }

    @Override
    public final void onFavoriteMessage(String mensagem) {
        Logger.log("FavoritosFragment:onFavoriteMessage");
    }

    private void configureView(LayoutState layoutState) {
        Logger.log("FavoritosFragment:configureView");
        switch (layoutState) {
            case LOGGED_IN_WITH_ITEMS:
                binding.tabStrip.setVisibility(View.VISIBLE);
                binding.viewPager.setVisibility(View.VISIBLE);
                binding.loggedOutLayout.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.GONE);
                break;
            case LOGGED_IN_WITHOUT_ITEMS:
                // Clearing the menu removes the sort action, which has nothing to act on while the
                // list is empty.
                menu.clear();
                binding.tabStrip.setVisibility(View.GONE);
                binding.viewPager.setVisibility(View.GONE);
                binding.loggedOutLayout.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
                break;
            case LOGGED_OUT:
                binding.tabStrip.setVisibility(View.GONE);
                binding.viewPager.setVisibility(View.GONE);
                binding.loggedOutLayout.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The shared store is reordered first, then the adapter rebuilds its per-tab lists from it,
     * then the pager refreshes. The non-null adapter check guards the case where no successful
     * load has created the adapter yet.
     */
    private void sortAllLists(DadosFavoritos.OrdenacaoFavoritos order) {
        Logger.log("FavoritosFragment:sortAllLists");
        DadosFavoritos.ordenar(order);
        if (binding.viewPager.getAdapter() != null) {
            Logger.log("FavoritosFragment:onCreateView");
            this.adapter.updateLists();
        }

        if (binding.viewPager.getAdapter() != null)
            binding.viewPager.getAdapter().notifyDataSetChanged();
    }

    private enum LayoutState {
        LOGGED_OUT,
        LOGGED_IN_WITH_ITEMS,
        LOGGED_IN_WITHOUT_ITEMS;
    }

    /**
     * Callback for FavoritosRequest.load; both paths dismiss the progress dialog opened in
     * onResume.
     */
    private final class FavoritosResponseHandler implements FavoritosListener {
        @Override
        public final void onFavoritosSuccess(ListaOfertaFavoritaResponse response) {
            Logger.log("FavoritosFragment:ZapFavorito:onFavoritosSuccess");
            // A response that arrives after the fragment is detached is ignored, because the
            // binding and context may no longer be usable; the progress dialog is still dismissed.
            if (isAdded()) {
                // Stored before branching so the adapter created below reads the new list.
                DadosFavoritos.setFavoritos(response.getFavoritos());

                if (response.getFavoritos().size() > 0) {
                    configureView(LayoutState.LOGGED_IN_WITH_ITEMS);
                    // A new adapter is built on each successful load instead of reusing the
                    // previous one.
                    adapter = new FavoritosPagerAdapter(FavoritosFragment.this);

                    binding.viewPager.setAdapter(adapter);
                    // Must follow setAdapter, since the tab strip reads its titles from the
                    // pager's current adapter.
                    binding.tabStrip.setViewPager(binding.viewPager);
                    // Restores the page kept in currentPage; on the first load this is 0.
                    binding.viewPager.setCurrentItem(currentPage);
                } else {
                    configureView(LayoutState.LOGGED_IN_WITHOUT_ITEMS);
                }
            }
            ProgressDialogHelper.dismiss();
        }

        @Override
        public final void onFavoritosError(String erro) {
            Logger.log("FavoritosFragment:ZapFavorito:onFavoritosError");
            // On error the dismiss runs before the message, and the current layout is left
            // unchanged.
            ProgressDialogHelper.dismiss();
            MessageHelper.show(erro);
        }
    }
}
