/*
 * Activity for choosing photos from a grid and returning the choice. onCreate restores the
 * selection from saved state, or else from the launching intent, then lists the web-hosted server
 * photos followed by the device images. GalleryItemClickListener edits selectedImages directly and
 * caps additions at 20. The save menu item is offered when the list is non-empty, and saving
 * returns the list with RESULT_OK on the intent.
 */
package br.com.jalrelix.imoveis.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;

import app.databinding.GridBinding;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.domain.HomePhoto;
import br.com.jalrelix.imoveis.util.Util;

import java.util.ArrayList;
import java.util.List;

import logging.AppLogs;

public class GalleryPicker extends AppCompatActivity {
    public static final int defaultPosition = 0;
    public GridView gridView;
    /**
     * Ordered selection shared with GalleryItemClickListener. A photo's index plus 1 is its badge
     * number, and this list is what saving returns.
     */
    public ArrayList<HomePhoto> selectedImages = new ArrayList<>();
    /**
     * Server photos passed in by the caller; only those with web URLs are shown.
     */
    public ArrayList<HomePhoto> imagesFromServer = new ArrayList<>();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppLogs.logger.log("GalleryPicker:onCreate", new Object[0]);
        // The theme is applied before setContentView so the inflated views use it.
        setTheme(R.style.BaseTheme_NoActionBar);
        // reading the mapper loads the data binding setup before the layout is set
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        setContentView(R.layout.activity_gallery_picker);
        // setContentView inflates into android.R.id.content, so its first child is the layout
        // root. Binding that root gives access to the grid and message views.
        GridBinding gridBinding = (GridBinding) androidx.databinding.DataBindingUtil.bind(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Without a toolbar in the layout no action bar is set, and getSupportActionBar can then
        // be null, which is why both checks exist.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        this.gridView = gridBinding.gridView;
        // Saved state wins over the intent, so a recreated activity keeps the edited selection
        // rather than the caller's original one. On a first launch the bundle is null and the
        // intent extras are used.
        if (bundle != null && bundle.containsKey("SELECTED_IMAGES")) {
            this.selectedImages = bundle.getParcelableArrayList("SELECTED_IMAGES");
            this.imagesFromServer = bundle.getParcelableArrayList("IMAGES_FROM_SERVER");
            invalidateOptionsMenu();
            bundle.remove("SELECTED_IMAGES");
            bundle.remove("IMAGES_FROM_SERVER");
        } else if (getIntent() != null && getIntent().hasExtra("SELECTED_IMAGES")) {
            this.selectedImages = getIntent().getParcelableArrayListExtra("SELECTED_IMAGES");
            this.imagesFromServer = getIntent().getParcelableArrayListExtra("IMAGES_FROM_SERVER");
            getIntent().removeExtra("SELECTED_IMAGES");
        }
        ArrayList<HomePhoto> arrayList = this.imagesFromServer;
        AppLogs.logger.log("GalleryPicker:generateListImages", new Object[0]);
        List<String> imagesOnDevice = Util.getImagesOnDevice(this);
        ArrayList arrayList2 = new ArrayList();
        // Example: three server photos, two of which pass Util.isFromWeb, plus four device images
        // give six cells, with the server photos first.
        if (arrayList.size() > 0) {
            for (HomePhoto homePhoto : arrayList) {
                if (Util.isFromWeb(homePhoto.getUrlImagem())) {
                    arrayList2.add(homePhoto);
                }
            }
        }
        for (String str : imagesOnDevice) {
            HomePhoto homePhoto2 = new HomePhoto();
            homePhoto2.setUrlImagem(str);
            arrayList2.add(homePhoto2);
        }
        // With nothing to show, a message is set and the grid gets an empty adapter.
        if (arrayList2.size() == 0) {
            gridBinding.topMessageText.setText(getString(R.string.message_no_images_device));
        }
        this.gridView.setAdapter(new GalleryPhotoAdapter(this, arrayList2));
        this.gridView.setOnItemClickListener(new GalleryItemClickListener(this));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        AppLogs.logger.log("GalleryPicker:onCreateOptionsMenu", new Object[0]);
        ArrayList<HomePhoto> arrayList = this.selectedImages;
        // A null or empty selection inflates no save item. GalleryItemClickListener calls
        // invalidateOptionsMenu, so this runs again when the selection moves between empty and
        // non-empty.
        if (arrayList == null || arrayList.size() == 0) {
            return super.onCreateOptionsMenu(menu);
        }
        getMenuInflater().inflate(R.menu.save_action, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        AppLogs.logger.log("GalleryPicker:onOptionsItemSelected", new Object[0]);
        if (menuItem.getItemId() == android.R.id.home) {
            // Up navigation goes back without setting a result.
            onBackPressed();
        } else if (menuItem.getItemId() == R.id.menu_save) {
            // The launching intent is reused as the result, so its other extras go back with it,
            // with SELECTED_IMAGES replaced by the current list; -1 is RESULT_OK.
            Intent intent = getIntent();
            if (intent == null) {
                intent = new Intent();
            }
            intent.putParcelableArrayListExtra("SELECTED_IMAGES", this.selectedImages);
            setResult(-1, intent);
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppLogs.logger.log("GalleryPicker:onResume", new Object[0]);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        AppLogs.logger.log("GalleryPicker:onSaveInstanceState", new Object[0]);
        // Both lists are read back in onCreate's first branch.
        bundle.putParcelableArrayList("SELECTED_IMAGES", this.selectedImages);
        bundle.putParcelableArrayList("IMAGES_FROM_SERVER", this.imagesFromServer);
    }
}
