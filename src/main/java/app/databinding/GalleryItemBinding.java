/*
 * Holds the gallery item's counter text, selector image and root layout as final view fields set
 * once by the constructor. The zero passed to the superclass means it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GalleryItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView galleryCounter;

    @NonNull
    public final ImageView galleryItemSelector;

    @NonNull
    public final RelativeLayout galleryItemRoot;

    public GalleryItemBinding(final Object bindingComponent, final View root, final TextView galleryCounter, final ImageView galleryItemSelector, final RelativeLayout galleryItemRoot) {
        super(bindingComponent, root, 0);
        this.galleryCounter = galleryCounter;
        this.galleryItemSelector = galleryItemSelector;
        this.galleryItemRoot = galleryItemRoot;
    }

}
