package remoteconfig

import br.com.jalrelix.imoveis.util.RemoteConfigTag
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.Callable

/**
 * The force-update source: reads from Firebase Remote Config the minimum required version code
 * that AppVersionManager weighs against its minVersionCode (the installed version code).
 */
class RemoteConfigProvider(val remoteConfig: FirebaseRemoteConfig) {
    val versionCall = Callable { remoteConfig.getLong(VERSION_CODE_KEY) }

    companion object {
        const val VERSION_CODE_KEY = RemoteConfigTag.CHAVE_VERSAO_OBRIGATORIA
    }
}
