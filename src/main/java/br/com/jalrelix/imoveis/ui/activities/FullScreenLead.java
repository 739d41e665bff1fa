/*
 * Shows a contact form for sending a message about a listing, prefilled from stored preferences
 * and, for the email, from the logged-in session. The keyboard's send action on the message field
 * and btEnviar run the same validation, which checks the fields in a fixed order and stops at the
 * first failure. On success the entered values go back to the caller as a string map in the result
 * intent. They are also written to the same preference keys the prefill reads, so the next form
 * opens with them. btCancelar and the toolbar home button leave without that map.
 */
package br.com.jalrelix.imoveis.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import tracing.log.Log;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.CommonUtils;
import br.com.jalrelix.imoveis.util.Preferences;
import br.com.jalrelix.imoveis.util.ScreenTracker;
import br.com.jalrelix.imoveis.util.SessionUtils;
import br.com.jalrelix.imoveis.util.ViewUtils;
import br.com.jalrelix.imoveis.util.mask.PhoneMask;

import com.comscore.Analytics;

import java.util.HashMap;

public class FullScreenLead extends AppCompatActivity {

    /**
     * Bound in onCreate and registerControls; messageInput is bound in onCreate before its editor
     * listener is set, the rest in registerControls.
     */
    private EditText nameInput,
            emailInput,
            phoneInput,
            dddInput,
            messageInput;
    private SwitchCompat offersSwitch;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.breadcrumb("FullScreenLead:onCreate");
        setContentView(R.layout.activity_full_screen_lead);

        // Set up the super toolbar.
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (null != toolbar) {
            setSupportActionBar(toolbar);
            if (null != getSupportActionBar()) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        // Default lead message
        messageInput = (EditText) findViewById(R.id.et_message);
        // Go button on editText
        messageInput.setImeActionLabel(getString(R.string.lbl_btn_send), EditorInfo.IME_ACTION_SEND);
        messageInput.setOnEditorActionListener(this::handleEditorAction);

        setTitle("Enviar Mensagem");
        // Must run after setContentView, since it looks up views of that layout; it adds the phone
        // mask watcher before the stored phone is set, so the restored text also passes through
        // the watcher.
        registerControls();
    }

    /**
     * Returns true only for the send action, consuming the event after submitting; any other
     * action id, including IME_NULL for the enter key, returns false so the editor handles it
     * normally.
     */
    private boolean handleEditorAction(final TextView textView, final int id, final KeyEvent keyEvent) {
        // identifier of the action. This will be either the identifier you supplied,
        // or EditorInfo.IME_NULL if being called due to the enter key being pressed.
        if (id == EditorInfo.IME_ACTION_SEND) { // The user tapped our button...
            btEnviar(messageInput);
            return true;
        } else return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.breadcrumb("FullScreenLead:onResume");
        // Paired with notifyExitForeground in onPause, so analytics sees the screen as foreground
        // only while it is resumed.
        Analytics.notifyEnterForeground();
        ScreenTracker.trackScreen(AnalyticsEvent.LabelKeys.FULL_SCREEN_LEAD);
    }

    @Override
    protected void onPause() {
        Log.breadcrumb("FullScreenLead:onPause");
        Analytics.notifyExitForeground();
        super.onPause();
    }

    private void registerControls() {

        Log.breadcrumb("FullScreenLead:registerControls");

        nameInput = (EditText) findViewById(R.id.etLeadNome);
        emailInput = (EditText) findViewById(R.id.etLeadEmail);
        phoneInput = (EditText) findViewById(R.id.etLeadTel);
        dddInput = (EditText) findViewById(R.id.etLeadDdd);
        offersSwitch = (SwitchCompat) findViewById(R.id.swt_desejo_receber_ofertas);

        phoneInput.addTextChangedListener(PhoneMask.create(phoneInput));
        // The name has no fallback here, unlike the other fields, which default to an empty
        // string; DDD and phone are trimmed of surrounding spaces.
        nameInput.setText(Preferences.getString("Nome"));
        emailInput.setText(Preferences.getStringOrDefault("Email", ""));
        dddInput.setText(Preferences.getStringOrDefault("DDD", "").trim());
        phoneInput.setText(Preferences.getStringOrDefault("Telefone", "").trim());

        // The session email is used only when no email was stored; a stored one wins even for a
        // logged-in user.
        if (emailInput.getText().length() == 0 && SessionUtils.isLoggedIn()) {
            emailInput.setText(SessionUtils.userEmail);
        }
        nameInput.requestFocus();
    }

