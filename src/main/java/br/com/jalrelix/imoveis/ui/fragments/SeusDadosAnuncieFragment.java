/*
 * Collects the advertiser's contact details as one step of the new-listing flow hosted by
 * NovoAnuncio. Name and email are filled in from SessionUtils, and the mobile and landline fields
 * are masked while the user types. On resume, phone values come from the session or from digits
 * kept in onPause. Pressing the save menu item validates the fields, writes the phones into
 * SessionUtils and a fresh CadastroUsuario, persists the session, and sends the user update to the
 * API behind a loading dialog. It then tells the activity the step is done.
 */
package br.com.jalrelix.imoveis.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import logging.core.Logger;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.databinding.SeusDadosAnuncieBinding;
import br.com.jalrelix.imoveis.domain.CadastroUsuario;
import br.com.jalrelix.imoveis.domain.Telefone;
import br.com.jalrelix.imoveis.interfaces.listeners.FeaturesSuccessListener;
import br.com.jalrelix.imoveis.interfaces.listeners.ResponseCallback;
import br.com.jalrelix.imoveis.api.ApiRequests;
import br.com.jalrelix.imoveis.ui.activities.NovoAnuncio;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.LoadingDialog;
import br.com.jalrelix.imoveis.util.SessionUtils;
import br.com.jalrelix.imoveis.util.ViewUtils;
import br.com.jalrelix.imoveis.util.mask.DocumentMask;
import br.com.jalrelix.imoveis.util.events.AnalyticsTracker;

public class SeusDadosAnuncieFragment extends Fragment implements FeaturesSuccessListener{


    /**
     * Cast in onCreateView, so the fragment must be hosted by NovoAnuncio.
     */
    private NovoAnuncio novoAnuncio;

    private SeusDadosAnuncieBinding binding;


    /**
     * Rebuilt from SessionUtils.sessionCadastro on each save and passed to ApiRequests.updateUser.
     */
    private CadastroUsuario cadastroUsuario;
    /**
     * Unmasked phone text kept across pause and resume, used only when SessionUtils has no phone
     * object.
     */
    private String savedTelefone, savedCelular;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.log("SeusDadosAnuncieFragment:onCreateView");

