/*
 * An empty abstract class with no members; it can't be created, only extended.
 */
package com.jalrelix.imoveis.ldp.ui;

public abstract class ListingDetailPageHelpers {
}
