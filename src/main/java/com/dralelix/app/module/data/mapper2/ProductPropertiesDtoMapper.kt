/*
 * Builds domain ProductOptions from the properties API response: specification entries become
 * SpecificationProperty objects and variant entries become ProductProperty objects, both with
 * their values converted to ProductProperty.PropertyValue. A null list in the response leaves the
 * matching ProductOptions field at its default.
 */
package com.dralelix.app.module.data.mapper2

import com.dralelix.app.module.biz.entities.product3.ProductOptions
import com.dralelix.app.module.biz.entities.product3.ProductProperty
import com.dralelix.app.module.biz.entities.product3.SpecificationProperty
import com.dralelix.app.module.data.datasource.webapi.dto.Product.PropertiesApiDto
import com.dralelix.framework.core.mapper.Mapper

class ProductPropertiesDtoMapper : Mapper<PropertiesApiDto, ProductOptions> {

  override fun map(from: PropertiesApiDto): ProductOptions {
    val result = ProductOptions()

    from.specification?.also {
      val spec = it.map {
        SpecificationProperty().apply {
          propertyId = it.propertyId
          propertyName = it.propertyName
          canAddPicture = it.canAddPicture
          canBeEdit = it.canBeEdit
          mandatory = it.isMandatory

          // Inside this lambda, it is the value and not the property; a null values list becomes
          // empty, so every mapped entry has a non-null values list.
          val properties = it.values?.map {
            return@map ProductProperty.PropertyValue(
                it.propertyValueId,
                it.valueName,
                it.valueAlias,
                it.propertyId)
          } ?: emptyList()
          values = properties
        }
      }
      result.specification = spec
    }

    // This uses the same conversion as the specification block but produces ProductProperty, and
    // the order of entries is kept.
    from.variant?.also {
      val variant = it.map {
        ProductProperty().apply {
          propertyId = it.propertyId
          propertyName = it.propertyName
          canAddPicture = it.canAddPicture
          canBeEdit = it.canBeEdit
          // The DTO's isMandatory goes into mandatory, as for the specification entries.
          mandatory = it.isMandatory

          val properties = it.values?.map {
            return@map ProductProperty.PropertyValue(
                it.propertyValueId,
                it.valueName,
                it.valueAlias,
                it.propertyId)
          } ?: emptyList()
          values = properties
        }
      }
      result.variant = variant
    }

    return result
  }

}
