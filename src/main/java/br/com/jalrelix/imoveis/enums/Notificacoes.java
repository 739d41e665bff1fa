/*
 * Gives each notification kind a fixed int id that is unrelated to its ordinal: Home is 8,
 * VolteAoApp is 6, and no constant uses 7.
 */
package br.com.jalrelix.imoveis.enums;

public enum Notificacoes {

	Favoritos(0),
	BuscaSalva(1),
	EnviandoFotos(2),
	ErroEnvioFotos(3),
	FireBase(4),
	AnuncioIncompleto(5),
	Home(8),
	VolteAoApp(6);

	private final int id;

    Notificacoes(int id) {
	    this.id = id;
	}

	public final int getId() {
	    return id;
	}
		
}
