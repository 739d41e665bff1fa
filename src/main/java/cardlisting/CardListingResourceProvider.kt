package cardlisting

/**
 * Resources for the result page's listing cards; ResultPageComposableResourceProviderImpl is built
 * with one.
 */
interface CardListingResourceProvider
