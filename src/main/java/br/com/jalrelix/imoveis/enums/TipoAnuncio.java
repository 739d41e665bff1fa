/*
 * Plain enum of three ad kinds with no fields; ordinals run from 0 to 2.
 */
package br.com.jalrelix.imoveis.enums;

public enum TipoAnuncio {
	Todos,
	Lancamento,
	Usado
}
