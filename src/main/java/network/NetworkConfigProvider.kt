package network

/** Network settings holder the legacy module binds (LegacyModuleFactory45); it takes no inputs. */
class NetworkConfigProvider
