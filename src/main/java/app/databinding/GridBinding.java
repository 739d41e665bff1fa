/*
 * Holds the grid screen's views: a GridView, a top message and the included toolbar's own binding.
 */
package app.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GridBinding extends ViewDataBinding {

    @NonNull
    public final GridView gridView;

    @NonNull
    public final ToolbarIncludeBinding toolbarInclude;

    @NonNull
    public final TextView tvTopMessage;

    public GridBinding(final Object bindingComponent, final View root, final GridView gridView, final ToolbarIncludeBinding toolbarInclude, final TextView tvTopMessage) {
        // One tracked field, local id 0: the included toolbar binding that
        // GridBindingImpl.onFieldChange watches.
        super(bindingComponent, root, 1);
        this.gridView = gridView;
        this.toolbarInclude = toolbarInclude;
        this.tvTopMessage = tvTopMessage;
    }

}
