package startup

import timber.log.Timber

/** The Timber tree that ZapApplicationLegacy plants first in onCreate; kind 0 logs to Logcat. */
class StartupComponent(val kind: Int) : Timber.DebugTree()
