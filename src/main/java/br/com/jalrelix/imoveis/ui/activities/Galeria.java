/*
 * Shows the images of one listing in a grid and offers a share action from the options menu.
 * onCreate reads the listing and a contact index from the intent extras, builds a GalleryAdapter
 * from the listing's image list and attaches an item click listener to the grid. Sharing resolves
 * the filter-params interactor lazily through Koin and passes the saved business type, if any, to
 * Util.shareImovel. A result for request code 32 with RESULT_OK closes the gallery.
 */
package br.com.jalrelix.imoveis.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.commons.entity.ListingInfo;
import br.com.jalrelix.imoveis.util.ComScoreUtil;
import br.com.jalrelix.imoveis.util.Toaster;
import br.com.jalrelix.imoveis.util.Util;

import com.jalderex.core.domain.entity.filters.FilterParams;
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor;

import java.util.List;

import databinding.ActivityGaleriaBinding;
import kotlin.Lazy;
import logging.Logger;
import org.koin.java.KoinJavaComponent;

public class Galeria extends ZapActivity {

    public static final int DEFAULT_CODE = 0;

    public ActivityGaleriaBinding binding;

    public ListingInfo listingInfo;
    public int contactIndex;
    /**
     * Koin resolves the interactor only on the first getValue call, which happens in the share
     * branch, so opening the gallery never builds it.
     */
    public final Lazy<LoadFilterParamsInteractor> filterParamsInteractor = KoinJavaComponent.inject(LoadFilterParamsInteractor.class);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 32 together with RESULT_OK finishes this screen; a cancelled result or
        // any other code leaves the gallery open.
        if (requestCode == 32 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.instance.log("Galeria:onCreate");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_galeria);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            listingInfo = extras.getParcelable("GALLERY_LISTING_INFO_KEY");
            // getInt gives 0 when the key is absent, so contactIndex falls back to the first
            // contact.
            contactIndex = extras.getInt("CONTACT_INDEX_KEY");
        }

        List<String> images = listingInfo.getImages();
        GalleryAdapter gridAdapter = new GalleryAdapter(this, this, images);
        binding.galleryGrid.setAdapter(gridAdapter);
        binding.galleryGrid.setOnItemClickListener(new GalleryItemClickListener(this, 0));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Logger.instance.log("Galeria:onCreateOptionsMenu");
        getMenuInflater().inflate(R.menu.share_gallery, menu);
        // share_gallery is shared with other screens; here its gallery entry is hidden and the
        // rest of the menu stays visible.
        menu.findItem(R.id.menu_gallery).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Logger.instance.log("Galeria:onOptionsItemSelected");
        try {
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            } else if (item.getItemId() == R.id.menu_share) {
                LoadFilterParamsInteractor interactor = filterParamsInteractor.getValue();
                FilterParams filterParams = interactor.execute();
                // When no filter params are stored, a null business type is passed instead of
                // stopping the share.
                Util.shareImovel(this, listingInfo, filterParams != null ? filterParams.getBusinessType() : null);
            }
        } catch (Exception e) {
            // Any exception from Koin, the interactor or the share call is caught here, so the
            // screen stays open with a toast and the exception is logged.
            Toaster.show("Ops, não foi possível compartilhar no momento");
            Logger.logException(e);
        }

        // The share branch has no return of its own, so after sharing the result still comes from
        // the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger.instance.log("Galeria:onResume");
        // Runs on every resume, so a view is counted again each time the user comes back to the
        // gallery.
        ComScoreUtil.sendView("Android/Galeria");
    }

}
