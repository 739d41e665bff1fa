/*
 * Declares two environment constants, PROD and QA, with no extra data.
 */
package com.jalderex.analytics.provider.config.source

enum class Environment {
  PROD,
  QA,
}
