/*
 * Hosts the login flow's fragments in the loginContainer view. On creation it starts
 * RegistrationIntentService unless a preference flag says the token was already sent, and it shows
 * a LoginFragment when nothing is on the back stack. showFragment puts each fragment on the back
 * stack and remembers the LoginFragment's transaction id; the home button uses that id to pop back
 * to the login screen. The activity finishes when no fragment would remain to show. It also
 * reports foreground changes to comScore and screen views to the tracker.
 */
package br.com.jalrelix.imoveis.mvvmlive.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import app.log.Logger;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.mvvmlive.registerUser.RegisterUserFragment;
import br.com.jalrelix.imoveis.service.RegistrationIntentService;
import br.com.jalrelix.imoveis.ui.activities.ZapActivity;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.Preferences;
import br.com.jalrelix.imoveis.util.ScreenTracker;

public class LoginActivity extends ZapActivity implements LoginFragment.NavigationListener {

    /**
     * Back stack id that commit() returned for the latest LoginFragment transaction; it stays -1
     * until one is committed.
     */
    protected int lastTransactionId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.trace("LoginActivity:" + "onCreate");
        setContentView(R.layout.activity_login);

        Logger.trace("LoginActivity:" + "fcm");
        if (Preferences.getBoolean("tolkenEnviado")) {
            Logger.debug("token já enviado ao servidor", new Object[0]);
        } else {
            Intent intent = new Intent(this, RegistrationIntentService.class);
            startService(intent);
            Logger.debug("Iniciando RegistrationIntentService...", new Object[0]);
        }

        // A new LoginFragment is shown only when there are no active fragments or the back stack
        // is empty, so a restored stack does not get a second login screen on top.
        if (getActiveFragments() == null
                || getSupportFragmentManager().getBackStackEntryCount() == 0) {

            showFragment(new LoginFragment());
        }
        Logger.trace("LoginActivity:" + "onResume");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.trace("LoginActivity:" + "onResume");
        com.comscore.Analytics.notifyEnterForeground();
        ScreenTracker.trackScreen(AnalyticsEvent.LabelKeys.LOGIN);
    }

    @Override
    public void onPause() {
        Logger.trace("LoginActivity:" + "onPause");
        com.comscore.Analytics.notifyExitForeground();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Logger.trace("LoginActivity:" + "onOptionsItemSelected");
        switch (item.getItemId()) {
            case android.R.id.home:
                FragmentManager fm = getSupportFragmentManager();
                // More than one entry means another screen, such as registration, sits above the
                // login fragment. Popping with flags 0 (not inclusive) keeps the login entry
                // itself. With one entry or none, the activity closes.
                if (fm.getBackStackEntryCount() > 1) {
                    if (lastTransactionId >= 0) {
                        fm.popBackStack(lastTransactionId, 0);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.trace("LoginActivity:" + "onActivityResult");
        Logger.debug("activity onActivityResult", new Object[0]);
    }

    @Override
    public void onBackPressed() {
        // super pops the top entry. The first LoginFragment is itself on the back stack, so
        // popping it would leave an empty container; the activity finishes instead.
        super.onBackPressed();
        Logger.trace("LoginActivity:" + "onBackPressed");
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        }
    }

    public final void showFragment(Fragment fragment) {
        Logger.trace("LoginActivity:" + "show");
        // A fragment that is already attached is not added again.
        if (fragment.isAdded() || fragment.isVisible()) {
            return;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.loginContainer, fragment);
        fragmentTransaction.addToBackStack(null);
        if (fragment instanceof LoginFragment) {
            // commit() returns a back stack id here because addToBackStack was called on this
            // transaction.
            lastTransactionId = fragmentTransaction.commit();
        } else {
            fragmentTransaction.commit();
        }
    }

    @Override
    public final void onRegisterRequested() {
        RegisterUserFragment.Companion companion = RegisterUserFragment.Companion;
        showFragment(new RegisterUserFragment());
    }
}
