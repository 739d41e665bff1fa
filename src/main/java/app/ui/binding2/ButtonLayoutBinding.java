/*
 * A binding that holds one Button, a ConstraintLayout and a TextView. Each is taken from the
 * constructor argument of the same name and stored unchanged in a public final field.
 */
package app.ui.binding2;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingRoot;

public final class ButtonLayoutBinding implements BindingRoot {

    public final Button btnSelectLanguage;
    public final ConstraintLayout constraintLayout;
    public final TextView tvTitle;

    public ButtonLayoutBinding(Button btnSelectLanguage,
            ConstraintLayout constraintLayout, TextView tvTitle) {
        this.btnSelectLanguage = btnSelectLanguage;
        this.constraintLayout = constraintLayout;
        this.tvTitle = tvTitle;
    }

}
