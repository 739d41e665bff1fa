package br.com.jalrelix.imoveis.navigation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import br.com.jalrelix.imoveis.R
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import org.koin.android.ext.android.get

/**
 * Hosts the account screens (login, registration, password recovery) of res/xml/nav_account.
 * Callers start it for a result: it ends with RESULT_OK when a user is logged in by then, handing back
 * the extras it was started with (the flow that asked for the login).
 */
class MainNavActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_nav)
        (supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment)
            .navController.setGraph(R.xml.nav_account)
    }

    override fun onSupportNavigateUp(): Boolean =
        findNavController(R.id.main_nav_host).navigateUp() || super.onSupportNavigateUp()

    override fun finish() {
        if (get<LocalUserProfileInteractor>().execute() != null) setResult(RESULT_OK, intent)
        super.finish()
    }
}
