/*
 * Plain enum of eight device kinds; NaoDefinido comes first and so has ordinal 0.
 */
package br.com.jalrelix.imoveis.enums;

public enum TipoDispositivo { 
	NaoDefinido,
	Iphone,
	Ipad,
	Windows8,
	AndroidPhone,
	AndroidTablet,
	AndroidPhone_Aluguel,
	AndroidTablet_Aluguel
}
