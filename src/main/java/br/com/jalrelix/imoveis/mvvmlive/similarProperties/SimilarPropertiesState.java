/*
 * Abstract base with no members, extended by the loaded and error states.
 */
package br.com.jalrelix.imoveis.mvvmlive.similarProperties;

public abstract class SimilarPropertiesState {
}
