/*
 * Shows the user's favorite listings or a logged-out layout, backed by a FavoritesViewModel
 * obtained from an injected SessionViewModel used as the ViewModelStoreOwner. onCreate gets the
 * view model and passes FavoritesObserver instances to its favoriteItems, favoriteRemoved and
 * errors fields. onCreateView binds the layout, looks up the two action buttons and installs the
 * list adapter. onResume and onUserStateChanged both run loadFavorites, which picks a layout
 * through setupView and, for a logged-in user, starts an RxJava fetch whose consumers receive the
 * view model, not the fragment. setupView dereferences the binding and buttons set in
 * onCreateView, so loadFavorites must not run before it.
 */
package br.com.jalrelix.imoveis.mvvmlive.favorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import analytics.AnalyticsReceiver;

import base.BaseFragment;

import bindings.FragFavoritesBinding;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.adapter.ActionClickListener;
import br.com.jalrelix.imoveis.commons.enums.Group;
import br.com.jalrelix.imoveis.commons.enums.Page;
import br.com.jalrelix.imoveis.enums.UserState;
import br.com.jalrelix.imoveis.mvvmlive.SessionViewModel;
import br.com.jalrelix.imoveis.npv.AnalyticsExtensionsKt;
import br.com.jalrelix.imoveis.util.User;

import favorites.FavoritesAdapter;
import favorites.FavoritesClickListener;
import favorites.FavoritesConsumer;
import favorites.FavoritesMapper;
import favorites.FavoritesObserver;
import favorites.FavoritesViewModel;
import favorites.StateLiveData;
import favorites.ViewStateHolder;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import session.UserStateListener;

import kotlin.Lazy;

