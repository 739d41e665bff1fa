/*
 * One click listener class serves several FormLead buttons. The type given at construction picks
 * the action: toggle between the input and info layouts, send the lead, or close the screen.
 */
package br.com.jalrelix.imoveis.ui.activities;

import android.view.View;

public final class FormLeadClickListener implements View.OnClickListener {
    public final FormLead formLead;
    public final int type;

    public FormLeadClickListener(FormLead formLead, int i) {
        this.type = i;
        this.formLead = formLead;
    }

    @Override
    public final void onClick(View view) {
        FormLead formLead = this.formLead;
        switch (this.type) {
            case 0:
                // Type 0 shows the input layout (0 is VISIBLE), removes the info layout (8 is
                // GONE) and clears any earlier text.
                formLead.binding.inputLayout.setVisibility(0);
                formLead.binding.infoLayout.setVisibility(8);
                formLead.binding.inputText.setText("");
                break;
            case 1:
                // Type 1 uses INVISIBLE (4), so the input layout keeps its space while hidden.
                formLead.binding.inputLayout.setVisibility(4);
                formLead.binding.infoLayout.setVisibility(0);
                break;
            case 2:
                int i = FormLead.DEFAULT_VALUE;
                formLead.validateAndSendLead();
                break;
            default:
                // Any type other than 0 to 2 finishes the activity.
                int i2 = FormLead.DEFAULT_VALUE;
                formLead.finish();
                break;
        }
    }
}
