package br.com.jalrelix.imoveis.commons.enums

/**
 * App a lead message is sent through.
 */
enum class MessageProvider {
    WHATSAPP
}
