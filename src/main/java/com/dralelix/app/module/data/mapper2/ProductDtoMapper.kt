/*
 * Converts a domain ProductDetail into the API request DTO by copying fields one by one, so the
 * DTO starts from its defaults and gets only what the source holds. Nested parts (shipping,
 * images, specification, variants) are each copied only when present, and a null part leaves the
 * matching DTO field untouched rather than cleared. Specification entries and variant properties
 * go through the same property-to-PropertySpec conversion, written out twice, so a change to one
 * should be mirrored in the other.
 */
package com.dralelix.app.module.data.mapper2

import com.dralelix.app.module.biz.entities.product3.ProductCondition
import com.dralelix.app.module.biz.entities.product3.ProductDetail
import com.dralelix.app.module.biz.entities.product3.Weight
import com.dralelix.app.module.data.datasource.webapi.dto.Product.ProductApiDto
import com.dralelix.app.module.data.datasource.webapi.dto.Product.PropertiesApiDto
import com.dralelix.app.module.data.datasource.webapi.dto.Product.UploadImageProductApiDto
import com.dralelix.framework.core.mapper.Mapper

class ProductDtoMapper : Mapper<ProductDetail, ProductApiDto.ProductDetail> {

    override fun map(from: ProductDetail): ProductApiDto.ProductDetail {
        val result = ProductApiDto.ProductDetail()
        result.id = from.id
        result.title = from.title
        result.categoryId = from.categoryId
        result.categoryLabel = from.categoryLabel
        result.quantity = from.quantity
        result.price = from.price
        result.discountPrice = from.discountPrice
        result.skuLabel = from.skuLabel
        result.canEditQuantity = from.canEditQuantity
        result.canEditShipping = from.canEditShipping
        result.specificationLabel = from.specificationLabel
        result.variantLabel = from.variantLabel
        result.description = from.description
        result.condition = from.condition.name
        // NONE is sent as no condition at all
        if (from.condition == ProductCondition.NONE) {
            result.condition = null
        }
        // The category type is sent as its name rather than as the object itself.
        result.categoryType = from.categoryType.name

        // Without shipping info, the location, the freight payer and all four dimensions stay at
        // the DTO defaults.
        from.shippingInfo?.let {
            result.stateId = it.stateId
            result.cityId = it.cityId
            result.cityName = it.cityName
            result.stateName = it.stateName
            result.isFreightPayerBuyer = it.isFreightPayerBuyer

            val weight = it.productWeight
            // The type check also rules out a null weight, and only then are the four dimensions
            // copied.
            if (weight is Weight) {
                result.weight = weight.weight
                result.length = weight.length
                result.width = weight.width
                result.height = weight.height
            }
        }

        // Each image becomes one upload entry in the same list order, and the image position is
        // passed as both the second and the third constructor argument.
        val dtoImages = from.images?.let {
            val imgList = ArrayList<UploadImageProductApiDto>()
            for (image in it) {
                imgList.add(UploadImageProductApiDto(image.url, image.position, image.position))
            }
            imgList
        }
        // A null image list leaves result.images as it was instead of emptying it.
        dtoImages?.let { result.images = it }

        val dtoSpec = from.specification?.map { spec ->
            return@map PropertiesApiDto.PropertySpec().apply {
                propertyId = spec.propertyId
                propertyName = spec.propertyName
                canAddPicture = spec.canAddPicture
                canBeEdit = spec.canBeEdit
                isMandatory = spec.mandatory

                // A property with null values is sent with an empty list, so values is never null
                // in the DTO; for example, a spec with values = null maps to values = [].
                val updatedValues = spec.values?.map { value ->
                    PropertiesApiDto.PropertyValue(
                        value.propertyValueId,
                        value.valueName,
                        value.valueAlias,
                        value.propertyId
                    )
                } ?: emptyList()

                values = updatedValues
            }
        }
        dtoSpec?.let { result.specification = it }

        // Each variant keeps its id, price, quantity and SKU label, and its title goes into
        // variantTitle.
        val dtoVariant = from.variant?.map { variant ->
            return@map ProductApiDto.ProductVariant().apply {
                id = variant.id
                price = variant.price
                quantity = variant.quantity
                skuLabel = variant.skuLabel
                variantTitle = variant.title

                // When a variant has no productProperties, the DTO's productProperties is left
                // unset; otherwise each property is converted exactly like the specification
                // entries above.
                variant.productProperties?.map { spec ->
                    return@map PropertiesApiDto.PropertySpec().apply {
                        propertyId = spec.propertyId
                        propertyName = spec.propertyName
                        canAddPicture = spec.canAddPicture
                        canBeEdit = spec.canBeEdit
                        isMandatory = spec.mandatory

                        val updatedValues = spec.values?.map { value ->
                            PropertiesApiDto.PropertyValue(
                                value.propertyValueId,
                                value.valueName,
                                value.valueAlias,
                                value.propertyId
                            )
                        } ?: emptyList()

                        values = updatedValues
                    }
                }?.toList()?.let { productProperties = it }
            }
        }
        dtoVariant?.let { result.variant = it }

        // Selected properties are assigned directly, with no conversion.
        from.selectedVariantProperties?.let { result.selectedProperty = it }

        return result
    }

}
