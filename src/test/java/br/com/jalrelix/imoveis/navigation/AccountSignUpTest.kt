package br.com.jalrelix.imoveis.navigation

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.viewTexts
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * (the local one) and goes on to the e-mail confirmation screen, which shows the address to confirm;
 * a password shorter than the rule's 8 characters is refused with the rule's message.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountSignUpTest {

    @get:Rule val app = StartedAppRule()

    /** The account screens' activity once the sign-up form, filled with [password], is sent. */
    private fun signUp(password: String): MainNavActivity {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric
            .buildActivity(MainNavActivity::class.java, Intent(context, MainNavActivity::class.java))
            .setup().get()
        activity.findViewById<TextView>(R.id.button_signup)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<CheckBox>(R.id.check_box)!!.isChecked = true
        activity.findViewById<EditText>(R.id.edit_name)!!.setText("Maria Souza")
        activity.findViewById<EditText>(R.id.edit_email)!!.setText("maria@example.com")
        activity.findViewById<EditText>(R.id.edit_password)!!.setText(password)
        activity.findViewById<TextView>(R.id.button_signing)!!.performClick()
        return activity
    }

    @Test
    fun signUpByEmailGoesOnToTheConfirmationScreen() {
        val activity = signUp("segredo1")

        // The request runs on Rx's io thread; the answer comes back through the main looper.
        val shown = awaitValue { activity.findViewById<TextView>(R.id.text_email) }
        assertEquals("maria@example.com", shown.text.toString())
        val texts = viewTexts(activity.findViewById<View>(R.id.main_nav_host)!!)
        assertTrue("$texts", "Confirme seu e-mail" in texts && texts.none { it.isBlank() })
    }

    @Test
    fun aPasswordUnderEightCharactersGetsTheRulesMessage() {
        val activity = signUp("segredo")

        val field = activity.findViewById<TextInputLayout>(R.id.layout_password)!!
        assertEquals("A senha deve ter pelo menos 8 caracteres", awaitValue { field.error }.toString())
    }
}
