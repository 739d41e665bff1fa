package resources

/** Resources for the autocomplete suggestion list. */
interface ResourceProvider2
