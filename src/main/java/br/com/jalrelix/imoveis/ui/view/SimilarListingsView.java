/*
 * Displays a titled card holding a horizontal RecyclerView of listings and keeps their favorite
 * flags in step with favorite events from an injected ListingViewModel. Each constructor builds a
 * ListingObserver and runs init, which inflates the layout and styles the card. Callers then
 * supply the listings through setProperties and, optionally, a container for messages, a screen
 * source and a click listener. The observer is passed to the favorite events on attach and on
 * detach, and onFavoriteEvent updates the matching listing, refreshes the adapter, tracks the
 * change and shows a confirmation.
 */
package br.com.jalrelix.imoveis.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsReceiver;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.domain.ImovelBase;
import br.com.jalrelix.imoveis.ui.view.viewModel.ListingViewModel;
import br.com.jalrelix.imoveis.util.Util;

import events.FavoriteChanged;
import events.FavoriteEvent;

import helpers.IntentFactory;

import java.util.ArrayList;
import java.util.List;

import logging.ErrorLogger;

import res.Styleables;

import similar.ListingObserver;
import similar.SimilarClickListener;

import kotlin.Lazy;

import tracking.FavoriteTracking;

public class SimilarListingsView extends CardView
{
  public View containerView;
  public final Lazy favoriteTracker = org.koin.java.KoinJavaComponent.inject(AnalyticsReceiver.class);
  public final Lazy listingViewModel = org.koin.java.KoinJavaComponent.inject(ListingViewModel.class);
  /**
   * Built once per constructor and kept, so the instance handed over on attach is the same one
   * handed over on detach.
   */
  public final ListingObserver observer;
  /**
   * Starts empty and is replaced, not copied, by setProperties; onFavoriteEvent edits the listings
   * held in it.
   */
  public List<ImovelBase> properties = new ArrayList();
  public RecyclerView recyclerView;
  public String screenSource;
  public SimilarClickListener similarClickListener;
  public boolean userLogged;

  public SimilarListingsView(Context paramContext)
  {
    super(paramContext);
    observer = new ListingObserver(this, 2);
    init(paramContext);
  }

