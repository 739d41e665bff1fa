package repository

/**
 * The business type (sale, rental, development) the filter starts from, read from the saved
 * filter params.
 */
interface BusinessTypeRepository
