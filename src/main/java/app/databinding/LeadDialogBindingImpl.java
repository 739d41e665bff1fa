/*
 * Gives the lead-contact dialog its binding behaviour, and the dialog binds no data.
 * executeBindings only clears the dirty flag that invalidateAll sets, and hasPendingBindings reads
 * that flag under the same lock. Field changes are never handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public final class LeadDialogBindingImpl extends LeadDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids map to indexes 1 to 13. Several of them, such as linearPhone and
        // rl_top_lead, have no matching field in LeadDialogBinding and are only located.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.rl_top_lead, 1);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.btn_close_dialog, 2);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.et_full_name, 3);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.et_email, 4);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.linearPhone, 5);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.et_DDD, 6);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.et_phone, 7);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.btn_message_lead, 8);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.fl_message_lead, 9);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.et_message_lead, 10);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.iv_close_message_lead, 11);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.tv_lgdp_disclaimer, 12);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.btn_contact, 13);
    }

    public long mDirtyFlags;

    public LeadDialogBindingImpl(Object bindingComponent, View root, ImageButton btFormClose, Button btMessageLead, TextView tvTitle, EditText etFullName, EditText etEmail, EditText etDDD, EditText etPhoneNumber, EditText etMessage, FrameLayout flMessageLead, ImageView ivClose, TextView tvLgpdDisclaimerBottomSheet) {
        super(bindingComponent, root, btFormClose, btMessageLead, tvTitle, etFullName, etEmail, etDDD, etPhoneNumber, etMessage, flMessageLead, ivClose, tvLgpdDisclaimerBottomSheet);
    }

    @Override
    public final void executeBindings(){
        // Clearing under the lock keeps the flag consistent with hasPendingBindings, which reads
        // it under the same lock.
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
                // Sets the flag before requestRebind, so a check made before the rebind runs
                // reports pending work.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered here; false tells the library that the
        // change needs no rebind.
        return false;
    }

    /** This layout declares no variables, so none is set here. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
