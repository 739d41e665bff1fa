/*
 * Declares four product constants as a plain enum with no attached data.
 */
package com.jalderex.analytics.provider.config.source

enum class Product {
  VIVAREAL,
  ZAP,
  CANALPRO,
  PROPLUS,
}
