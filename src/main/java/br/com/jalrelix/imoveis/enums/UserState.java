/*
 * Two-state enum with no fields, logged in or logged out.
 */
package br.com.jalrelix.imoveis.enums;

public enum UserState {

    //states:
    LOGGED_IN,
    LOGGED_OUT
}
