/*
 * Binds a photo gallery item on top of AbstractMessageBinding, with a single view mapped by id. It
 * binds no data, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class PhotoGalleryItemBindingImpl extends AbstractMessageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only one id is mapped, at index 1.
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.imgPhotoGalleryItem, 1);
    }

    public long mDirtyFlags;

    public PhotoGalleryItemBindingImpl(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int index) {
        // All three arguments go unchanged to AbstractMessageBinding.
        super(bindingComponent, root, index);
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
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every change is reported as needing no rebind.
        return false;
    }

    /** This layout declares no variables, so none is set here. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
