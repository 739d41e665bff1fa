/*
 * Unchecked exception with no message or fields; code that catches IllegalArgumentException also
 * catches it.
 */
package br.com.jalrelix.imoveis.lead.exception;

public final class MissingLeadIdException extends IllegalArgumentException {}