    /**
     * Validates name, DDD, phone, email, then message; the checks form one else-if chain, so only
     * the first failing field gets an error and focus per tap. For example, a one-letter name
     * together with a bad email shows only the name error.
     */
    public void btEnviar(final View view) {
        Log.breadcrumb("FullScreenLead:btEnviar");

        boolean isAllOK = true;
        Log.breadcrumb("FullScreenLead:isLeadOK");

        // Check Name
        assert nameInput.getText() != null;

        // Rules in order: name at least 2 characters; DDD at least 2 characters after removeMask
        // on the trimmed text; phone non-null and 7 to 9 characters after removeMask, so 6 or 10
        // fail and 8 passes; email accepted by CommonUtils.isValidEmail; message non-empty.
        if (nameInput.getText().length() < 2) {
            isAllOK = false;
            nameInput.setError(getString(R.string.error_validation_name));
            nameInput.requestFocus();
        } else if (dddInput.getText() == null || ViewUtils.removeMask(dddInput.getText().
                toString().trim()).length() < 2) {
            isAllOK = false;
            dddInput.setError(getString(R.string.error_validation_ddd));
            dddInput.requestFocus();
        } else if (phoneInput.getText() == null) {
            isAllOK = false;
            phoneInput.setError(getString(R.string.error_validation_phone));
            phoneInput.requestFocus();
        } else if (ViewUtils.removeMask(phoneInput.getText().toString().trim()).length() < 7 ||
                ViewUtils.removeMask(phoneInput.getText().toString().trim()).length() > 9) {
            isAllOK = false;
            phoneInput.setError(getString(R.string.error_validation_phone));
            phoneInput.requestFocus();
        } else if (emailInput.getText() == null || !CommonUtils.isValidEmail(emailInput.getText().
                toString())) {
            isAllOK = false;
            emailInput.setError(getString(R.string.error_validation_email));
            emailInput.requestFocus();
        } else if (messageInput.getText().length() <= 0) {
            isAllOK = false;
            messageInput.setError(getString(R.string.error_validation_message));
            messageInput.requestFocus();
        }

        if (isAllOK) {
            final String[] phoneArray = phoneInput.getText().toString().trim().split(" ");
            // Values are stored as typed, including any mask characters, not the unmasked forms
            // used in validation; ReceberOfertas holds "true" or "false" from the switch.
            final HashMap<String, String> resultado = ViewUtils.newStringMap();

            resultado.put("Nome", nameInput.getText().toString());
            resultado.put("Email", emailInput.getText().toString());
            resultado.put("DDD", dddInput.getText().toString());
            resultado.put("Telefone", phoneInput.getText().toString());
            resultado.put("Mensagem", messageInput.getText().toString());
            resultado.put("ReceberOfertas", String.valueOf(offersSwitch.isChecked()));

            // Saving under the keys registerControls reads lets the next form start prefilled; the
            // message and the offers switch are not saved.
            Preferences.putString("Nome", nameInput.getText().toString());
            Preferences.putString("Email", emailInput.getText().toString());
            Preferences.putString("DDD", dddInput.getText().toString());
            Preferences.putString("Telefone", phoneInput.getText().toString());

            // The map is attached to the launching intent itself and returned with RESULT_OK under
            // this extra key.
            setResult(RESULT_OK, getIntent().putExtra("br.com.jalrelix.imoveis.ui.activities.FichaLead.Resultado", resultado));
            finish();
        }
    }

    /**
     * Ends the screen with RESULT_CANCELED and no data.
     */
    public void btCancelar(final View view) {
        Log.breadcrumb("FullScreenLead:btCancelar");
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Log.breadcrumb("FullScreenLead:onOptionsItemSelected");
        final int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Back navigation finishes without setting a result, so the caller sees the default
            // RESULT_CANCELED; the item is still passed to the superclass afterwards.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
