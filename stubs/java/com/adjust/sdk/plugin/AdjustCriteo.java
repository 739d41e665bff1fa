// Stand-in for the Adjust SDK's Criteo plugin (com.adjust.sdk:adjust-android-criteo), which Maven
// Central does not serve. Only the calls FormLeadViewModel makes: a transaction's products, id and
// customer flag go into the event's partner parameters, and a hashed email given once is added to the
// Criteo events built after it.
package com.adjust.sdk.plugin;

import com.adjust.sdk.AdjustEvent;

import java.util.List;

public final class AdjustCriteo {
    private static String hashEmail;

    private AdjustCriteo() {
    }

    public static void injectHashedEmailIntoCriteoEvents(String hashEmail) {
        AdjustCriteo.hashEmail = hashEmail;
    }

    public static void injectTransactionConfirmedIntoEvent(AdjustEvent event, List<CriteoProduct> products,
            String transactionId, String newCustomer) {
        StringBuilder json = new StringBuilder("[");
        for (CriteoProduct product : products) {
            if (json.length() > 1) {
                json.append(',');
            }
            json.append("{\"i\":\"").append(product.productID)
                    .append("\",\"pr\":").append(product.productPrice)
                    .append(",\"q\":").append(product.productQuantity).append('}');
        }
        json.append(']');
        event.addPartnerParameter("criteo_p", json.toString());
        event.addPartnerParameter("transaction_id", transactionId);
        if (newCustomer != null && !newCustomer.isEmpty()) {
            event.addPartnerParameter("new_customer", newCustomer);
        }
        if (hashEmail != null) {
            event.addPartnerParameter("criteo_email_hash", hashEmail);
        }
    }
}
