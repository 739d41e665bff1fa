package analytics

/**
 * The listing detail page's glossary source, handed to its info components.
 */
interface ListingAnalytics
