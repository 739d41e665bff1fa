package br.com.jalrelix.imoveis.navigation

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.StartedAppRule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The account flow that the app's login callers open (MainNavActivity, started from the manifest's
 * ZapApplication): from the login choice, sign-up by e-mail sends the form to the account back-end
 * (the local one) and goes on to the e-mail confirmation screen, which shows the address to confirm.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountSignUpTest {

    @get:Rule val app = StartedAppRule()

    @Test
    fun signUpByEmailGoesOnToTheConfirmationScreen() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric
            .buildActivity(MainNavActivity::class.java, Intent(context, MainNavActivity::class.java))
            .setup().get()
        activity.findViewById<TextView>(R.id.button_signup)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<CheckBox>(R.id.check_box)!!.isChecked = true
        activity.findViewById<EditText>(R.id.edit_name)!!.setText("Maria Souza")
        activity.findViewById<EditText>(R.id.edit_email)!!.setText("maria@example.com")
        activity.findViewById<EditText>(R.id.edit_password)!!.setText("segredo1")
        activity.findViewById<TextView>(R.id.button_signing)!!.performClick()

        // The request runs on Rx's io thread; the answer comes back through the main looper.
        var shown: TextView? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shown = activity.findViewById(R.id.text_email)
            if (shown != null) break
            Thread.sleep(20)
        }
        assertEquals("maria@example.com", shown?.text?.toString())
    }
}