        novoAnuncio = (NovoAnuncio) getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_seus_dados_anuncie, container, false);

        novoAnuncio.toolbar.setBackgroundColor(ContextCompat.getColor(novoAnuncio, R.color.colorPrimary));
        novoAnuncio.changeTitle(getResources().getString(R.string.lbl_seus_dados));

        setHasOptionsMenu(true);
        binding.nomeField.setText(SessionUtils.nome);
        binding.emailField.setText(SessionUtils.email);
        // The fixed mobile mask holds 11 digits in 15 characters, which is the exact length
        // validateContent requires.
        binding.celularField.addTextChangedListener(DocumentMask.maskWatcher("(##) #####-####", binding.celularField));
        // The landline format is set by DocumentMask; validation accepts 14 or 15 characters here.
        binding.telefoneField.addTextChangedListener(DocumentMask.documentWatcher(binding.telefoneField));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        Logger.log("SeusDadosAnuncieFragment:onStart");
        super.onStart();
        // The event label depends on the static NovoAnuncio.editMode flag.
        AnalyticsTracker.Companion.getInstance().trackEvent(NovoAnuncio.editMode ? AnalyticsEvent.EDITING : AnalyticsEvent.CREATING, "SeusDados");
    }

    @Override
    public void onResume() {
        Logger.log("SeusDadosAnuncieFragment:onResume");
        super.onResume();
        // Session phones win over the copies saved in onPause. After any save, fillObjectsToSave
        // has set both session phones, so the session values are the ones shown.
        String foneCelular = SessionUtils.celular != null ? SessionUtils.celular.getTelefoneCompleto() : savedCelular;
        String fone = SessionUtils.telefone != null ? SessionUtils.telefone.getTelefoneCompleto() : savedTelefone;

        binding.celularField.setText(DocumentMask.mask(foneCelular));
        binding.telefoneField.setText(DocumentMask.mask(fone));
    }

    @Override
    public void onPause(){
        // Stored unmasked so that onResume can mask them again.
        savedCelular = DocumentMask.unmask(binding.celularField.getText().toString());
        savedTelefone = DocumentMask.unmask(binding.telefoneField.getText().toString());
        super.onPause();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Logger.log("SeusDadosAnuncieFragment:onCreateOptionsMenu");
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.save_action, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Logger.log("SeusDadosAnuncieFragment:onOptionsItemSelected");
        if (item.getItemId() == R.id.menu_save) {

            // On failed validation the field error stays visible and the item is still reported as
            // handled.
            if (validateContent()) {
                saveData();
                // saveStep runs whenever validation passes; it does not depend on whether the API
                // call succeeds.
                novoAnuncio.saveStep();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The order matters. fillObjectsToSave must set the session phones and cadastroUsuario before
     * the session is persisted and before cadastroUsuario is sent.
     */
    public final void saveData() {
        fillObjectsToSave();
        SessionUtils.save();
        sendUserUpdate();
    }

    private void sendUserUpdate() {

        Logger.log("SeusDadosAnuncieFragment:atualizaDadosUsuarioApi");

        // Hidden again in both callback paths.
        LoadingDialog.show(this, R.string.message_loading, R.string.message_seus_dados_description);

        ResponseCallback responseCallback = new ResponseCallback() {

            @Override
            public final void onSuccess(Object object) {

                Logger.log("SeusDadosAnuncieFragment:onSuccess");

                LoadingDialog.hide();
            }

            @Override
            public final void onError(String message) {

                Logger.log("SeusDadosAnuncieFragment:onError");

                LoadingDialog.hide();
                // The error snackbar is anchored to this fragment's root view.
                ViewUtils.showSnackbar(R.string.error_atualiza_usuario, binding.getRoot());
            }
        };

        ApiRequests.updateUser(responseCallback, cadastroUsuario);
    }

    /**
     * Each phone is split after unmasking: the first two characters become the DDD, the rest the
     * number. If unmask yields 11987654321, that gives DDD 11 and number 987654321.
     */
    private void fillObjectsToSave() {
        Logger.log("SeusDadosAnuncieFragment:preencheObjetosParaSalvar");

        Telefone celular = new Telefone();
        Telefone telefone = new Telefone();
        cadastroUsuario = new CadastroUsuario(SessionUtils.sessionCadastro);

        // The landline is optional. When it is empty, the blank telefone object is still stored in
        // SessionUtils.telefone, and cadastroUsuario keeps whatever telefone its copy of the
        // session carried.
        if (!binding.telefoneField.getText().toString().isEmpty()) {
            telefone.setDdd(DocumentMask.unmask(binding.telefoneField.getText().toString()).substring(0, 2));
            telefone.setNumero(DocumentMask.unmask(binding.telefoneField.getText().toString()).substring(2));
            cadastroUsuario.setTelefone(telefone);
        }
        // validateContent has already required 15 masked characters, so the substring calls do not
        // face an empty field here.
        celular.setDdd(DocumentMask.unmask(binding.celularField.getText().toString()).substring(0, 2));
        celular.setNumero(DocumentMask.unmask(binding.celularField.getText().toString()).substring(2));

        SessionUtils.celular = celular;
        SessionUtils.telefone = telefone;

        cadastroUsuario.setCelular(celular);

        //marca a tela de seus dados como preenchida
        novoAnuncio.listingData.infoHolder.setPreenchidaTelaSeusDaodos(true);
    }

    /**
     * Hides the keyboard, then stops at the first failing rule, marking that field with an error
     * and focusing it. The mobile number is required and must be exactly 15 characters. The
     * landline must be empty or 14 or 15 characters long; "(11) 3456-7890" is 14.
     */
    @Override
    public final boolean validateContent()  {
        Logger.log("SeusDadosAnuncieFragment:saveContent");

        ViewUtils.hideKeyboard(novoAnuncio);

        if (binding.celularField.getText().length() == 0) {
            binding.celularField.setError(getString(R.string.error_required_celular));
            binding.celularField.requestFocus();
            return false;
        } else if (binding.celularField.getText().length() != 15) {
            binding.celularField.setError(getString(R.string.error_format_cel));
            binding.celularField.requestFocus();
            return false;
        } else if (binding.telefoneField.getText().length() != 0
                && binding.telefoneField.getText().length() != 14
                && binding.telefoneField.getText().length() != 15) {
            binding.telefoneField.setError(getString(R.string.error_format_tel_contato));
            binding.telefoneField.requestFocus();
            return false;

        } else {
            return true;
        }

    }


}
