/*
 * Empty interface that declares no methods and acts as a plain type tag.
 */
package br.com.jalrelix.imoveis.filter.providers;

public interface FilterProvider {}
