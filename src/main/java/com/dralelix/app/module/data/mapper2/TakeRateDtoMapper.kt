/*
 * Converts the take-rate response into a TakeRate: the rate is passed to the constructor, then the
 * message and its show flag are set.
 */
package com.dralelix.app.module.data.mapper2

import com.dralelix.app.module.biz.entities.product3.TakeRate
import com.dralelix.app.module.data.datasource.webapi.dto.Product.TakeRateApiDto
import com.dralelix.framework.core.mapper.Mapper

class TakeRateDtoMapper : Mapper<TakeRateApiDto, TakeRate> {

  override fun map(from: TakeRateApiDto): TakeRate {
    val result = TakeRate(from.takeRate)
    result.message = from.takeRateMessage
    result.showMessage = from.isShowMessage

    return result
  }

}
