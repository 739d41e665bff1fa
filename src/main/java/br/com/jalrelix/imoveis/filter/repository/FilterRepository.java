/*
 * Empty interface that declares no methods for implementers to provide.
 */
package br.com.jalrelix.imoveis.filter.repository;

public interface FilterRepository {

}
