/*
 * Turns a product detail API response into a ProductDetail, or throws IllegalArgumentException
 * when the response has no data block. Scalar fields are copied directly, type and condition
 * strings become enums with DEFAULT and NONE fallbacks, and location plus dimensions are grouped
 * into a ShippingInfo that holds a Weight. Images, specification properties and variants are
 * converted only when their lists are present. Each variant carries its own property list, built
 * the same way as the top-level specification.
 */
package com.dralelix.app.module.data.mapper2

import com.dralelix.app.module.biz.entities.product3.CategoryType
import com.dralelix.app.module.biz.entities.product3.ProductCondition
import com.dralelix.app.module.biz.entities.product3.ProductDetail
import com.dralelix.app.module.biz.entities.product3.ProductImage
import com.dralelix.app.module.biz.entities.product3.ProductProperty
import com.dralelix.app.module.biz.entities.product3.ProductVariant
import com.dralelix.app.module.biz.entities.product3.SpecificationProperty
import com.dralelix.app.module.biz.entities.product3.Weight
import com.dralelix.app.module.data.datasource.webapi.dto.Product.ProductApiDto
import com.dralelix.framework.core.mapper.Mapper

class ProductMapper : Mapper<ProductApiDto, ProductDetail> {

    override fun map(from: ProductApiDto): ProductDetail {
        // The whole mapping runs inside let on data. A null data falls through the elvis to the
        // exception at the end, so this method never returns a partly filled ProductDetail.
        return from.data
            ?.let {
                ProductDetail(
                    id = it.id
                ).apply {
                    this.title = it.title
                    this.categoryId = it.categoryId
                    this.categoryLabel = it.categoryLabel
                    // Exact enum-name match: "PHONE_PAY" gives PHONE_PAY, while null, unknown or
                    // differently cased strings give DEFAULT.
                    this.categoryType = it.categoryType?.let { typeStr ->
                        when (typeStr) {
                            CategoryType.DEFAULT.name -> CategoryType.DEFAULT
                            CategoryType.DIGITAL_PRODUCT.name -> CategoryType.DIGITAL_PRODUCT
                            CategoryType.PHONE_PAY.name -> CategoryType.PHONE_PAY
                            else -> CategoryType.DEFAULT
                        }
                    } ?: CategoryType.DEFAULT
                    // From here to description the values are plain copies, with no defaulting or
                    // conversion.
                    this.quantity = it.quantity
                    this.price = it.price
                    this.discountPrice = it.discountPrice
                    this.skuLabel = it.skuLabel
                    this.canEditQuantity = it.canEditQuantity
                    this.canEditShipping = it.canEditShipping
                    this.specificationLabel = it.specificationLabel
                    this.variantLabel = it.variantLabel
                    this.description = it.description
                    // Condition follows the same rule with NONE as the fallback: "SECOND" gives
                    // SECOND, but "Second" gives NONE.
                    this.condition = it.condition?.let { conditionStr ->
                        when (conditionStr) {
                            ProductCondition.SECOND.name -> ProductCondition.SECOND
                            ProductCondition.NEW.name -> ProductCondition.NEW
                            else -> ProductCondition.NONE
                        }
                    } ?: ProductCondition.NONE

                    // ShippingInfo and its Weight are always created, even when every source field
                    // is null, so this mapper never leaves shippingInfo or productWeight unset.
                    this.shippingInfo = ProductDetail.ShippingInfo()
                        .also { si ->
                            si.stateId = it.stateId
                            si.cityId = it.cityId
                            si.cityName = it.cityName
                            si.stateName = it.stateName
                            si.isFreightPayerBuyer = it.isFreightPayerBuyer
                            // weight, length, width and height all come from flat fields on the
                            // product data, not from a nested DTO object.
                            si.productWeight = Weight()
                                .also { w ->
                                    w.weight = it.weight
                                    w.length = it.length
                                    w.width = it.width
                                    w.height = it.height
                                }
                        }

                    // A null image list leaves images at its ProductDetail default. Each image
                    // gets its url through the constructor, then its id and position.
                    it.images?.let { images ->
                        this.images = images.map { image ->
                            ProductImage(
                                url = image.url
                            ).also { im ->
                                im.id = image.id
                                im.position = image.position
                            }
                        }
                    }

                    // Each specification property keeps its id, name and edit flags, isMandatory
                    // becomes mandatory, and a null values list becomes an empty list rather than
                    // null.
                    it.specification?.let { specification ->
                        this.specification = specification.map { specProp ->
                            SpecificationProperty()
                                .apply {
                                    this.propertyId = specProp.propertyId
                                    this.propertyName = specProp.propertyName
                                    this.canAddPicture = specProp.canAddPicture
                                    this.canBeEdit = specProp.canBeEdit
                                    this.mandatory = specProp.isMandatory
                                    this.values = specProp.values?.map { value ->
                                        ProductProperty.PropertyValue(
                                            propertyValueId = value.propertyValueId,
                                            valueName = value.valueName,
                                            valueAlias = value.valueAlias,
                                            propertyId = value.propertyId
                                        )
                                    } ?: emptyList()
                                }
                        }
                    }

                    // A null variant list leaves variant at its default. Each present variant
                    // becomes a ProductVariant with its own price, quantity, labels and property
                    // list.
                    it.variant?.let { variants ->
                        this.variant = variants.map { variant ->
                            ProductVariant(
                                id = variant.id
                            ).apply {
                                // mockId is set to the same value as id, so the two start out
                                // equal on every mapped variant.
                                this.mockId = variant.id
                                this.price = variant.price
                                this.quantity = variant.quantity
                                this.skuLabel = variant.skuLabel
                                this.title = variant.variantTitle
                                // This conversion repeats the top-level specification mapping
                                // field for field, so a change to how properties are read has to
                                // be made in both places to keep them consistent.
                                variant.productProperties?.let { productProperties ->
                                    this.productProperties = productProperties
                                        .map { specProp ->
                                            SpecificationProperty()
                                                .apply {
                                                    this.propertyId = specProp.propertyId
                                                    this.propertyName = specProp.propertyName
                                                    this.canAddPicture = specProp.canAddPicture
                                                    this.canBeEdit = specProp.canBeEdit
                                                    this.mandatory = specProp.isMandatory
                                                    this.values = specProp.values?.map { value ->
                                                        ProductProperty.PropertyValue(
                                                            propertyValueId = value.propertyValueId,
                                                            valueName = value.valueName,
                                                            valueAlias = value.valueAlias,
                                                            propertyId = value.propertyId
                                                        )
                                                    } ?: emptyList()
                                                }
                                        }
                                }
                            }
                        }
                    }

                    // Selected properties are assigned directly without conversion, and only when
                    // not null.
                    it.selectedProperty?.let { selectedProperty ->
                        this.selectedVariantProperties = selectedProperty
                    }
                }
            }
            ?: throw IllegalArgumentException("missing: {ProductApiDto.Data}")
    }

}
