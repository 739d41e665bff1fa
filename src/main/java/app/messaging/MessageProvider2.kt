package app.messaging

/** The message provider type that MessageProviderImpl is also served as (LegacyModule_module_1_25). */
interface MessageProvider2
