/*
 * Exposes the lead-contact dialog's views as final fields for the code that fills and reads the
 * form. These are an image button and an image view for closing, a send button, two text views, a
 * message frame and five EditText inputs.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LeadDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btFormClose;

    @NonNull
    public final Button btMessageLead;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EditText etFullName;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etDDD;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final FrameLayout flMessageLead;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvLgpdDisclaimerBottomSheet;

    public LeadDialogBinding(final Object bindingComponent, final View root, final ImageButton btFormClose, final Button btMessageLead, final TextView tvTitle, final EditText etFullName, final EditText etEmail, final EditText etDDD, final EditText etPhoneNumber, final EditText etMessage, final FrameLayout flMessageLead, final ImageView ivClose, final TextView tvLgpdDisclaimerBottomSheet) {
        // Zero tracked fields: the dialog binds no observable data, so its views change only
        // through direct calls on these fields.
        super(bindingComponent, root, 0);
        this.btFormClose = btFormClose;
        this.btMessageLead = btMessageLead;
        this.tvTitle = tvTitle;
        this.etFullName = etFullName;
        this.etEmail = etEmail;
        this.etDDD = etDDD;
        this.etPhoneNumber = etPhoneNumber;
        this.etMessage = etMessage;
        this.flMessageLead = flMessageLead;
        this.ivClose = ivClose;
        this.tvLgpdDisclaimerBottomSheet = tvLgpdDisclaimerBottomSheet;
    }

}
