/*
 * The two sort directions, ascending and descending, with no extra data.
 */
package com.jalderex.filter.sort.model

enum class SortMethod {
    ASC,
    DESC
}
