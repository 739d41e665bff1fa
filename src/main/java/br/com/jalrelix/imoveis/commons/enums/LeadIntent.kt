package br.com.jalrelix.imoveis.commons.enums

/**
 * What the user asked for when opening a lead form.
 */
enum class LeadIntent {
    DEFAULT,
    EMAIL,
    MAIL,
    WHATSAPP,
    SHARE,
    CHAT_NOW
}
