/*
 * Holds the lead bottom sheet's WhatsApp, email and call contact items, each found within the
 * given view by its own lookup only on first access of its Lazy.
 */
package br.com.jalrelix.imoveis.commons.leadbottomsheet;

import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LeadBottomSheetViewProvider {

    public final Lazy<ContactLeadItem> contactItemWhatsapp;

    public final Lazy<ContactLeadItem> contactItemEmail;

    public final Lazy<ContactLeadItem> contactItemCall;

    public LeadBottomSheetViewProvider(View view) {
        this.contactItemWhatsapp = LazyKt.lazy(new WhatsappItemLookup(view));
        this.contactItemEmail = LazyKt.lazy(new EmailItemLookup(view));
        this.contactItemCall = LazyKt.lazy(new CallItemLookup(view));
    }
}
