/*
 * Completes the gallery-item binding, which has no variables. A dirty flag kept under the object's
 * lock records whether a rebind is pending, executeBindings only clears it, and no field change is
 * acted on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class GalleryItemBindingImpl extends GalleryItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives each of the three looked-up view ids its own index, 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.galleryItemImage, 1);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.galleryItemSelector, 2);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.galleryCounter, 3);
    }

    public long mDirtyFlags;

    public GalleryItemBindingImpl(Object bindingComponent, View root, TextView galleryCounter, ImageView galleryItemSelector, RelativeLayout galleryItemRoot) {
        super(bindingComponent, root, galleryCounter, galleryItemSelector, galleryItemRoot);
    }

    @Override
    public final void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings(){
        synchronized(this) {
            if (mDirtyFlags != 0L){
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll(){
        synchronized(this) {
                // Marks a rebind as pending before requestRebind, so hasPendingBindings returns
                // true until executeBindings runs.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** This layout declares no variables, so none is set here. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
