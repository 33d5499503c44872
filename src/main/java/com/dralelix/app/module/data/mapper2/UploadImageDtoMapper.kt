/*
 * Turns an uploaded-image DTO into a ProductImage that holds only its URL, so any other DTO data
 * is dropped.
 */
package com.dralelix.app.module.data.mapper2

import com.dralelix.app.module.biz.entities.product3.ProductImage
import com.dralelix.app.module.data.datasource.webapi.dto.Product.UploadImageProductApiDto
import com.dralelix.framework.core.mapper.Mapper

class UploadImageDtoMapper : Mapper<UploadImageProductApiDto, ProductImage> {

  override fun map(from: UploadImageProductApiDto): ProductImage {
    return ProductImage(from.url)
  }

}