public class FavoriteFragment extends BaseFragment
  implements UserStateListener
{
  public static final int INITIAL_STATE = 0;
  /**
   * Koin resolves each injected dependency on its first getValue() call, so nothing is looked up
   * until a lifecycle method needs it.
   */
  public final Lazy sessionLazy = org.koin.java.KoinJavaComponent.inject(AnalyticsReceiver.class);
  public final Lazy userLazy = org.koin.java.KoinJavaComponent.inject(User.class);
  public final StateLiveData stateLiveData = new StateLiveData(0);
  public final Lazy viewModelStoreOwnerLazy = org.koin.java.KoinJavaComponent.inject(SessionViewModel.class);
  public FragFavoritesBinding binding;
  public Button loginButton;
  public Button searchButton;
  public FavoritesViewModel viewModel;

  /**
   * Runs on every resume and every user-state change, so each call starts a new request; a
   * logged-out user gets the logged-out layout and no request is made.
   */
  public final void loadFavorites()
  {
    if (((User)userLazy.getValue()).isLogged())
    {
      setupView(LayoutState.LOGGED_IN_WITH_ITEMS);
      FavoritesViewModel viewModel = this.viewModel;
      viewModel.loading.j(Boolean.TRUE);
      // Fetches the favorites, maps every item and hands the resulting list to the view model
      Single source = viewModel.favoritesUseCase.legacyExecute(true).flatMap(new FavoritesConsumer(viewModel, 0)).map(new FavoritesMapper(0))
          .flatMapIterable(new FavoritesMapper(1)).map(new FavoritesMapper(2)).toList().subscribeOn(Schedulers.io());
      // subscribeOn puts the fetch and the mapping on the io scheduler, while observeOn moves
      // delivery to the Android main thread, so both consumers below run there.
      Scheduler scheduler = AndroidSchedulers.mainThread();
      Single single = source.observeOn(scheduler);
      // Both consumers get the same view model and differ only in their int argument;
      // ConsumerSingleObserver calls the first with the list on success and the second with the
      // throwable on failure.
      FavoritesConsumer onSuccess = new FavoritesConsumer(viewModel, 1);
      FavoritesConsumer onError = new FavoritesConsumer(viewModel, 2);
      ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
      single.subscribe(observer);
      viewModel.disposables.b(observer);
      return;
    }
    setupView(LayoutState.LOGGED_OUT);
  }

  /**
   * Each named state leaves loadingView and errorView gone (8) and makes exactly one of the list,
   * the logged-out container or the empty container visible (0); an unmatched state changes no
   * visibility. The button listeners are set again on every call, whatever the state.
   */
  public final void setupView(LayoutState paramLayoutState)
  {
    timber.log.Timber.d("FavoriteFragment:setupView", new Object[0]);
    switch (paramLayoutState)
    {
    default:
      break;
    case LOGGED_IN_WITHOUT_ITEMS:
      this.binding.loadingView.setVisibility(8);
      this.binding.favoritesList.setVisibility(8);
      this.binding.errorView.setVisibility(8);
      this.binding.loggedOutLayout.container.setVisibility(8);
      this.binding.emptyLayout.container.setVisibility(0);
      break;
    case LOGGED_IN_WITH_ITEMS:
      this.binding.loadingView.setVisibility(8);
      this.binding.favoritesList.setVisibility(0);
      this.binding.errorView.setVisibility(8);
      this.binding.loggedOutLayout.container.setVisibility(8);
      this.binding.emptyLayout.container.setVisibility(8);
      break;
    case LOGGED_OUT:
      this.binding.loadingView.setVisibility(8);
      this.binding.favoritesList.setVisibility(8);
      this.binding.errorView.setVisibility(8);
      this.binding.loggedOutLayout.container.setVisibility(0);
      this.binding.emptyLayout.container.setVisibility(8);
    }
    this.loginButton.setOnClickListener(new FavoritesClickListener());
    this.searchButton.setOnClickListener(new ActionClickListener(this, 10));
  }

  @Override
  public final void onActivityCreated(Bundle paramBundle)
  {
    super.onActivityCreated(paramBundle);
    // These two get getViewLifecycleOwner() while those in onCreate get the fragment itself; each
    // wraps a fresh ViewStateHolder around this fragment and differs only by its int argument.
    viewModel.loading.e(getViewLifecycleOwner(), new ViewStateObserver(new ViewStateHolder(this), 0));
    viewModel.emptyState.e(getViewLifecycleOwner(), new ViewStateObserver(new ViewStateHolder(this), 1));
  }

  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // The provider is keyed to the injected SessionViewModel rather than to this fragment, so get
    // returns the instance held in that owner's store, which lives as long as that owner does.
    this.viewModel = ((FavoritesViewModel)new ViewModelProvider((ViewModelStoreOwner)this.viewModelStoreOwnerLazy.getValue()).get(FavoritesViewModel.class));
    this.viewModel.favoriteItems.e(this, new FavoritesObserver(this, 0));
    this.viewModel.favoriteRemoved.e(this, new FavoritesObserver(this, 1));
    this.viewModel.errors.e(this, new FavoritesObserver(this, 2));
  }

  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    timber.log.Timber.d("FavoriteFragment:onCreateView", new Object[0]);
    this.binding = ((FragFavoritesBinding)DataBindingUtil.bind(paramLayoutInflater.inflate(R.layout.frag_favorites, paramViewGroup, false)));
    this.loginButton = ((Button)this.binding.loggedOutLayout.container.findViewById(R.id.button_login));
    this.searchButton = ((Button)this.binding.emptyLayout.container.findViewById(R.id.btn_search_properties));
    // The Android lifecycle runs onCreate before onCreateView, so viewModel is already set here;
    // the adapter gets both the view model and its favorites collection.
    this.binding.favoritesList.setAdapter(new FavoritesAdapter(getContext(), this.viewModel, this.viewModel.favorites));
    this.binding.loadingView.setVisibility(8);
    this.binding.errorView.setVisibility(8);
    this.binding.favoritesList.setVisibility(0);
    return this.binding.h;
  }

  @Override
  public final void onResume()
  {
    super.onResume();
    loadFavorites();
    AnalyticsExtensionsKt.sendScreenView(this.viewModel.analytics, Page.FAVORITES, Group.ACCOUNT, null, null);
  }

  @Override
  public final void onUserStateChanged(UserState paramUserState)
  {
    loadFavorites();
  }

  @Override
  public final void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
  }

  public enum LayoutState
  {
    LOGGED_OUT,
    LOGGED_IN_WITH_ITEMS,
    LOGGED_IN_WITHOUT_ITEMS;

    private LayoutState() {}
  }
}
