package com.jalderex.system.forceupdate.exceptions

/** Thrown at start when the force-update coordinator was left without an update manager. */
class SigmaInitializationError : IllegalStateException("ForceUpdateCoordinator has no update manager")
