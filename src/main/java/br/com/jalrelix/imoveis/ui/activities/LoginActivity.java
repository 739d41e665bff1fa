/*
 * Hosts the login flow in one fragment container, starting with a LoginFragment whose back-stack
 * commit id is kept in backStackIndex and survives recreation through the saved-state Bundle. On
 * creation it starts the push-registration service unless the stored token flag is already set. Up
 * navigation pops back to the login entry when more than one entry is stacked, and both Up and
 * Back finish the activity once nothing remains to show. onResume and onPause bracket foreground
 * notifications for analytics.
 */
package br.com.jalrelix.imoveis.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import br.com.jalrelix.core.util.ScreenTracker;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.service.RegistrationIntentService;
import br.com.jalrelix.imoveis.ui.fragments.LoginFragment;
import br.com.jalrelix.imoveis.utils.PreferencesHelper;
import br.com.jalrelix.imoveis.utils.Tracking;
import logging.core.Logger;

public class LoginActivity extends ZapActivity {
    FragmentManager fragmentManager;
    /**
     * Back-stack id returned when the LoginFragment transaction was committed; -1 means none has
     * been recorded.
     */
    protected int backStackIndex = -1;
    private static final String STATE_BACK_STACK_INDEX = "backStackIndex";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("LoginActivity:onCreate");
        // The -1 default keeps the "no entry" meaning when the Bundle lacks the key.
        if (savedInstanceState != null)
            backStackIndex = savedInstanceState.getInt(STATE_BACK_STACK_INDEX, -1);
        setContentView(R.layout.activity_login);
        this.fragmentManager = getSupportFragmentManager();
        Logger.log("LoginActivity:gcm");
        if (PreferencesHelper.getBoolean("tolkenEnviado"))
            Logger.debug("token já enviado ao servidor");
        else {
            // Runs on every creation until the preference flag becomes true, so the registration
            // may be attempted more than once.
            startService(new Intent(this, RegistrationIntentService.class));
            Logger.debug("Iniciando RegistrationIntentService...");
        }
        setupToolbar();

        // After recreation the fragment manager restores its back stack, so a non-zero count skips
        // adding a second LoginFragment.
        if (fragmentManager.getBackStackEntryCount() == 0)
            showFragment(new LoginFragment());

    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.log("LoginActivity:onResume");
        com.comscore.Analytics.notifyEnterForeground();
        ScreenTracker.track(Tracking.Screens.LOGIN);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_BACK_STACK_INDEX, backStackIndex);
    }

    @Override
    public void onPause() {
        Logger.log("LoginActivity:onPause");
        com.comscore.Analytics.notifyExitForeground();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Logger.log("LoginActivity:onOptionsItemSelected");
        switch (item.getItemId()) {
            case android.R.id.home:
                // popBackStack with flag 0 pops every entry above the recorded one and keeps it.
                // For example, a stack of login(id 3) and then another fragment(id 4) is popped
                // back to login.
                if (fragmentManager.getBackStackEntryCount() > 1) {
                    if (backStackIndex >= 0)
                        fragmentManager.popBackStack(backStackIndex, 0);
                    else
                        finish();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log("LoginActivity:onActivityResult");
        Logger.debug("activity onActivityResult");
    }

    @Override
    public void onBackPressed() {
        // super pops one back-stack entry first; if that empties the stack, the container would be
        // blank, so the activity finishes.
        super.onBackPressed();
        Logger.log("LoginActivity:onBackPressed");
        if (fragmentManager.getBackStackEntryCount() == 0) {
            finish();
        }
    }

    public final void showFragment(Fragment fragment) {
        Logger.log("LoginActivity:show");
        // Skips a fragment that is already attached, so repeated calls with the same instance add
        // no duplicate transaction.
        if (!fragment.isAdded() && !fragment.isVisible()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.loginContainer, fragment);
            ft.addToBackStack(null);
            if (fragment instanceof LoginFragment) {
                // Because addToBackStack was called, commit returns the back-stack id, which Up
                // navigation later pops to.
                backStackIndex = ft.commit();
            } else {
                ft.commit();
            }
        }
    }
}
