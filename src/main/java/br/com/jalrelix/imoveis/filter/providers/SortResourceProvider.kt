/*
 * Holds the Context passed in and nothing else.
 */
package br.com.jalrelix.imoveis.filter.providers

import android.content.Context

class SortResourceProvider(
    val context: Context
)
