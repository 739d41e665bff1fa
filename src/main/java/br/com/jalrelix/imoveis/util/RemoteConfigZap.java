/*
 * Loads Firebase Remote Config and turns it into a VersionTracker for the version check. init sets
 * defaults (an in-code map, then an XML resource), applies the settings and fetches. A successful
 * fetch reaches addOnCompleteListener, which activates the fetched values and, outside instant
 * apps, passes getVersionTracker(true) to TagManagerUtil.verificarAtualizaoVersao. The
 * constructor's activity supplies the strings and owns the completion listener's lifecycle.
 */
package br.com.jalrelix.imoveis.util;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.domain.VersionTracker;
import br.com.jalrelix.imoveis.global.ZapApplicationLegacy;
import br.com.jalrelix.imoveis.ui.activities.ZapActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import logs.AppLogs;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.util2.CommonUtils;

public class RemoteConfigZap implements TagManagerZap {
    public static final String CONTACT_INCENTIVE = "CONTACT_INCENTIVE";

    public static Map<String, Object> mapRemoteConfigDefault;
    private static final String CHAVE_ADYEN_HABILITADO = "Anuncie_Usa_Adyen";
    private static final String LIB = "Firebase";
    private ZapActivity context;
    private FirebaseRemoteConfig firebaseRemoteConfig;

    public RemoteConfigZap(ZapActivity context) {
        this.context = context;
        // Gets the Remote Config instance registered under the "firebase" namespace of the default
        // FirebaseApp.
        firebaseRemoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase");
    }

    /**
     * Reads only the _TEST keys and sets no title. The description is the generic error when the
     * test block flag is set, otherwise the update message.
     */
    private VersionTracker getVersionTrackerTest() {
        final VersionTracker versionTracker = new VersionTracker();
        final boolean remoteBlockTest = firebaseRemoteConfig.getBoolean(RemoteConfigTag.CHAVE_BLOQUEIO_REMOTO_TEST);
        final boolean adyenPayHabilitadoTest = firebaseRemoteConfig.getBoolean(CHAVE_ADYEN_HABILITADO);
        final String strDescription = remoteBlockTest ? context.getString(R.string.err_generico) :
                context.getString(R.string.mensagem_nova_versao_atualizar);
        versionTracker.setDescricao(strDescription);
        versionTracker.setAtual(firebaseRemoteConfig.getString(RemoteConfigTag.CHAVE_VERSAO_ATUAL_TEST));
        versionTracker.setObrigatoria(firebaseRemoteConfig.getString(RemoteConfigTag.CHAVE_VERSAO_OBRIGATORIA_TEST));
        versionTracker.setRemoteBlock(remoteBlockTest);
        versionTracker.setAdyenPayHabilitado(adyenPayHabilitadoTest);
        return versionTracker;
    }

    @Override
    public VersionTracker getVersionTracker(boolean isSuccesful) {
        final VersionTracker versionTracker = new VersionTracker();
        if (!isSuccesful) {
            ZapApplicationLegacy application = ZapApplicationLegacy.appContext;
        } else {
            ZapApplicationLegacy application = ZapApplicationLegacy.appContext;
            final String strTitle = firebaseRemoteConfig.getString(RemoteConfigTag.CHAVE_VERSAO_TITULO);
            final String strDescription = firebaseRemoteConfig.getString(RemoteConfigTag.CHAVE_VERSAO_DESCRICAO);
            final boolean remoteBlock = firebaseRemoteConfig.getBoolean(RemoteConfigTag.CHAVE_BLOQUEIO_REMOTO);
            final boolean adyenPayHabilitado = firebaseRemoteConfig.getBoolean(CHAVE_ADYEN_HABILITADO);
            final String strGenericErrorMessage = remoteBlock ? context.getString(R.string.err_generico) :
                    context.getString(R.string.mensagem_nova_versao_atualizar);
            versionTracker.setTitulo(strTitle.isEmpty() ? context.getString(R.string.zap_imoveis) : strTitle);
            versionTracker.setDescricao(strDescription.isEmpty() || remoteBlock ? strGenericErrorMessage : strDescription);
            versionTracker.setAtual(firebaseRemoteConfig.getString(RemoteConfigTag.CHAVE_VERSAO_ATUAL));
            versionTracker.setObrigatoria(firebaseRemoteConfig.getString(RemoteConfigTag.CHAVE_VERSAO_OBRIGATORIA));
            versionTracker.setRemoteBlock(remoteBlock);
            versionTracker.setAdyenPayHabilitado(adyenPayHabilitado);
        }
        return versionTracker;
    }


    /**
     * Only a successful fetch leads to activate() and the version check; a failed fetch does
     * nothing here.
     */
    private OnCompleteListener<Void> addOnCompleteListener = new OnCompleteListener<Void>() {
        @Override
        public void onComplete(Task<Void> task) {
            if (task.isSuccessful()) {
                firebaseRemoteConfig.activate();
                if (context != null && !CommonUtils.isInstantApp2(context))
                    TagManagerUtil.verificarAtualizaoVersao(context, getVersionTracker(task.isSuccessful()));
            }
        }
    };

    @Override
    public void init() {
        AppLogs.log.info("RemoteConfigZap:init");
        // Passed to fetch as its minimum interval: 600000 (ten minutes expressed in milliseconds),
        // or 0 in debug builds.
        final long cacheExpiration = TimeUnit.MINUTES.toMillis(10);
        final FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
        final HashMap<String, Object> remoteConfigDefault = new HashMap<>();
        remoteConfigDefault.put(CONTACT_INCENTIVE, "NO_VARIANT");
        // Default values are stored as strings; byte arrays are decoded
        final HashMap<String, Object> remoteConfigDefaultStrings = new HashMap<>();
        // Byte arrays are decoded with the platform default charset; a null value would throw
        // NullPointerException at toString().
        for (Map.Entry<String, Object> entry : remoteConfigDefault.entrySet()) {
            final Object value = entry.getValue();
            if (value instanceof byte[]) {
                remoteConfigDefaultStrings.put(entry.getKey(), new String((byte[]) value));
                continue;
            }
            remoteConfigDefaultStrings.put(entry.getKey(), value.toString());
        }
        // The two setDefaultsAsync calls are not awaited; the XML resource defaults are issued
        // second.
        this.firebaseRemoteConfig.setDefaultsAsync(remoteConfigDefaultStrings);
        this.firebaseRemoteConfig.setConfigSettingsAsync(settings.build());
        this.firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_default_values);
        // The listener is bound to the activity, so it is removed if the activity stops before the
        // fetch finishes.
        this.firebaseRemoteConfig.fetch(Util.isDebug() ? 0 : cacheExpiration)
                .addOnCompleteListener(context, addOnCompleteListener);
    }
}
