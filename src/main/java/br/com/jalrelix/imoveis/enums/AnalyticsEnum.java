/*
 * Defines a fixed set of analytics events, each carrying a category, an action and a label that
 * the constructor sets once and the three getters return as is. Many constants pass an empty
 * string for action or label, and the getters return that empty string, never null.
 */
package br.com.jalrelix.imoveis.enums;

public enum AnalyticsEnum {
	
	COMPARTILHAR ("compartilhar", "oferta", ""),
	LIGACAO("lead_ligacao", "", ""),
	CLICK_SELO_BANNER("Clique Banner – Selo no App", "", ""),
	CLICK_FECHAR_SELO_BANNER("Fechar Banner – Selo no App", "", "Android/ResultadoOfertaMapa"),
	BUSCA_ANDROID("Busca_AutoComplete", "AtualizacaoMapa", ""),
	/**
	 * The three box_avaliação events share one category and differ only by action, so the category
	 * alone cannot tell them apart.
	 */
	BOX_AVALIACAO("box_avaliação", "Primeira Avaliação", ""),
	BOX_AVALIACAO_LOJA("box_avaliação", "Avaliação Loja", ""),
	BOX_AVALIACAO_FEEDBACK("box_avaliação", "Avaliação FeedBack", ""),
	EXIBICAO_BANNER_SELO("Exibição de Banner - Selo no App", "", "Android/ResultadoOfertaMapa"),
	ANUNCIE_C2C_REODER("AnuncieC2C", "Reordenar_Foto", "Reordenar_Foto"),
	ANUNCIE_C2C_PIC("AnuncieC2C", "Upload_Foto", ""),
	ANUNCIE_C2C_NEXT("AnuncieC2C", "Prosseguir", ""),
	CLIQUE_FICHA_SIMILAR("ficha", "Clique_Ficha_Similar", ""),
	FICHA_SIMILARES("ficha", "ficha", "/Sugestão"),
	/**
	 * Each push notification pair shares category and label and differs only by action, Exibição
	 * or Abertura.
	 */
	NOTIF_ABANDONO_CARRINHO_EXIBICAO("Push_Local", "Exibição","Você não quer terminar o anúncio?"),
	NOTIF_ABANDONO_CARRINHO_ABERTURA_CLICK("Push_Local", "Abertura", "Você não quer terminar o anúncio?"),
	NOTIF_VOLTE_AO_APP_EXIBICAO("Push_Local", "Exibição","Volte e encontre os melhores imóveis da cidade"),
	NOTIF_VOLTE_AO_APP_ABERTURA_CLICK("Push_Local", "Abertura", "Volte e encontre os melhores imóveis da cidade"),
	ENVIO_GEOCOORDENADA_SUCESSO("envio_geocoordenada", "enviado", ""),
	ENVIO_GEOCOORDENADA_ERROR("envio_geocoordenada", "nao_enviado", ""),
    ERROR_PING ("Log", "Ping", ""),
    ERROR_HMAC ("Log", "HMAC", ""),
    PONTO_INTERESSE("mapaDaRegiao", "Clique", ""),
    CENTRAL_ATENDIMENTO_NAVIGATION("mais", "externallink", "url");

	/**
	 * These fields are not final, but only the constructor assigns them, so each constant's values
	 * stay fixed.
	 */
	private String categoria;
	private String acao;
	private String label;


	AnalyticsEnum(String categoria, String acao, String label) {
		this.categoria = categoria;
		this.acao = acao;
		this.label = label;
	}

	public final String getAcao() {
		return acao;
	}

	public final String getCategoria() {
		return categoria;		
	}

	public final String getLabel() {
		return label;
	}
	
	
}
