/*
 * Reacts to a dialog button press according to a kind fixed at construction. Because kind is
 * final, one listener instance keeps the same branch for its whole lifetime.
 */
package br.com.jalrelix.imoveis.mvvmlive.similarProperties;

import android.content.DialogInterface;

import br.com.jalrelix.imoveis.ui.activities.FormLead;

/** Click listener shared by several dialogs; every variant dismisses the dialog. */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogButtonClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is never read, so the result depends only on kind; an out-of-range
        // kind such as 7 falls to default and still dismisses.
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                {
                    int formLeadMode = FormLead.DEFAULT_VALUE;
                    dialog.dismiss();
                    return;
                }
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
