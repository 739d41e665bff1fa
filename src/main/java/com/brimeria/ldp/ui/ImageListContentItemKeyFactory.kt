package com.brimeria.ldp.ui

// Content type of a row: checks the index and gives no type
class ImageListContentItemKeyFactory(
    private val items: List<List<String>>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws IndexOutOfBoundsException. The null result gives every row
        // the same content type.
        items[index]
        return null
    }
}
