package livingspaces

/**
 * The filter's living-spaces (bedrooms, bathrooms, parking) rules, as FilterStateRepository and
 * SearchFiltersRepositoryImpl receive them.
 */
interface LivingSpacesRepository
