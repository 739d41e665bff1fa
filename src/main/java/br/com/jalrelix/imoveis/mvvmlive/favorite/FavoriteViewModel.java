/*
 * Loads the user's favorite listings from a ListingRepository and exposes them to data-bound
 * views. loadFavorites raises the loading flag, then the repository listener does one of two
 * things: it copies the result into favoritesObservable and updates emptyState, or it sets
 * loadError. Both paths clear the loading flag and fire the finished event. After a successful
 * load the private list fields all refer to favoritesObservable, so removeFavorite changes the
 * list the UI observes.
 */
package br.com.jalrelix.imoveis.mvvmlive.favorite;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;

import br.com.jalrelix.imoveis.domain.ImovelFavorito;
import br.com.jalrelix.imoveis.mvvmlive.data.FavoritesCallbacks;
import br.com.jalrelix.imoveis.mvvmlive.data.ListingRepository;

import java.util.ArrayList;
import java.util.List;

public class FavoriteViewModel extends AndroidViewModel {

    private final SingleLiveEvent<ImovelFavorito> favoriteItems;
    public final ObservableBoolean loadError;
    public final ObservableBoolean emptyState;
    /**
     * Replaced by favoritesObservable on each successful load; the ArrayList built in the
     * constructor serves only until then.
     */
    private List<ImovelFavorito> favorites;
    private final FinishedLiveData finishedEvent;
    private LoadingLiveData loadingState;
    private List<ImovelFavorito> favoritesSnapshot;
    private List<ImovelFavorito> favoritesView;
    private final ListingRepository repository;
    public final ObservableList<ImovelFavorito> favoritesObservable;

    public FavoriteViewModel(Application app, ListingRepository repository) {
        super(app);
        favoritesObservable = new ObservableArrayList<>();
        favorites = new ArrayList<>();
        loadError = new ObservableBoolean(false);
        // Starts false and is set only after a load succeeds, to true when the loaded list has no
        // items.
        emptyState = new ObservableBoolean();
        favoriteItems = new SingleLiveEvent<>();
        finishedEvent = new FinishedLiveData();
        this.repository = repository;
        loadingState = new LoadingLiveData();
    }

    public final SingleLiveEvent<ImovelFavorito> getFavoriteItems() {
        return this.favoriteItems;
    }

    final LoadingLiveData getLoadingState() {
        return this.loadingState;
    }

    final FinishedLiveData getFinishedEvent() {
        return this.finishedEvent;
    }

    /**
     * Posts true to finishedEvent; loadFavorites calls this at the end of both the success path
     * and the error path, after loading has been cleared.
     */
    public final void signalFinished() {
        this.finishedEvent.setValue(true);
    }

    public final void loadFavorites() {

        // Both listener callbacks set this back to false, so observers see true only while the
        // repository request is outstanding.
        loadingState.setValue(true);

        repository.loadFavorites(new FavoritesCallbacks.Listener() {

            @Override
            public void onFavoritesLoaded(List<ImovelFavorito> favoritesList) {
                // Clears any error left by an earlier failed load.
                loadError.set(false);
                // Clearing first replaces the contents, so a reload does not append duplicates.
                favoritesObservable.clear();
                favoritesObservable.addAll(favoritesList);
                // All lists share the observable list after loading
                favorites = favoritesObservable;
                favoritesView = favoritesObservable;
                favoritesSnapshot = favoritesObservable;
                emptyState.set(favoritesObservable.isEmpty());
                loadingState.setValue(false);
                signalFinished();
            }

            @Override
            public void onError() {
                // The previously loaded list and emptyState keep their values.
                loadError.set(true);
                loadingState.setValue(false);
                signalFinished();
            }
        });
    }

    /**
     * Removes by equals(); if the item is absent, the lists stay unchanged.
     */
    public final void removeFavorite(ImovelFavorito favorito) {

            favoritesObservable.remove(favorito);
            favoritesView.remove(favorito);
            favorites.remove(favorito);
            favoritesSnapshot.remove(favorito);

    }
}
