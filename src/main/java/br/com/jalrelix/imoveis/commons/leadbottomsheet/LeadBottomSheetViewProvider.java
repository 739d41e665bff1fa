package br.com.jalrelix.imoveis.commons.leadbottomsheet;

import android.view.View;

import ft.e_2;

public final class LeadBottomSheetViewProvider {

    public final e_2 contactItemWhatsapp;

    public final e_2 contactItemEmail;

    public final e_2 contactItemCall;

    public LeadBottomSheetViewProvider(View view) {
        this.contactItemWhatsapp = kotlin.b_2.b(new ViewProviderLeadBottomSheet$contactItemWhatsapp$2(view));
        this.contactItemEmail = kotlin.b_2.b(new ViewProviderLeadBottomSheet$contactItemEmail$2(view));
        this.contactItemCall = kotlin.b_2.b(new ViewProviderLeadBottomSheet$contactItemCall$2(view));
    }
}
