/*
 * Toggles a photo's selection in GalleryPicker when a grid cell is tapped. Selected photos live in
 * the activity's ordered selectedImages list and are matched by image URL. Each visible cell's
 * badge shows its 1-based place in that list, so removing a photo renumbers the cells after it.
 * Adding stops at 20.
 */
package br.com.jalrelix.imoveis.ui.activities;

import android.view.View;
import android.widget.AdapterView;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.domain.HomePhoto;
import br.com.jalrelix.imoveis.util.Util;

import java.util.Iterator;

public final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    public final GalleryPicker gallery;

    public GalleryItemClickListener(GalleryPicker galleryPicker) {
        this.gallery = galleryPicker;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        GalleryPicker galleryPicker = this.gallery;
        HomePhoto homePhoto = (HomePhoto) adapterView.getAdapter().getItem(i);
        GalleryItemHolder galleryItemHolder = (GalleryItemHolder) view.getTag();
        // A cell without a holder tag is ignored.
        if (galleryItemHolder != null) {
            // A check overlay in any state but GONE means the photo is selected, so the tap
            // removes it.
            if (galleryItemHolder.checkOverlay.getVisibility() != 8) {
                galleryItemHolder.checkOverlay.setVisibility(8);
                Iterator<HomePhoto> it = galleryPicker.selectedImages.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    HomePhoto next = it.next();
                    if (next.getUrlImagem().equals(homePhoto.getUrlImagem())) {
                        // Only the first URL match is removed, and the loop breaks at once,
                        // because advancing the iterator after a list remove would throw
                        // ConcurrentModificationException.
                        galleryPicker.selectedImages.remove(next);
                        break;
                    }
                }
                // Renumbers only the cells currently attached to the grid. Example: with A, B, C
                // selected, removing B leaves A at 1 and C at 2, and B's badge is hidden because
                // its URL is no longer found.
                for (int i2 = 0; i2 < adapterView.getChildCount(); i2++) {
                    GalleryItemHolder galleryItemHolder2 = (GalleryItemHolder) adapterView.getChildAt(i2).getTag();
                    if (galleryItemHolder2 != null) {
                        HomePhoto homePhoto2 = (HomePhoto) adapterView.getAdapter().getItem(galleryItemHolder2.position);
                        int iIndexOf = -1;
                        Iterator<HomePhoto> it2 = galleryPicker.selectedImages.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            HomePhoto next2 = it2.next();
                            if (next2.getUrlImagem().equals(homePhoto2.getUrlImagem())) {
                                iIndexOf = galleryPicker.selectedImages.indexOf(next2);
                                break;
                            }
                        }
                        if (iIndexOf >= 0) {
                            galleryItemHolder2.badge.setVisibility(0);
                            galleryItemHolder2.badge.setText(String.valueOf(iIndexOf + 1));
                        } else {
                            galleryItemHolder2.badge.setVisibility(8);
                        }
                    }
                }
            } else if (galleryPicker.selectedImages.size() < 20) {
                // Below the limit the photo is appended, and its badge shows the new size, for
                // example 3 for the third pick.
                galleryPicker.selectedImages.add(homePhoto);
                galleryItemHolder.checkOverlay.setVisibility(0);
                galleryItemHolder.badge.setVisibility(0);
                galleryItemHolder.badge.setText(String.valueOf(galleryPicker.selectedImages.size()));
            } else {
                // At 20 selected, the tap is refused with a snackbar and the selection is
                // unchanged.
                Util.exibeSnackBar(R.string.error_over_limit_pictures, view);
            }
            // The save item depends on whether the list is empty, so the menu is redrawn whenever
            // the size is 0 or 1, which covers every change between empty and non-empty.
            if (galleryPicker.selectedImages.size() <= 1) {
                galleryPicker.invalidateOptionsMenu();
            }
        }
    }
}
