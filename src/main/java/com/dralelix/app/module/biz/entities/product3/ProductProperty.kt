/*
 * Describes one product property with its allowed values and flags for selection, mandatoriness,
 * pictures and editing. Both classes are open and Serializable.
 */
package com.dralelix.app.module.biz.entities.product3

import java.io.Serializable

open class ProductProperty : Serializable {

    var propertyId: Int? = null
    var propertyName: String? = null
    var values: List<PropertyValue>? = null
    var selected: Boolean = false
    var mandatory: Boolean = false
    var canAddPicture = false
    var canBeEdit: Boolean = false

    /**
     * Each value repeats the propertyId of its owner, and valueAlias is optional.
     */
    open class PropertyValue(
        var propertyValueId: Int,
        var valueName: String,
        var valueAlias: String? = null,
        var propertyId: Int
    ) : Serializable
}
