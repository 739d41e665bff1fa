package br.com.jalrelix.imoveis.ui.fragments;

import android.view.ViewTreeObserver;

import app.logging.Logger;
import br.com.jalrelix.imoveis.ui.activities.NovoAnuncio;
import br.com.jalrelix.imoveis.util.ViewUtils;

/**
 * ViewTreeObserver.OnGlobalLayoutListener used to check if UserData switch is checked
 * Downloads plans if required
 */
final class UserDataLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final PagamentoFragment fragment;

    /**
     * @param fragment the PagamentoFragment whose switches are checked
     */
    UserDataLayoutListener(final PagamentoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    /**
     * Executed once after the first layout, then removes itself
     */
    public final void onGlobalLayout() {
        Logger.log("PagamentoFragment:onGlobalLayout");
        // Runs only for the first layout, because the listener removes itself here.
        ViewUtils.removeGlobalLayoutListener(fragment.userDataSwitch.getViewTreeObserver(), this);
        // Switch off: user data is loaded later, plans are downloaded when editing without a product
        if (!fragment.userDataSwitch.isChecked()) {
            fragment.activity.shouldLoadUser = true;
            if (NovoAnuncio.cameFromEdit() && fragment.activity.product == null) {
                fragment.downloadProducts();
            }
            // Switch on: load the user's data
        } else {
            // Request before clearing shouldLoadUser, because requestUserData checks that flag.
            fragment.requestUserData();
            fragment.activity.shouldLoadUser = false;
        }
        // The saved address is loaded only when the address switch is on after layout.
        if (fragment.addressSwitch != null && fragment.addressSwitch.isChecked()) {
            fragment.loadZipFromHolder();
        }
    }
}
