/*
 * Binds the map screen: the view model's ObservableBoolean loading flag shows or hides the
 * progress bar, and the included overlay binding is run alongside. onFieldChange, setMapViewModel
 * and invalidateAll set bits in mDirtyFlags, and executeBindings takes and clears them under the
 * lock, then updates only what they call for. Bit 0x1 marks an overlay change, 0x2 a loading
 * change, 0x4 a new view model and 0x8 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ObservableBoolean;

import androidx.databinding.ViewDataBinding;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.mvvmlive.map.LegacyMapViewModel;

import com.google.android.gms.maps.MapView;

@SuppressWarnings("unchecked")
public final class MapFragmentBinding
  extends AbstractMapFragmentBinding
{
	/**
	 * Records that the view at index 0 holds one included layout, whose binding fills index 2 of
	 * the six-slot view array.
	 */
	public static final IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static
	{
		sIncludes = new IncludedLayouts(6);
		String[] includeLayouts1 = { "map_overlays" };
		int[] includeIds1 = { 2 };
		int[] includesLayouts1 = { R.layout.map_overlays };
		MapFragmentBinding.sIncludes.layouts[0] = includeLayouts1;
		MapFragmentBinding.sIncludes.indexes[0] = includeIds1;
		MapFragmentBinding.sIncludes.layoutIds[0] = includesLayouts1;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.mapView, 3);
		MapFragmentBinding.sViewsWithIds.put(R.id.area_desenho_mapa, 4);
		MapFragmentBinding.sViewsWithIds.put(R.id.miniFichaContainer, 5);
	}
	
	public long mDirtyFlags;
	
	public MapFragmentBinding(Object component, View root, FrameLayout frameLayout, MapPropertyBinding overlayBinding, MapView mapView, FrameLayout areaDesenhoMapa, ProgressBar progressBar)
	{
		super(component, root, frameLayout, overlayBinding, mapView, areaDesenhoMapa, progressBar);
	}
	
	@Override
	public final void executeBindings()
	{
		// Takes a snapshot of the flags and resets them under the lock, so changes made during
		// this pass set fresh bits for the next one.
		long dirtyFlags = 0;
		synchronized (this)
		{
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		
		int viewModelLoadingViewVISIBLEViewGONE = 0;
		LegacyMapViewModel viewModel = this.mViewModel;
		boolean viewModelLoading = false;
		
		// The 0xE mask covers the loading, view-model and full-invalidation bits. For example, a
		// pass after only setMapViewModel sees 0x4, and 0x4 & 0xE is nonzero, so the progress bar
		// is updated. A pass after only an overlay change sees 0x1, which masks to zero, so the
		// bar is left alone.
		if ((dirtyFlags & 0xE) != 0L)
		{
			ObservableBoolean viewModelLoadingObservable = null;
			if (viewModel != null) {
				viewModelLoadingObservable = viewModel.loading;
			}
			// Registers the loading observable as local field 1, so its later changes reach
			// onFieldChange and set bit 0x2. With no view model, the observable passed here is
			// null.
			updateRegistration(1, viewModelLoadingObservable);
			
			if (viewModelLoadingObservable != null) {
				viewModelLoading = viewModelLoadingObservable.get();
			}
			if ((dirtyFlags & 0xE) != 0L) {
				if (viewModelLoading) {
					dirtyFlags |= 0x20;
				} else {
					dirtyFlags |= 0x10;
				}
			}
			if (viewModelLoading) {
				viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
			} else {
				viewModelLoadingViewVISIBLEViewGONE = View.GONE;
			}
		}
		
		if ((dirtyFlags & 0xE) != 0L) {
			this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
		}
		// run the pending bindings of the included overlay layout
		this.overlays.executePendingBindings();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// These ids match the two local fields reserved in the base constructor; any other id
		// reports no change.
		switch (localFieldId)
		{
			case 0:
				return onChangeOverlays((MapPropertyBinding) object, fieldId);
			case 1:
				return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	
	private boolean onChangeOverlays(MapPropertyBinding OverlayBinding, int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this)
			{
				this.mDirtyFlags |= 0x1;
				return true;
			}
		}
		return false;
	}
	
	private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this)
			{
				this.mDirtyFlags |= 0x2;
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			this.mDirtyFlags = 8L;
		}
		// Also invalidates the included overlay binding, so its views rebind in the same pass
		// through executePendingBindings.
		this.overlays.invalidateAll();
		requestRebind();
	}
	
	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		
		// Pending work in the included overlays also counts, even when this binding's own flags
		// are clear.
		if (this.overlays.hasPendingBindings()) {
			return true;
		}
		return false;
	}

    /** Sets the view model whose loading flag drives the progress bar. */
    @Override
    public void setMapViewModel(LegacyMapViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        requestRebind();
    }

    /** This layout declares no variables, so none is set here. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
