/*
 * Lets the user review, reorder and delete the listing's photos before handing them back to
 * NovoAnuncio. onCreateView copies listingData.selectedImages into the photos list, which backs a
 * DynamicGridView through PreviewAdapter, and shows the first photo large in mainImage. A long
 * press starts the grid's drag mode and a drop ends it. After the drop, photos is rebuilt from the
 * adapter's order and the main image is refreshed. Changes reach the activity only when the save
 * menu item assigns photos back to listingData.selectedImages; the add-picture link instead marks
 * the activity dirty and cancels the step.
 */
package br.com.jalrelix.imoveis.ui.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.logging.Logger;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.databinding.NewListingGalleryPreviewBinding;
import br.com.jalrelix.imoveis.domain.HomePhoto;
import br.com.jalrelix.imoveis.enums.AnalyticsEnum;
import br.com.jalrelix.imoveis.global.GlideRequests;
import br.com.jalrelix.imoveis.ui.activities.NovoAnuncio;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.CommonUtils;
import br.com.jalrelix.imoveis.util.ScreenUtils;
import br.com.jalrelix.imoveis.util.ViewUtils;
import br.com.jalrelix.imoveis.util.events.AnalyticsTracker;

import com.bumptech.glide.Glide;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.askerov.dynamicgrid.DynamicGridView;

/**
 * Fragmento para gerenciamento das fotos do anuncio
 */
public class GaleriaAnuncieFragment extends Fragment {
    /**
     * Set in onAttach. onCreateView and the adapter use it for listing data, layout inflation and
     * drawables, so the fragment needs a NovoAnuncio host.
     */
    private NovoAnuncio novoAnuncioActivity;
    private DynamicGridView gridView;
    private ImageView mainImage;
    /**
     * Bitmaps keyed by photo file name. They are the grid's displayed bitmaps, so
     * clearBitmapBuffer only drops the entries.
     */
    private HashMap<String, Bitmap> bitmapCache = new HashMap<>();
    /**
     * Working copy of the photo order. It is replaced rather than edited after each drop or
     * delete, and it reaches the activity only on save.
     */
    private List<HomePhoto> photos = new ArrayList<>();

    @Override
    public void onStart() {
        Logger.log("GaleriaAnuncieFragment:onStart");
        super.onStart();
        AnalyticsTracker.Companion.getInstance()
                .trackScreen((NovoAnuncio.isEditMode ? AnalyticsEvent.EDIT_LISTING : AnalyticsEvent.NEW_LISTING), "GerenciamentoFotos");
    }

