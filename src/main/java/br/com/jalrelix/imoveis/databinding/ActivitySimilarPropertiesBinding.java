/*
 * Finds the similar-listings screen's views once, by id, inside an inflated
 * activity_similar_properties root and keeps them as fields, so callers inflate through one of the
 * two inflate methods and then read the fields or getRoot.
 */
package br.com.jalrelix.imoveis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import br.com.jalrelix.imoveis.R;

/**
 * Holds the views of activity_similar_properties (the similar listings shown after a lead).
 */
public final class ActivitySimilarPropertiesBinding implements ViewBinding {

    @NonNull
    private final View root;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout containerIndicator;
    @NonNull
    public final ViewPager viewPagerProperties;
    @NonNull
    public final ImageView imvClose;

    private ActivitySimilarPropertiesBinding(@NonNull View root) {
        this.root = root;
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.containerIndicator = root.findViewById(R.id.container_indicator);
        this.viewPagerProperties = root.findViewById(R.id.view_pager_properties);
        this.imvClose = root.findViewById(R.id.imv_close);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySimilarPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is inflated detached, so the layout root's own layout params
        // are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySimilarPropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the call return the layout's own root rather than the parent, so the
        // lookups search only this layout; attaching is done by hand below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_similar_properties, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivitySimilarPropertiesBinding(root);
    }
}
