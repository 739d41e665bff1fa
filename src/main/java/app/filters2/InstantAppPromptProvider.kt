package app.filters2

/** Marks the result page as able to offer the installed app to instant app users. */
class InstantAppPromptProvider
