/*
 * Holds two named int constants that callers use in place of raw numbers.
 */
package com.jallelin.resultpage;

public abstract class ResultPageIds {
    public static final int result_page_header_local = 2131886107;
    public static final int result_page_see_all_listings = 2131886108;
}
