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

public class LoginActivity extends ZapActivity {
    FragmentManager fragmentManager;
    /**
     * Back-stack id of the last LoginFragment commit. It stays -1 until one is committed, and
     * while it is -1, Up finishes the activity.
     */
    protected int backStackIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a.a.a_2.c("LoginActivity:onCreate");
        setContentView(R.layout.activity_login);
        this.fragmentManager = getSupportFragmentManager();
        a.a.a_2.c("LoginActivity:gcm");
        // The registration service starts on every create until the "tolkenEnviado" preference is
        // true.
        if (PreferencesHelper.getBoolean("tolkenEnviado"))
            a.a.a_2.a("token já enviado ao servidor");
        else {
            startService(new Intent(this, RegistrationIntentService.class));
            a.a.a_2.a("Iniciando RegistrationIntentService...");
        }
        setupToolbar();

        // After recreation the restored back stack already holds the fragment, so adding it again
        // would stack a duplicate.
        if (fragmentManager.getBackStackEntryCount() == 0)
            showFragment(new LoginFragment());

    }

    @Override
    protected void onResume() {
        super.onResume();
        a.a.a_2.c("LoginActivity:onResume");
        com.comscore.analytics.i.a();
        ScreenTracker.track(Tracking.Screens.LOGIN);
    }

    @Override
    public void onPause() {
        a.a.a_2.c("LoginActivity:onPause");
        com.comscore.analytics.i.b();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        a.a.a_2.c("LoginActivity:onOptionsItemSelected");
        switch (item.getItemId()) {
            case android.R.id.home:
                if (fragmentManager.getBackStackEntryCount() > 1) {
                    // Flags 0 pops everything above the login entry but keeps that entry, so Up
                    // returns to login instead of leaving.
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
        a.a.a_2.c("LoginActivity:onActivityResult");
        a.a.a_2.a("activity onActivityResult");
    }

    @Override
    public void onBackPressed() {
        // The count is read after super pops. Zero means the last fragment was just removed, and
        // the container would otherwise show empty.
        super.onBackPressed();
        a.a.a_2.c("LoginActivity:onBackPressed");
        if (fragmentManager.getBackStackEntryCount() == 0) {
            finish();
        }
    }

    public final void showFragment(Fragment fragment) {
        a.a.a_2.c("LoginActivity:show");
        // Keeps the same instance from being committed twice.
        if (!fragment.isAdded() && !fragment.isVisible()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.loginContainer, fragment);
            ft.addToBackStack(null);
            // With addToBackStack, commit returns the entry id. Only a LoginFragment's id is kept,
            // so fragments pushed later are what Up pops back over.
            if (fragment instanceof LoginFragment) {
                backStackIndex = ft.commit();
            } else {
                ft.commit();
            }
        }
    }
}
