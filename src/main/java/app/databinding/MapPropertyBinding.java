/*
 * Declares the map search screen's views and its two view models for the binding that fills them.
 * Seven of the views are stored twice, once under the layout name and once under the name the
 * draw-search code uses. Both fields refer to the same object, so a change made through one shows
 * through the other. The overlay that covers the map is looked up by id from the root when the
 * binding is built, and the view-model setters are left abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import actions.PropertyViewModel;

import br.com.jalrelix.imoveis.mvvmlive.map.LegacyMapViewModel;
import br.com.jalrelix.imoveis.ui.shapes.Triangle;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MapPropertyBinding extends ViewDataBinding {

    /**
     * Set through setMapViewModel and null until then; getMapViewModel returns it as stored.
     */
    public LegacyMapViewModel mMapViewModel;

    /**
     * Set through setViewModel and null until then; getViewModel returns it as stored.
     */
    public PropertyViewModel mViewModel;

    @NonNull
    public final FloatingActionButton btnDrawPolygon;

    @NonNull
    public final FloatingActionButton btnShowAllProperties;

    @NonNull
    public final AppCompatImageView ivShareLocation;

    @NonNull
    public final RelativeLayout laySearchOnMap;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final Triangle triangleTooltip;

    @NonNull
    public final Triangle triangleTooltipDrawOrRef;

    @NonNull
    public final TextView txtDrawTooltip;

    @NonNull
    public final TextView txtDrawTooltipDrawOrRef;

    @NonNull
    public final TextView txtShareLocation;

    /** The draw button, under the name the draw-search code uses. */
    @NonNull
    public final FloatingActionButton primaryFab;

    /** The show-all button, under the name the draw-search code uses. */
    @NonNull
    public final FloatingActionButton secondaryFab;

    /** The same views under the names the draw-search code uses. */
    @NonNull
    public final AppCompatImageView shareLocationIcon;

    @NonNull
    public final TextView shareLocationText;

    @NonNull
    public final Triangle tooltipTriangle;

    @NonNull
    public final Triangle tooltipRefTriangle;

    @NonNull
    public final TextView txtDrawOrRefTooltip;

    /** Covers the map; takes the touches that draw the search area. */
    public final View mapTouchOverlay;

    public MapPropertyBinding(final Object bindingComponent, final View root, final FloatingActionButton btnDrawPolygon, final FloatingActionButton btnShowAllProperties, final AppCompatImageView ivShareLocation, final RelativeLayout laySearchOnMap, final ImageView locationIcon, final Triangle triangleTooltip, final Triangle triangleTooltipDrawOrRef, final TextView txtDrawTooltip, final TextView txtDrawTooltipDrawOrRef, final TextView txtShareLocation) {
        // One tracked field: local id 0, which MapPropertyBindingImpl uses for the map view
        // model's message.
        super(bindingComponent, root, 1);
        this.btnDrawPolygon = btnDrawPolygon;
        this.btnShowAllProperties = btnShowAllProperties;
        this.ivShareLocation = ivShareLocation;
        this.laySearchOnMap = laySearchOnMap;
        this.locationIcon = locationIcon;
        this.triangleTooltip = triangleTooltip;
        this.triangleTooltipDrawOrRef = triangleTooltipDrawOrRef;
        this.txtDrawTooltip = txtDrawTooltip;
        this.txtDrawTooltipDrawOrRef = txtDrawTooltipDrawOrRef;
        this.txtShareLocation = txtShareLocation;
        // The aliases are assigned from the same parameters and are final, so they can never point
        // to views other than the fields above.
        this.primaryFab = btnDrawPolygon;
        this.secondaryFab = btnShowAllProperties;
        this.shareLocationIcon = ivShareLocation;
        this.shareLocationText = txtShareLocation;
        this.tooltipTriangle = triangleTooltip;
        this.tooltipRefTriangle = triangleTooltipDrawOrRef;
        this.txtDrawOrRefTooltip = txtDrawTooltipDrawOrRef;
        // findViewById searches the root's tree once, at construction. The field is null if no
        // view there has this id, so callers must check it before use.
        this.mapTouchOverlay = root.findViewById(br.com.jalrelix.imoveis.R.id.map_touch_overlay);
    }

    public LegacyMapViewModel getMapViewModel() {
        return mMapViewModel;
    }

    public abstract void setMapViewModel(LegacyMapViewModel mapViewModel);

    public PropertyViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PropertyViewModel viewModel);

}
