/*
 * Holds an Analytics2 instance and exposes it as a public property.
 */
package br.com.jalrelix.imoveis.seldavex.repository

import app.analytics2.Analytics2

class SeldaVexAnalytics(val analytics: Analytics2)
