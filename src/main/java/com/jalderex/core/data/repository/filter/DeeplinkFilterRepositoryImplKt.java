/*
 * Holds one private string constant naming the deeplink filter glossary file.
 */
package com.jalderex.core.data.repository.filter;

public final class DeeplinkFilterRepositoryImplKt {
    private static final String FILENAME_DEEPLINK_FILTER_GLOSSARY = "deeplink_filter_glossary";
}
