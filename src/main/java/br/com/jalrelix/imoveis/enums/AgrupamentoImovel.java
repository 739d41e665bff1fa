/*
 * Lists the property groupings, each tied to a fixed numeric id.
 */
package br.com.jalrelix.imoveis.enums;

/**
 * Agrupamento dos imóveis
 */
public enum AgrupamentoImovel {
    Todos(0),
    Residencial(1),
    Comercial(2),
    Rural(3);

    private final int id;

    AgrupamentoImovel(final int id) {
        this.id = id;
    }
}
