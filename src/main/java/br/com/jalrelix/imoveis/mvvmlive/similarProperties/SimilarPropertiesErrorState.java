/*
 * One shared instance marks the error state; compare it to INSTANCE by reference.
 */
package br.com.jalrelix.imoveis.mvvmlive.similarProperties;

public final class SimilarPropertiesErrorState extends SimilarPropertiesState {

  public static final SimilarPropertiesErrorState INSTANCE = new SimilarPropertiesErrorState();
}
