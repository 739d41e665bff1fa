/*
 * One shared instance marks the loaded state; compare it to INSTANCE by reference.
 */
package br.com.jalrelix.imoveis.mvvmlive.similarProperties;

public final class SimilarPropertiesLoadedState extends SimilarPropertiesState {

  public static final SimilarPropertiesLoadedState INSTANCE = new SimilarPropertiesLoadedState();
}
