/*
 * Turns the submit-product response into a ShelfFilter, copying the success flag, whether the
 * product is on the shelf, and the server message unchanged.
 */
package com.dralelix.app.module.data.mapper2

import com.dralelix.app.module.biz.entities.product3.ShelfFilter
import com.dralelix.app.module.data.datasource.webapi.dto.Product.SubmitProductDto
import com.dralelix.framework.core.mapper.Mapper

class SubmitProductDtoMapper : Mapper<SubmitProductDto, ShelfFilter> {

  override fun map(from: SubmitProductDto): ShelfFilter {
    val result = ShelfFilter()
    result.success = from.success
    result.isOnShelf = from.isOnShelf
    result.message = from.message

    return result
  }

}
