/*
 * Holds private URL building parts: the https scheme prefix, a path separator, a query parameter
 * separator and the properties path.
 */
package com.jalderex.core.domain.interactor.filters;

public final class GetUrlFromFilterParamsInteractorKt {
    private static final String URL_HOST_PROTOCOL = "https://";
    private static final String URL_SEPARATOR = "/";
    private static final String URL_QUERY_PARAMETERS_SEPARATOR = "&";
    private static final String URL_PROPERTIES_PATH = "/imoveis";
}
