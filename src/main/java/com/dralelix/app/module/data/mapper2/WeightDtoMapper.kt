/*
 * Copies weight, height, width and length one-to-one from the API DTO into a new domain Weight,
 * with no unit conversion or checks.
 */
package com.dralelix.app.module.data.mapper2

import com.dralelix.app.module.biz.entities.product3.Weight
import com.dralelix.app.module.data.datasource.webapi.dto.Product.WeightApiDto
import com.dralelix.framework.core.mapper.Mapper

class WeightDtoMapper : Mapper<WeightApiDto, Weight> {

  override fun map(from: WeightApiDto): Weight {
    val result = Weight()
    result.weight = from.weight
    result.height = from.height
    result.width = from.width
    result.length = from.length

    return result
  }

}
