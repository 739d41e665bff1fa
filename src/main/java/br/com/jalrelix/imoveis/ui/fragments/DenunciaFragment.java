package br.com.jalrelix.imoveis.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import logging.Log;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.api.ApiRequests;
import br.com.jalrelix.imoveis.databinding.DenunciaBinding;
import br.com.jalrelix.imoveis.database.ListingDatabase;
import br.com.jalrelix.imoveis.domain.TipoDenuncia;
import br.com.jalrelix.imoveis.interfaces.listeners.DenunciaListener;
import br.com.jalrelix.imoveis.interfaces.listeners.TipoDenunciaListener;
import br.com.jalrelix.imoveis.responses.ReportTypeResponse;
import br.com.jalrelix.imoveis.util.LoadingDialog;
import br.com.jalrelix.imoveis.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Tela que permite uma denúncia concernente a um determinado anúncio.
 */
public class DenunciaFragment extends AppCompatActivity implements DenunciaListener,
        TipoDenunciaListener {

    private List<TipoDenuncia> complaintTypes;

    //Um identificador para o anúncio que foi denunciado
    private int listingId;

    // Descrição padrão do tipo de denúncia
    private final String defaultOption = "Selecione um tipo";

    // Classe que faz cache de informações
    private ListingDatabase cache = new ListingDatabase();

    private DenunciaBinding binding;

    @Override
    public void onResume() {
        Log.Logger.log("DenunciaFragment:onResume");
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.Logger.log("DenunciaFragment:onCreate");
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_denuncia);

        //Recuperar toolbar através do layout XML
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }

        binding.sendButton.setOnClickListener(this::enviarDenuncia);

        //Capturar valores passados pela orienação anterior
        if (getIntent().getExtras() != null) {
            // listingId stays 0 when there are no extras or the key is absent.
            listingId = getIntent().getIntExtra("br.com.jalrelix.googlemaps.id", 0);
        }
        Log.Logger.log("DenunciaFragment:initSpinner");

        //Recuperar tipos de denúncias via cache através de classe que controla acesso
        complaintTypes = cache.getTiposDenuncia();
        // null means the types are not cached yet. The loading dialog stays up until a fetch
        // callback runs.
        if (complaintTypes == null) {
            //Caso não existam, recuperar uma matriz por meio de comunicação pela rede
            LoadingDialog.show(this, getString(R.string.lbl_loading), "");

            ApiRequests.fetchTiposDenuncia(this);
        } else {
            preencherSpinnerDataSource();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.Logger.log("DenunciaFragment:onOptionsItemSelected");
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Preencher Spinner com o valor padrão e os valores recuperados
     */
    private void preencherSpinnerDataSource() {
        Log.Logger.log("DenunciaFragment:preencherSpinnerDataSource");
        List<String> spinnerDataSource = new ArrayList<>();

        //Adicionando valor padrão para obrigar uma escolha
        spinnerDataSource.add(defaultOption);

        //Percorrendo uma matriz de tipos de denúncias, adicionando seus nomes ao array
        for (TipoDenuncia complaintType : complaintTypes) {
            spinnerDataSource.add(complaintType.getName());
        }

        //Uma classe que representa o Spinner precisa de um adaptador
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, spinnerDataSource);

        //Configurando o adaptador representa o Spinner
        binding.typeSpinner.setAdapter(dataAdapter);
    }

    //----- Listeners

    @Override
    public final void onDenunciaSuccess() {
        Log.Logger.log("DenunciaFragment:onDenunciaSuccess");
        Toast.makeText(this, getString(R.string.msg_complaint_send_success), Toast.LENGTH_SHORT).show();

        //Agora que a denúncia foi envia, voltar à tela anterior
        LoadingDialog.dismiss();
        finish();
    }

    @Override
    public final void onDenunciaError(String msg) {
        Log.Logger.log("DenunciaFragment:onDenunciaError");
        ToastUtils.showMessage(msg);

        LoadingDialog.dismiss();
    }

    @Override
    public final void onTipoDenunciaSuccess(final ReportTypeResponse response) {
        Log.Logger.log("DenunciaFragment:onTipoDenunciaSuccess");
        //Atualizar a matriz de denúncias e cachear respectivo conteúdo de dados para acessos futuros
        complaintTypes = response.getTiposDenuncia();

        // The types are cached so the next report skips the network fetch.
        cache.saveTiposDenuncia(complaintTypes);

        //Agora que o respectiv conteúdo já foi recuperado, preencher Spinner com os dados
        LoadingDialog.dismiss();
        preencherSpinnerDataSource();
    }

    @Override
    public final void onTipoDenunciaError() {
        Log.Logger.log("DenunciaFragment:onTipoDenunciaError");
        complaintTypes = new ArrayList<>();
        LoadingDialog.dismiss();
        preencherSpinnerDataSource();
    }


    private void enviarDenuncia(View view) {
        Log.Logger.log("DenunciaFragment:enviarDenuncia");
        boolean valid = true;

        //Ao clicar no botão, uma denúncia será enviada.
        //Uma etapa de validação de informações será executada
        Log.Logger.log("DenunciaFragment:validar");
        // Checks run in a fixed order: type, name, email present, email format, comment. Only the
        // first failing field is flagged and focused. The text fields are checked only once a type
        // is chosen.
        if (binding.typeSpinner.getSelectedItem().toString().equals(defaultOption)) {
            binding.typeLabel.setError(getString(R.string.msg_complaint_type_not_selected));
            binding.typeLabel.requestFocus();

            valid = false;
        } else {
            binding.typeLabel.setError(null);

            if (binding.nameInput.getText().toString().isEmpty()) {
                binding.nameInput.setError(getString(R.string.msg_complaint_name_invalid));
                binding.nameInput.requestFocus();

                valid = false;
            } else if (binding.emailInput.getText().toString().isEmpty()) {
                binding.emailInput.setError(getString(R.string.msg_complaint_email_invalid));
                binding.emailInput.requestFocus();

                valid = false;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.emailInput.getText().toString()).matches()) {
                binding.emailInput.setError(getString(R.string.error_invalid_email));
                binding.emailInput.requestFocus();

                valid = false;
            } else if (binding.commentInput.getText().toString().isEmpty()) {
                binding.commentInput.setError(getString(R.string.msg_complaint_comment_invalid));
                binding.commentInput.requestFocus();

                valid = false;
            }
        }
        if (valid) {
            //Mostrar diálogo de progresso
            LoadingDialog.show(this, getString(R.string.lbl_loading), getString(R.string.loading_complaint_types));

            //Enviar denúncia com o tipo selecionado
            String type = binding.typeSpinner.getSelectedItem().toString();
            int id = listingId;
            // The type id is looked up from the spinner's display text.
            String typeId = getDenunciaId(type);
            String email = binding.emailInput.getText().toString();
            String name = binding.nameInput.getText().toString();
            String comment = binding.commentInput.getText().toString();

            ApiRequests.sendDenuncia(this, id, typeId, type, email, name, comment);
        }
    }

    /**
     * Recuperar id de denúncia baseado no nome correspondente
     *
     * @param type type
     * @return id do tipo de denúncia desejado, ou null se não encontrado
     */
    private String getDenunciaId(String type) {
        String id = null;

        Log.Logger.log("DenunciaFragment:getDenunciaId");
        // This takes the first type whose name matches exactly. When none matches, the id stays
        // null.
        for (TipoDenuncia tipo : complaintTypes) {
            if (tipo.getName().equals(type)) {
                id = String.valueOf(tipo.getId());
                break;
            }
        }

        return id;
    }
}
