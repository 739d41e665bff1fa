/*
 * Implements ResourceProvider without declaring any member of its own.
 */
package com.jalrelix.imoveis.ldp.resource;

import resources.ResourceProvider;

public final class LdpComposableResourceProvider implements ResourceProvider {
}
