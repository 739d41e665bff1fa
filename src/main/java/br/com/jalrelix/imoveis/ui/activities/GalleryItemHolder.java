/*
 * References to one grid cell's views plus its adapter position, read from the cell's tag by
 * GalleryItemClickListener.
 */
package br.com.jalrelix.imoveis.ui.activities;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class GalleryItemHolder {
    public TextView badge;
    public RelativeLayout checkOverlay;
    public ImageView image;
    public int position;
}
