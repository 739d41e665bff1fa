/*
 * A binding built from eleven views that keeps five of them in public final fields.
 */
package app.ui.binding2;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingRoot;

public final class ToolbarLayoutBinding implements BindingRoot {

    public final Button tvPrice;
    public final ConstraintLayout clTopBlock;
    public final ImageView imageView6;
    public final Button tvTypeTitle;
    public final Toolbar tvCity;

    public ToolbarLayoutBinding(TextView tvSpecs1, TextView tvSpecs2,
            Button tvPrice, TextView tvPriceCredit, ConstraintLayout clTopBlock,
            ImageView imageView6, Button tvTypeTitle, TextView tvBookedAt,
            TextView tvLocationApproximate, TextView tvLocation, Toolbar tvCity) {
        // Only tvPrice, clTopBlock, imageView6, tvTypeTitle and tvCity are stored. The six
        // TextView arguments are not kept anywhere, so a caller cannot reach them through this
        // object.
        this.tvPrice = tvPrice;
        this.clTopBlock = clTopBlock;
        this.imageView6 = imageView6;
        this.tvTypeTitle = tvTypeTitle;
        this.tvCity = tvCity;
    }

}
