/*
 * Holds one nullable name, the only field of this entity.
 */
package com.jalderex.core.data.datasource.cloud.entity

data class PropertyDevelopers(
    val name: String?
)
