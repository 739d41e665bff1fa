/*
 * The base glossary entry: singular and plural texts that default to empty, plus a deprecated
 * flag.
 */
package com.jalderex.core.domain.entity.glossary

open class GenericItem(var singular: String = "",
                       var plural: String = "",
                       var deprecated: Boolean = false)
