/*
 * Holds the map screen's state for a listing search. loadListing shows a searching message, asks
 * the repository for results and, in the success callback, fills the observable listings list and
 * builds the count message. It then picks the listings that get a map pin and starts one bitmap
 * download for each. The data-binding fields (listings, loading, listingMessage) and the LiveData
 * getters are what a view observes. loading is set true before the fetch and back to false in each
 * of the three callback paths. setShowFoundCount picks the message format, and that choice is read
 * only when results arrive.
 */
package br.com.jalrelix.imoveis.mvvmlive.map;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import common.logging.Logger;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.domain.Imoveis;
import br.com.jalrelix.imoveis.domain.ImovelBase;
import br.com.jalrelix.imoveis.domain.Selo;
import br.com.jalrelix.imoveis.dto.ParamsSERP;
import br.com.jalrelix.imoveis.mvvmlive.data.ListingRepository;
import br.com.jalrelix.imoveis.mvvmlive.data.callback.ListingCallback;
import br.com.jalrelix.imoveis.mvvmlive.map.livedata.EmptyStateLiveData;
import br.com.jalrelix.imoveis.mvvmlive.map.livedata.ErrorMessageLiveData;
import br.com.jalrelix.imoveis.mvvmlive.map.livedata.ListingLoadedLiveData;
import br.com.jalrelix.imoveis.mvvmlive.map.livedata.PinBitmapLiveData;
import br.com.jalrelix.imoveis.mvvmlive.map.livedata.SealVisibilityLiveData;
import br.com.jalrelix.imoveis.util.Analytics2;
import br.com.jalrelix.imoveis.util.events.EventTracker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class MapViewModel extends AndroidViewModel {
    /**
     * Listings followed by campaigns from the last successful load; each load replaces the
     * contents rather than appending.
     */
    public final ObservableList<ImovelBase> listings = new ObservableArrayList<>();
    /**
     * Listings that get a pin: those with a non-empty pin URL, or every listing when
     * ParamsSERP.codCliente is positive.
     */
    private final ObservableList<ImovelBase> pinListings = new ObservableArrayList<>();
    /**
     * Reassigned to the seal list of each successful load, so after a load it refers to that list
     * and not to this initial one.
     */
    public List<Selo> selos = new ObservableArrayList<>();

    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableField<String> listingMessage = new ObservableField<>();

    private @NonNull
    final ListingRepository repository;

    private @NonNull
    final ListingLoadedLiveData listingLoaded = new ListingLoadedLiveData();

    private @NonNull
    final ErrorMessageLiveData errorMessage = new ErrorMessageLiveData();

    private @NonNull
    final EmptyStateLiveData emptyState = new EmptyStateLiveData();

    private @NonNull
    final PinBitmapLiveData pinBitmap = new PinBitmapLiveData();

    private @NonNull
    final SealVisibilityLiveData sealVisible = new SealVisibilityLiveData();

    private @NonNull
    final Context context;

    private @NonNull
    EventTracker eventTracker;

    /**
     * Chooses between the two message formats built in onListingLoaded; false unless
     * setShowFoundCount changes it.
     */
    private boolean showFoundCount;

    public MapViewModel(final @NonNull Application application,
                        final @NonNull ListingRepository repository,
                        final @NonNull EventTracker eventTracker) {
        super(application);

        context = application.getApplicationContext();
        this.repository = repository;
        this.eventTracker = eventTracker;
    }

    final @NonNull
    ErrorMessageLiveData getErrorMessage() {
        return errorMessage;
    }

    final @NonNull
    ListingLoadedLiveData getListingLoaded() {
        return listingLoaded;
    }

    final @NonNull
    EmptyStateLiveData getEmptyState() {
        return emptyState;
    }

    final @NonNull
    SealVisibilityLiveData getSealVisible() {
        return sealVisible;
    }

    final @NonNull
    PinBitmapLiveData getPinBitmap() {
        return pinBitmap;
    }

    public final void loadListing() {
        // Both strings are read before the request so the callbacks can use them; stringEmpty is
        // the message for the no-data path.
        final String stringLoading = context.getResources().getString(R.string.message_searching_more);
        final String stringEmpty = context.getResources().getString(R.string.msg_busca_zero_snack);

        listingMessage.set(stringLoading);
        loading.set(true);

        repository.fetchListings(new ListingCallback() {
            @Override
            public void onListingLoaded(final @NonNull Imoveis imoveis) {
                Logger.log("MapViewModel:loadListing:onListingLoaded");
                eventTracker.trackSearch(imoveis, "mapScreen");
                Analytics2.trackListings(imoveis);

                // Clearing first keeps results from accumulating across repeated loads.
                listings.clear();
                listings.addAll((imoveis.getImovelResponse().getImoveis()));
                listings.addAll(imoveis.getCampanhaResponse().getCampanhas());

                // LiveData setValue notifies active observers at once, so they run with the list
                // already filled but before the message and pins below are set.
                listingLoaded.setValue(true);

                int totalPage = imoveis.getTotalListingPage();
                int totalImovel = imoveis.getTotalListing();
                // This default stays in place when totalPage is zero or negative.
                String message = context.getString(R.string.message_nothing_found);

                // Numbers use pt-BR grouping: with totalPage 20 and totalImovel 12345 the short
                // form reads "20 de 12.345", followed by the offers text, the filtered text when
                // filters are set, and the sale or rent text. With showFoundCount on, only the
                // formatted total appears, inside the sentence.
                if (totalPage > 0) {
                    if (showFoundCount) {
                        message = String.format("Foram encontrados %s im\u00f3veis", String.format(new Locale("pt", "BR"), "%,d", totalImovel));
                    } else {
                        message = String.format("%s", String.format(new Locale("pt", "BR"), "%,d", totalPage));
                        message += String.format(" de %s", String.format(new Locale("pt", "BR"), "%,d", totalImovel));
                        message += context.getString(R.string.Offers);
                        if (ParamsSERP.hasFilters()) {
                            message += context.getString(R.string.filtered);
                        }
                        // Any Transacao value other than the sale string is treated as rent.
                        if (ParamsSERP.Transacao.equals(context.getString(R.string.sale))) {
                            message += context.getString(R.string.for_sale);
                        } else {
                            message += context.getString(R.string.for_rent);
                        }
                    }
                }

                listingMessage.set(message);
                Logger.log("MapViewModel:setListingLogoPin");
                pinListings.clear();

                for (ImovelBase listing : listings) {
                    if (StringUtils.isNotEmpty(listing.getUrlPin()) || ParamsSERP.codCliente > 0) {
                        pinListings.add(listing);
                    }
                }

                //LIGA CUSTOM PIN
                List<Selo> selos = imoveis.getSelos();
                pinListings.clear();
                // When codCliente is positive, each seal's URL is written to the listing in turn,
                // so the listing ends up with the last seal's URL; with no seals it keeps its own.
                for (final ImovelBase listing : listings) {
                    Logger.log("MapViewModel:setListingLogoCustomSeal");
                    if (ParamsSERP.codCliente > 0) {

                        for (Selo seal : selos) {
                            listing.setUrlImagemPin(seal.getUrl());
                        }
                    }
                    if ((StringUtils.isNotEmpty(listing.getUrlPin()) || ParamsSERP.codCliente > 0)) {
                        pinListings.add(listing);
                        // One Glide request per pinned listing; the bitmaps arrive later and one
                        // at a time through pinBitmap.
                        loadPinImage(listing);
                    }
                }

                MapViewModel.this.selos = imoveis.getSelos();

                // sealVisible is set only to true in this class and is never cleared by a later
                // load.
                if (!imoveis.getSelos().isEmpty() || ParamsSERP.codCliente > 0)
                    sealVisible.setValue(true);

                loading.set(false);
            }

            @Override
            public void onDataNotAvailable() {
                Logger.log("MapViewModel:loadListing:onDataNotAvailable");
                // No data leaves listings as they were and raises emptyState instead.
                listingMessage.set(stringEmpty);
                emptyState.setValue(true);
                loading.set(false);
            }

            @Override
            public void onListingRequestError(final @NonNull String msgError) {
                Logger.log("MapViewModel:loadListing:onListingRequestError");
                errorMessage.setValue(msgError);
                loading.set(false);
            }
        });
    }

    /**
     * Downloads the listing's pin URL as a bitmap and posts it, paired with its listing, to
     * pinBitmap. LiveData keeps only the latest value, so an inactive observer sees just the last
     * pin that finished.
     */
    private void loadPinImage(final @NonNull ImovelBase imovel) {
        Logger.log("MapViewModel:loadImage");

        Glide.with(context).asBitmap().load(imovel.getUrlPin()).into(new SimpleTarget<Bitmap>() {
            @Override
            public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                PinImage pinImage = new PinImage(imovel, resource);
                pinBitmap.setValue(pinImage);
            }
        });
    }

    /**
     * Takes effect on the next successful load; the message already shown is not rebuilt.
     */
    public final void setShowFoundCount(boolean flag) {
        showFoundCount = flag;
    }
}
