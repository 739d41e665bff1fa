package br.com.jalrelix.imoveis.domain;

/**
 * Body of a discount-coupon lookup, sent inside ConsultaCupomDescontoRequest. No caller sets a
 * field yet.
 */
public class ConsultaCupomDesconto {
}
