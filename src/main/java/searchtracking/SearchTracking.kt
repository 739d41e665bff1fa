package searchtracking

/** Tracks the searches made from the filter. */
interface SearchTracking