  public SimilarListingsView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    observer = new ListingObserver(this, 0);
    init(paramContext);
    // Styled attributes are read with no default style; the finally block recycles the TypedArray
    // even after the return or an exception.
    TypedArray array = paramContext.getTheme().obtainStyledAttributes(paramAttributeSet, Styleables.SimilarListingsView, 0, 0);
    try
    {
      array.getString(0);
      return;
    }
    finally
    {
      array.recycle();
    }
  }

  public SimilarListingsView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    observer = new ListingObserver(this, 1);
    init(paramContext);
  }

  // Mirrors a favorite change into the shown listings, tracks it and shows a confirmation
  public static void onFavoriteEvent(SimilarListingsView paramView, FavoriteEvent paramEvent)
  {
    // Only FavoriteChanged is handled; any other FavoriteEvent is ignored. The listing is found
    // with List.indexOf, so equals decides the match; on -1 no flag is changed, but the adapter
    // refresh, the tracking and the message still happen.
    if (paramEvent instanceof FavoriteChanged)
    {
      ImovelBase listing = ((FavoriteChanged)paramEvent).listing;
      boolean favorite = listing.isFavorite();
      Lazy tracker = paramView.favoriteTracker;
      if (favorite)
      {
        int index = paramView.properties.indexOf(listing);
        if (index != -1) {
          paramView.properties.get(index).setFavorite(true);
        }
        // getAdapter() is non-null only after setProperties, so events are expected to arrive
        // after the listings are set.
        paramView.recyclerView.getAdapter().notifyDataSetChanged();
        String listingId = listing.getListingId();
        String transactionType = listing.getTransactionType();
        try
        {
          // A NullPointerException thrown while tracking is logged and does not stop the message
          // below; screenSource is passed as stored, null if never set.
          FavoriteTracking.trackFavorite((AnalyticsReceiver)tracker.getValue(), true, listingId, transactionType, paramView.screenSource);
        }
        catch (NullPointerException localNullPointerException)
        {
          ErrorLogger.logException(localNullPointerException);
        }
        View localView = paramView.containerView;
        // Without a container from setContainerView no message is shown.
        if (localView != null) {
          IntentFactory.showMessage(localView, paramView.getContext().getString(R.string.message_bookmark_added),
              paramView.getResources().getDrawable(R.drawable.ic_favorite_filled));
        }
      }
      else
      {
        // Same steps as the branch above, but with the flag cleared, the removed message and the
        // white icon.
        int index = paramView.properties.indexOf(listing);
        if (index != -1) {
          paramView.properties.get(index).setFavorite(false);
        }
        paramView.recyclerView.getAdapter().notifyDataSetChanged();
        String listingId = listing.getListingId();
        String transactionType = listing.getTransactionType();
        try
        {
          FavoriteTracking.trackFavorite((AnalyticsReceiver)tracker.getValue(), false, listingId, transactionType, paramView.screenSource);
        }
        catch (NullPointerException localNullPointerException)
        {
          ErrorLogger.logException(localNullPointerException);
        }
        View localView = paramView.containerView;
        if (localView != null) {
          IntentFactory.showMessage(localView, paramView.getContext().getString(R.string.message_bookmark_removed),
              paramView.getResources().getDrawable(R.drawable.ic_favorite_white));
        }
      }
    }
  }

  public final void init(Context paramContext)
  {
    LayoutInflater.from(paramContext).inflate(R.layout.similar_properties_view, this);
    this.recyclerView = ((RecyclerView)findViewById(R.id.similar_properties_recycler_view));
    setRadius(0.0F);
    setClickable(true);
    setClipChildren(false);
    setClipToPadding(false);
    setCardElevation(Util.convertDpToPx(2));
    // Compat padding makes CardView reserve room for its shadow on all API levels.
    setUseCompatPadding(true);
    setPreventCornerOverlap(false);
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the negative 8dp side margins
    // widen the card 8dp past each side of its parent's content area, above a 4dp top margin.
    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
    params.setMargins(Util.convertDpToPx(-8), Util.convertDpToPx(4), Util.convertDpToPx(-8), 0);
    setLayoutParams(params);
  }

  @Override
  public final void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    ((ListingViewModel)listingViewModel.getValue()).getFavoriteEvents().f(observer);
  }

  @Override
  public final void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    ((ListingViewModel)listingViewModel.getValue()).getFavoriteEvents().i(observer);
  }

  public void setBackgroundColorForViews(int paramInt)
  {
    // The argument is a color resource id resolved through getResources(), not a packed color
    // value.
    findViewById(R.id.cardView_container).setBackgroundColor(getResources().getColor(paramInt));
  }

  public void setContainerView(View paramView)
  {
    this.containerView = paramView;
  }

  public void setProperties(List<ImovelBase> paramList)
  {
    this.properties = paramList;
    // Each call builds a new horizontal layout manager and a new adapter over this view, so any
    // earlier scroll position is lost.
    this.recyclerView.setHasFixedSize(true);
    RecyclerView localRecyclerView = this.recyclerView;
    getContext();
    localRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    this.recyclerView.setAdapter(new SimilarListingsAdapter(this));
  }

  public void setScreenSource(String paramString)
  {
    this.screenSource = paramString;
  }

  public void setSimilarClickListener(SimilarClickListener paramSimilarClickListener)
  {
    this.similarClickListener = paramSimilarClickListener;
  }

  public void setTitle(String paramString)
  {
    ((TextView)findViewById(R.id.txt_title)).setText(paramString);
    invalidate();
  }

  /**
   * Like setBackgroundColorForViews, this takes a color resource id.
   */
  public void setTitleColor(int paramInt)
  {
    ((TextView)findViewById(R.id.txt_title)).setTextColor(getResources().getColor(paramInt));
    invalidate();
  }

  /**
   * Color.parseColor accepts forms such as "#FF0000" or a name such as "red" and throws
   * IllegalArgumentException for a string it cannot parse.
   */
  public void setTitleColor(String paramString)
  {
    ((TextView)findViewById(R.id.txt_title)).setTextColor(Color.parseColor(paramString));
    invalidate();
  }

  public void setUserLogged(boolean paramBoolean)
  {
    this.userLogged = paramBoolean;
  }
}
