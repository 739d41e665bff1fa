package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.Callable

/**
 * The force-update source: reads from Firebase Remote Config the version code that
 * AppVersionManager weighs against its minVersionCode.
 */
class RemoteConfigProvider(val remoteConfig: FirebaseRemoteConfig) {
    val versionCall = Callable { remoteConfig.getLong(VERSION_CODE_KEY) }

    companion object {
        const val VERSION_CODE_KEY = "force_update_version_code"
    }
}
