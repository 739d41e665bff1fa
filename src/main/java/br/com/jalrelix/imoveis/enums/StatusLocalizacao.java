package br.com.jalrelix.imoveis.enums;

/**
 * Status của xác định vị trí
 */
public enum StatusLocalizacao {
	/**
	 * NAO_OBTIDA uses -1 and the errors use 201 to 205, so ids are not ordinals.
	 */
	NAO_OBTIDA(-1, " "),

	SUCESSO(0, ""),
	ERRO_USUARIO_NAO_PERMITE(201, "user did not share geolocation data"),
	ERRO_AO_OBTER(202, "could not detect current position"),
	ERRO_TIMEOUT(203, "retrieving position timed out"),
	ERRO_DESCONHECIDO(204, "unknown error"),
	ERRO_NETWORK(205, "network error")
	;

	private int id;
	private String label;

	/**
	 * Construtor privado para enumerator.
	 * 
	 * @param id Código interno.
	 * @param label Descrição do resultado.
	 */
	private StatusLocalizacao(final int id, final String label) {
		this.id = id;
		this.label = label;
	}

	/**
	 * @return the id
	 */
	public final int getId() {
		return id;
	}

	/**
	 * @return the label
	 */
	public final String getLabel() {
		return label;
	}

	/**
	 * Converte para uma descrição legível.
	 */
	@Override
	public final String toString() {
		// Returns the label, not the constant name. Use name() where the identifier is needed,
		// since NAO_OBTIDA's label is a single space.
		return this.label;
	}
}
