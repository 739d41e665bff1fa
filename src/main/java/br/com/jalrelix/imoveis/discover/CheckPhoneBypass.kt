/*
 * Reports true to the callback only when the phone is non-empty.
 */
package br.com.jalrelix.imoveis.discover

internal class CheckPhoneBypass(private val phone: String, private val bypass: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        bypass(phone.length > 0)
    }
}
