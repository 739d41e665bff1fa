/*
 * Fills the id list in priority order: campaigns, then super highlighted listings, then regular
 * listings. A separate branch handles each mix of empty and non-empty campaign and super highlight
 * lists. Lower-priority sources only top up the list, so the result never exceeds three ids.
 */
@file:JvmName("BuscaUtilKt")

package br.com.jalrelix.imoveis.util

import br.com.jalrelix.imoveis.domain.Imoveis

/**
 * Collects the ids of up to three listings shown first, taken from campaigns,
 * super highlighted listings and regular listings.
 */
fun setEventViewListing(imoveis: Imoveis): MutableList<Int?> {

    val listIds = mutableListOf<Int?>()

    // When there are campaigns, the first branch matches whether or not there are super
    // highlights.
    when {
        (imoveis.campanhaResponse.campanhas.isNotEmpty()) -> {
            imoveis.campanhaResponse.campanhas.take(MIN_TAKE_SIZE).map {
                // A campaign with a null code adds nothing. For example, a null code plus two
                // super highlights gives size 2, which the check below tops up to 3.
                it.codCampanha?.let { code -> listIds.add(code) }
            }
            imoveis.superDestaqueResponse.imoveis.take(MID_TAKE_SIZE).map {
                listIds.add(it.id)
            }

            // At most one regular listing is added here, so one campaign plus one super highlight
            // ends at two ids.
            if (listIds.size < MAX_LIST_SIZE) {
                imoveis.imovelResponse.imoveis.take(MIN_TAKE_SIZE).map {
                    listIds.add(it.id)
                }
            }
        }
        (imoveis.campanhaResponse.campanhas
            .isEmpty() && imoveis.superDestaqueResponse.imoveis.isNotEmpty()) -> {
            imoveis.superDestaqueResponse.imoveis.take(MAX_TAKE_SIZE).map {
                listIds.add(it.id)
            }
            // At most one of these two checks adds ids. Two super highlights gain one regular
            // listing, one super highlight gains two, and three gain none. The first check can
            // only raise the size, so it never triggers the second.
            if (listIds.size == MID_LIST_SIZE) {
                imoveis.imovelResponse.imoveis.take(MIN_TAKE_SIZE).map {
                    listIds.add(it.id)
                }
            }
            if (listIds.size == MIN_LIST_SIZE) {
                imoveis.imovelResponse.imoveis.take(MID_TAKE_SIZE).map {
                    listIds.add(it.id)
                }
            }
        }
        (imoveis.campanhaResponse
            .campanhas.isEmpty() && imoveis.superDestaqueResponse.imoveis.isEmpty()) -> {
            imoveis.imovelResponse.imoveis.take(MAX_TAKE_SIZE).map {
                listIds.add(it.id)
            }
        }
    }

    return listIds
}

private const val MIN_LIST_SIZE = 1
private const val MID_LIST_SIZE = 2
private const val MAX_LIST_SIZE = 3
private const val MIN_TAKE_SIZE = 1
private const val MID_TAKE_SIZE = 2
private const val MAX_TAKE_SIZE = 3
