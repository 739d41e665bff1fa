/*
 * A glossary entry for an amenity, adding nullable flags, a category and an id to GenericItem's
 * texts.
 */
package com.jalderex.core.domain.entity.glossary

data class AmenityItem(
    var mustAppear: Boolean?,
    var propertyAmenity: Boolean?,
    var externalAmenity: Boolean?,
    var category: String?,
    var id: String? = null) : GenericItem()
