/*
 * Copies initialExtras' entries at construction; get returns the stored value cast unchecked to
 * the key's type.
 */
package app.extras

class MutableExtras(initialExtras: Extras2 = Extras2.Default) : Extras2() {

    init {
        extras.putAll(initialExtras.extras)
    }

    override fun <T : Any> get(key: ExtrasKey<T>): T? {
        return extras[key] as T?
    }

}
