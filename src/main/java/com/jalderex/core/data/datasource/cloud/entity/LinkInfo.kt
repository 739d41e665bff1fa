/*
 * Link entry pairing a name with an href string.
 */
package com.jalderex.core.data.datasource.cloud.entity

data class LinkInfo(val name: String, val href: String)
