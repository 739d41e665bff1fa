/*
 * Final class with no members, so it offers nothing to call.
 */
package br.com.jalrelix.imoveis.lead.provider;

public final class LeadProviderUtils {}
