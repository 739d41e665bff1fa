/*
 * Abstract root for amenities selector states; it declares no members.
 */
package com.jalderex.filter.amenities.selector;

public abstract class AmenitiesSelectorBase {
}
