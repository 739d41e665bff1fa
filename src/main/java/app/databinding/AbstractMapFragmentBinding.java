/*
 * Base binding for a map screen layout. It holds a frame, the included overlay binding, the Google
 * MapView, a drawing-area frame and a progress bar, and stores the LegacyMapViewModel that a
 * subclass binds through setMapViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import br.com.jalrelix.imoveis.mvvmlive.map.LegacyMapViewModel;

import com.google.android.gms.maps.MapView;

public abstract class AbstractMapFragmentBinding
  extends ViewDataBinding
{
	public final FrameLayout frameLayout;
	public final MapPropertyBinding overlays;
	public final MapView mapView;
	public final FrameLayout areaDesenhoMapa;
	public final ProgressBar progressBar;
	
	public AbstractMapFragmentBinding(Object pBindingComponent, View pRoot, FrameLayout pFrameLayout, MapPropertyBinding pOverlayBinding, MapView pMapView, FrameLayout pAreaDesenhoMapa, ProgressBar pProgressBar)
	{
		// Two local observable fields are reserved here. The subclass uses id 0 for the overlay
		// binding and id 1 for the view model's loading flag.
		super(pBindingComponent, pRoot, 2);
		this.frameLayout = pFrameLayout;
		this.overlays = pOverlayBinding;
		this.mapView = pMapView;
		this.areaDesenhoMapa = pAreaDesenhoMapa;
		this.progressBar = pProgressBar;
	}
	
	public static final int sDefaultState = 0;
	public LegacyMapViewModel mViewModel;

	public LegacyMapViewModel getMapViewModel() {
		return mViewModel;
	}

	public abstract void setMapViewModel(LegacyMapViewModel viewModel);
}
