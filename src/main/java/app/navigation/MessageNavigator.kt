package app.navigation

/** The message navigator type that MessageProviderImpl is also served as (LegacyModule_module_1_24). */
interface MessageNavigator
