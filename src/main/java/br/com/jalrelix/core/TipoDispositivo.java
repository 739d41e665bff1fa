/*
 * Enumerates device types, including the _Aluguel variants of Android phone and tablet.
 */
package br.com.jalrelix.core;

public enum TipoDispositivo {
    NaoDefinido,
    Iphone,
    Ipad,
    Windows8,
    AndroidPhone,
    AndroidTablet,
    AndroidPhone_Aluguel,
    AndroidTablet_Aluguel;
}
