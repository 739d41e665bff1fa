package deeplinks

/** Reads the filter a deep link carries. */
class DeepLinkParser
