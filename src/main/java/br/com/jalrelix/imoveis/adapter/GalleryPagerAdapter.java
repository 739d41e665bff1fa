/*
 * Supplies full-screen photo pages to a ViewPager. Each page is inflated from a layout, given a
 * URL rewritten from the matching list entry, and loaded into an image view through the app's
 * image loader. The page View itself serves as the key object, which is why isViewFromObject
 * compares by identity and destroyItem can cast the key back to a View. The page count follows the
 * current size of the photo list, so the pager must be notified whenever that list changes.
 */
package br.com.jalrelix.imoveis.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.ext.AppImageLoader;
import br.com.jalrelix.imoveis.ui.activities.GalleryFullScreen;
import br.com.jalrelix.imoveis.ui.view.widget.TouchImageView;

import java.util.List;

import logging.AppLogs;

import androidx.viewpager.widget.PagerAdapter;

public final class GalleryPagerAdapter extends PagerAdapter {
    /**
     * Raw list; each entry is cast to String in instantiateItem, so a non-String entry throws
     * ClassCastException when its page is built.
     */
    public final List photos;
    public final LayoutInflater inflater;
    public final String sizeTag;
    public final ViewGroup rootLayout;
    public final int startPosition;
    public final GalleryFullScreen activity;
    public final Toolbar toolbar;

    public GalleryPagerAdapter(List photos, LayoutInflater inflater, ConstraintLayout rootLayout, int startPosition,
            GalleryFullScreen activity, Toolbar toolbar) {
        Object[] args = new Object[0];
        AppLogs.logger.log("BaseImageAdapter:BaseImageAdapter", args);
        this.photos = photos;
        this.inflater = inflater;
        // Fixed text substituted for every {tipo} placeholder in the photo URLs.
        sizeTag = "_gg";
        this.rootLayout = rootLayout;
        this.startPosition = startPosition;
        this.activity = activity;
        this.toolbar = toolbar;
    }

    @Override
    public final void destroyItem(ViewGroup group, int i, Object o) {
        group.removeView((View) o);
    }

    @Override
    public final int getCount() {
        return photos.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup group, int i) {
        // Inflated without attaching, then added explicitly, so that the returned object is the
        // page View itself and not the container.
        View view = inflater.inflate(R.layout.full_screen_item_photo_gallery, group, false);
        group.addView(view, 0);
        // Drop the staging host prefix, encode spaces and fill in the image size tag.
        String url = ((String) photos.get(i)).replace("homol.", "").replace(" ", "%20").replace("{tipo}", sizeTag);
        TouchImageView photoView = (TouchImageView) view.findViewById(R.id.imgPhotoGalleryItemFullScreen);
        photoView.setBackgroundColor(-16777216);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.setOnClickListener(new AdapterClickListener(this, 0));
        ((ProgressBar) view.findViewById(R.id.loading)).setClickable(false);
        AppImageLoader loader = AppImageLoader.Companion.getINSTANCE();
        // The URL is set first, the error and placeholder drawables next, and loadInto is called
        // last. Example of the rewrite: an entry ending in "a b{tipo}.jpg" becomes "a%20b_gg.jpg".
        loader.load(url);
        loader.setErrorResource(R.drawable.broken_photo);
        loader.setPlaceholder(R.drawable.img_sem_foto);
        loader.loadInto(photoView);
        photoView.setVisibility(0);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