    @Override
    public void onAttach(Context context) {
        Logger.log("GaleriaAnuncieFragment:onAttach");
        super.onAttach(context);
        this.novoAnuncioActivity = (NovoAnuncio) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.log("GaleriaAnuncieFragment:onCreateView");
        View rootView = inflater.inflate(R.layout.frag_new_listing_gallery, container, false);
        Logger.log("GaleriaAnuncieFragment:init");
        this.mainImage = (ImageView) rootView.findViewById(R.id.mainImage);
        this.gridView = (DynamicGridView) rootView.findViewById(R.id.dynamicGridView);
        TextView tvAddPic = (TextView) rootView.findViewById(R.id.tvAddPic);
        tvAddPic.setOnClickListener((v) -> onAddPictureClicked(v));
        // A new list is built, so selectedImages itself is not the list handed to the adapter; the
        // activity's list is only reassigned on save.
        photos = new ArrayList<>(novoAnuncioActivity.listingData.selectedImages);
        gridView.setAdapter(new PreviewAdapter(novoAnuncioActivity, photos));
        CommonUtils.setup(getActivity());
        // The main image height is 40% of the screen height, rounded: a 1920 px screen gives 768
        // px.
        final int quarterScreenHeight = Math.round(0.40F * ScreenUtils.getScreenHeight());
        this.mainImage.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, quarterScreenHeight));
        gridView.setWobbleInEditMode(false);
        this.gridView.setOnItemLongClickListener((parent, view, position, id) -> onGridItemLongClick(parent, view, position, id));
        // A drop ends the drag mode that onGridItemLongClick started.
        this.gridView.setOnDropListener(() -> onPhotosReordered());
        // Shows the first photo, or the no-photo icon if the list is empty.
        updateMainPicture();
    	setHasOptionsMenu(true);
        return rootView;
    }

    private void onAddPictureClicked(View v) {
        // isDirty is set before cancelStep; photos is not written to listingData on this path.
        novoAnuncioActivity.isDirty = true;
        novoAnuncioActivity.cancelStep();
    }

    private boolean onGridItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // A long press during an active drag is ignored, and false is returned.
        if (gridView.isEditMode()) {
            return false;
        }
        gridView.startEditMode(position);
        // The cache is rebuilt from scratch, only for the cells currently on screen; off-screen
        // items get no entry.
        clearBitmapBuffer();
        // guarda os bitmaps exibidos, indexados pelo item do adapter
        for (int i = 0; i < gridView.getChildCount(); i++) {
            PreviewAdapter.ViewHolder holder =
                    (PreviewAdapter.ViewHolder) gridView.getChildAt(i).getTag();
            if (holder != null) {
                BitmapDrawable dr =
                        (BitmapDrawable) holder.photoView.getDrawable();
                Bitmap bitmap = dr.getBitmap();
                if (bitmap != null) {
                    // The holder's stored position maps the cell back to its HomePhoto, whose URL
                    // becomes the cache key.
                    String photoFileName =
                            ((HomePhoto) gridView.getAdapter().getItem(holder.position)).getUrlImagem();
                    bitmapCache.put(photoFileName, bitmap);
                }
            }
        }
        // Returning false leaves the long click unconsumed.
        return false;
    }

    private void onPhotosReordered() {
        gridView.stopEditMode();
        clearBitmapBuffer();
        // After the drag, the adapter's current item order becomes the new photos list.
        photos = new ArrayList<>(((PreviewAdapter) gridView.getAdapter()).getItems() );
        // The first photo may have changed, so the main image is reloaded.
        updateMainPicture();
        AnalyticsTracker.Companion.getInstance()
                .trackEvent(AnalyticsEnum.ANUNCIE_C2C_REODER.getCategory(), AnalyticsEnum.ANUNCIE_C2C_REODER.getAction(),
                        AnalyticsEnum.ANUNCIE_C2C_REODER.getLabel());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Logger.log("GaleriaAnuncieFragment:onCreateOptionsMenu");
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.save_action, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Logger.log("GaleriaAnuncieFragment:onOptionsItemSelected");
        if (item.getItemId() == R.id.menu_save) {
    		// The fragment's own list is assigned, so the activity then holds the reordered
    		// selection, with any deletions.
    		novoAnuncioActivity.listingData.selectedImages = photos;
            novoAnuncioActivity.onBackPressed();
            return true;
    	}
        return super.onOptionsItemSelected(item);
    }

    public final void updateMainPicture() {
        Logger.log("GaleriaAnuncieFragment:updateMainPicture");
        // muda a imagem principal para a primeira imagem na gallery
        if (photos.size() > 0) {
            String photoFileName = photos.get(0).getUrlImagem();
            ((GlideRequests) Glide.with(getContext()))
                .load(ViewUtils.isRemoteUrl(photoFileName) ? ViewUtils.formatImageUrl(photoFileName) : "file://" + photoFileName)
                .b(R.drawable.broken_photo)
                .a(R.drawable.ico_sem_foto)
                .into(this.mainImage);
        } else {
            // With no photos there is nothing to load, so the placeholder icon is set directly.
            this.mainImage.setImageDrawable(ContextCompat.getDrawable(novoAnuncioActivity,
                    R.drawable.ico_sem_foto));
        }
    }

    /**
     * Binds each HomePhoto to a grid cell with its image, a delete button and a 1-based position
     * label; the column count comes from R.integer.gallery_preview_num_columns.
     */
    private final class PreviewAdapter extends org.askerov.dynamicgrid.BaseDynamicGridAdapter {
        /**
         * Holds the most recently inflated cell binding; a new ViewHolder reads its views from it
         * right after inflation.
         */
        private NewListingGalleryPreviewBinding binding;

        PreviewAdapter(Context context, List<HomePhoto> items) {
    		super(context, items, context.getResources().getInteger(R.integer.gallery_preview_num_columns));
            Logger.log("GaleriaAnuncieFragment:NewListingPreviewAdapter:NewListingPreviewAdapter");
    	}

    	@Override
        public final View getView(final int position, View convertView,
                ViewGroup parent) {
            ViewHolder viewHolder;
    		// A fresh view gets a new ViewHolder, while a recycled one reuses the holder kept in
    		// its tag.
    		if (convertView == null) {
    			binding = (NewListingGalleryPreviewBinding) DataBindingUtil.inflate(
                            novoAnuncioActivity.getLayoutInflater(),
                            R.layout.new_listing_gallery_preview,
                            parent, false);
                convertView = binding.getRoot();
    			viewHolder = null;
    		} else {
    			// recycle the already inflated view
    			viewHolder = (ViewHolder) convertView.getTag();
    		}
            if (viewHolder == null) {
                // create a new "View Holder"
                viewHolder = new ViewHolder();

                viewHolder.photoView = binding.photoImage;
                viewHolder.deleteButton = binding.deleteButton;
                viewHolder.positionText = binding.positionText;
            }
            // The listener is reset on every bind, because a recycled cell must delete the item at
            // its current position, not the one it showed before.
            viewHolder.deleteButton.setOnClickListener((view) -> onDeletePhoto(position, view));
            // fetch column size (below Jelly Bean there's no getter so we have to use reflection)
            int columnWidthPx = 0;
            // JELLY_BEAN is API 16, where GridView gained getColumnWidth; older releases read the
            // private mColumnWidth field instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                columnWidthPx = gridView.getColumnWidth();
            } else {
                try {
                    Class<? extends GridView> clazz = gridView.getClass();
                    Field field = null;
                    field = clazz.getDeclaredField("mColumnWidth");
                    field.setAccessible(true);
                    columnWidthPx = field.getInt(gridView);
                } catch (Exception e) {
                    // A failed lookup is logged and leaves columnWidthPx at 0, which triggers the
                    // fallback below.
                    Logger.logException(e);
                }
            }
            // if the reflection failed, it should at least be ok to use some arbitrary large value
            if (columnWidthPx <= 0) {
                // The fallback is 200 dp converted to pixels: at density 2.0 that is 400 px.
                columnWidthPx = Math.round(200 * c().getResources()
                        .getDisplayMetrics().density);
            }
            // A pending load task on a recycled holder is cancelled so it cannot finish into this
            // cell.
            if (viewHolder.loadTask != null) {
                viewHolder.loadTask.cancel(true);
                viewHolder.loadTask = null;
            }
            // load the image, remote or from a local file
            HomePhoto photo = (HomePhoto) getItem(position);
            String filePath = ViewUtils.isRemoteUrl(photo.getUrlImagem()) ? ViewUtils.formatImageUrl(photo.getUrlImagem()) : "file://" + photo.getUrlImagem();
            ((GlideRequests) Glide
                    .with(c()))
                    .load(filePath)
                    .b(R.drawable.broken_photo)
                    .a(R.drawable.ico_sem_foto)
                    .a()
                    .into(viewHolder.photoView);
            // newly created cells get a height equal to the column width
            if (convertView.getTag() == null) {
                // Only newly inflated cells lack a tag here, so the square sizing, with height
                // equal to the column width, is applied once per cell.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                                            RelativeLayout.LayoutParams.MATCH_PARENT,
                                                            columnWidthPx);
                viewHolder.photoView.setLayoutParams(params);
            }
            // Stored for onGridItemLongClick, which maps visible cells back to adapter items.
            viewHolder.position = position;
            // Labels are 1-based, so the cell at position 0 shows "1".
            viewHolder.positionText.setText(String.valueOf(position + 1));
            // The tag is set last, so the null-tag check above is true only for cells that were
            // just inflated.
            convertView.setTag(viewHolder);
            return convertView;
        }

        private void onDeletePhoto(int position, View view) {
            // The item is looked up by the position captured when the cell was bound.
            HomePhoto photo = (HomePhoto) getItem(position);
            a(photo);
            photos = new ArrayList<>(b());
            // atualiza imagem principal se o item deletado eh a primeira posicao
            if (position == 0) {
                updateMainPicture();
            }
        }

        /**
         * Per-cell view references, kept in the cell's tag, together with the bound position and
         * an optional image load task.
         */
        final class ViewHolder {
            public int position;
            ImageView photoView;
            ImageView deleteButton;
            TextView positionText;
            AsyncTask<Void, Void, Bitmap> loadTask;
        }
    }

    /**
     * The bitmaps are not recycled: the grid's image views still draw them.
     */
    private void clearBitmapBuffer() {
        Logger.log("GaleriaAnuncieFragment:clearBuffer");
        bitmapCache.clear();
    }
}
