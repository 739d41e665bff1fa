/*
 * Binds the map search layout to a LegacyMapViewModel. It shows the model's observable message in
 * the draw tooltip and wires five map controls to click listeners that report back to this
 * binding. Dirty bits record what changed: 0x1 when the message field reports a change, 0x2 when a
 * new map view model is set, and 0x8 on a full invalidation. Setters and observers set bits and
 * call requestRebind, and executeBindings then takes and clears the bits in one locked step and
 * redoes only the work those bits cover.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import app.map.click.ClickCallback;
import app.map.click.MapControlClickListener;

import br.com.jalrelix.imoveis.mvvmlive.map.LegacyMapViewModel;

public final class MapPropertyBindingImpl extends MapPropertyBinding implements ClickCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 7 to 11 are views found by id; the lower indexes, 0 to 6, come from views that
        // carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.shareLocationText, 7);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.triangleTooltipDrawOrRef, 8);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.triangleTooltip, 9);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.txtDrawTooltip, 10);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.txtDrawOrRefTooltip, 11);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x8
     * before any binding runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Each listener is built once, with this binding and its own number from 1 to 5, and is
     * attached to one control during a full-invalidation pass.
     */
    public final MapControlClickListener mCallback3;
    public final MapControlClickListener mCallback1;
    public final MapControlClickListener mCallback2;
    public final MapControlClickListener mCallback4;
    public final MapControlClickListener mCallback5;

    public MapPropertyBindingImpl(@androidx.annotation.NonNull View root) {
        // mapBindings walks the root once and fills a 12-slot array, indexes 0 to 11, with the
        // views this binding needs.
        this(root, mapBindings(null, root, 12, null, sViewsWithIds));
    }
    private MapPropertyBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (br.com.jalrelix.imoveis.ui.shapes.Triangle) bindings[9]
            , (br.com.jalrelix.imoveis.ui.shapes.Triangle) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Removes the binding markers from the tagged views now that they have been found.
        this.btnDrawPolygon.setTag(null);
        this.btnShowAllProperties.setTag(null);
        this.ivShareLocation.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.laySearchOnMap.setTag(null);
        this.locationIcon.setTag(null);
        this.txtDrawTooltip.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new MapControlClickListener(this, 5);
        mCallback1 = new MapControlClickListener(this, 3);
        mCallback2 = new MapControlClickListener(this, 4);
        mCallback4 = new MapControlClickListener(this, 1);
        mCallback5 = new MapControlClickListener(this, 2);
        // Schedules the first pass with bit 0x8, which attaches the listeners and also reads the
        // message.
        invalidateAll();
    }

    @Override
    public final void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works with one model even if setMapViewModel
        // runs in the meantime.
        LegacyMapViewModel mapViewModel = mMapViewModel;
        java.lang.String mapViewModelMessageGet = null;
        ObservableField<java.lang.String> mapViewModelMessage = null;

        // 0xb is 0x8 | 0x2 | 0x1, so the message is re-read after a full invalidation, a new model
        // or a message change. For example, bits 0x2 give 0x2 & 0xb = 0x2, which enters the block.
        if ((dirtyFlags & 0xbL) != 0) {

                if (mapViewModel != null) {
                    // read mapViewModel.message
                    mapViewModelMessage = mapViewModel.message;
                }
                // Registering under local id 0 moves the observer to the current message field, or
                // drops it when the field is null. Later set calls on that field then reach
                // onFieldChange.
                updateRegistration(0, mapViewModelMessage);


                if (mapViewModelMessage != null) {
                    // read mapViewModel.message.get()
                    mapViewModelMessageGet = mapViewModelMessage.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only when bit 0x8 is set, that is after invalidateAll. The
            // draw button gets mCallback2, built with number 4, and the location icon gets
            // mCallback1, built with number 3.
            this.btnDrawPolygon.setOnClickListener(mCallback2);
            this.btnShowAllProperties.setOnClickListener(mCallback3);
            this.ivShareLocation.setOnClickListener(mCallback4);
            this.laySearchOnMap.setOnClickListener(mCallback5);
            this.locationIcon.setOnClickListener(mCallback1);
        }
        // Uses the same mask as the read above, so the tooltip text is updated exactly when the
        // message was re-read.
        if ((dirtyFlags & 0xbL) != 0) {
            // set the text only when its content has changed
            TextView textView = this.txtDrawTooltip;
            CharSequence oldText = textView.getText();
            // Skips setText when nothing would change; a null message over an empty old text
            // counts as equal.
            if (mapViewModelMessageGet != oldText && (mapViewModelMessageGet != null || oldText.length() != 0)) {
                if (((Object) mapViewModelMessageGet) instanceof Spanned) {
                    if (mapViewModelMessageGet.equals(oldText)) {
                        return;
                    }
                } else if ((mapViewModelMessageGet == null) == (oldText == null)) {
                    if (mapViewModelMessageGet == null) {
                        return;
                    }
                    int length = mapViewModelMessageGet.length();
                    if (length == oldText.length()) {
                        int index = 0;
                        // Compares the texts character by character. Old "abc" and new "abc" reach
                        // index 3, which equals the length, and return without calling setText;
                        // "abd" stops at index 2 and falls through to setText. The return ends the
                        // pass, and because the text step comes last, nothing else is skipped.
                        while (index < length && mapViewModelMessageGet.charAt(index) == oldText.charAt(index)) {
                            index++;
                        }
                        if (index >= length) {
                            return;
                        }
                    }
                }
                textView.setText(mapViewModelMessageGet);
            }
        }
    }

    @Override
    public final void invalidateAll(){
        synchronized(this) {
                // Bit 0x8 alone is enough: the message mask 0xb includes it, so one full pass both
                // reads the message and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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

    private boolean onChangeMapViewModelMessage(ObservableField<java.lang.String> MapViewModelMessage, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies inside mask 0xb, so the next pass re-reads the message. Any
                    // other field id returns false and is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapViewModelMessage((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /** Sets the view model whose message the draw tooltip shows. */
    @Override
    public void setMapViewModel(LegacyMapViewModel mapViewModel) {
        // The old model's message stays observed until the next pass, when updateRegistration
        // moves the observer to the new model's field.
        this.mMapViewModel = mapViewModel;
        synchronized(this) {
            // Bit 0x2 is also inside 0xb, so the next pass reads the new model's message.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(actions.PropertyViewModel viewModel) {
        // Only stores the model: no bit is set, no rebind is requested, and executeBindings never
        // reads mViewModel.
        this.mViewModel = viewModel;
    }

    /** This layout declares no variables, so none is set here. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
