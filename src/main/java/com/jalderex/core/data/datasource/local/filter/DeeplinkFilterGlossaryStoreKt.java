/*
 * Holds two private string constants, one naming the glossary book and one the key used inside it.
 */
package com.jalderex.core.data.datasource.local.filter;

public final class DeeplinkFilterGlossaryStoreKt {
    private static final String DEEPLINK_FILTER_GLOSSARY_BOOK = "deeplink_filter_glossary_book";
    private static final String DEEPLINK_FILTER_GLOSSARY_BOOK_KEY = "deeplink_filter_glossary_book_key";
}
