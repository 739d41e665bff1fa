/*
 * Error state carrying the failure from loading similar properties.
 */
package br.com.jalrelix.imoveis.mvvmlive.similarProperties

data class OnSimilarPropertiesError(val error: Throwable) : SimilarPropertiesState()
