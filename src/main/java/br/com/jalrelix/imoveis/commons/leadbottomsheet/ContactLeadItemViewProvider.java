package br.com.jalrelix.imoveis.commons.leadbottomsheet;

import android.view.View;

import ft.e_2;

public final class ContactLeadItemViewProvider {

    public final e_2 tvTitle;

    public final e_2 ivIcon;

    public ContactLeadItemViewProvider(View view) {
        this.tvTitle = kotlin.b_2.b(new ViewProviderContactLeadItem$tvTitle$2(view));
        this.ivIcon = kotlin.b_2.b(new ViewProviderContactLeadItem$ivIcon$2(view));
    }
}
