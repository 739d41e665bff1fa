package ranked

/** An item with a rank and a flag. */
interface RankedItem {
    val rank: Int
    val flagged: Boolean
}
