package br.com.jalrelix.imoveis.commons.enums

/**
 * The lead subjects are the lead library's; this name stands for the same enum.
 */
typealias LeadSubject = com.brimeria.lead.entity.LeadSubject
