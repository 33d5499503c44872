/*
 * Wraps only the url from a registration response in a register result; nothing else in the
 * response is used.
 */
package com.dralelix.app.module.data.tcash.mapper

import com.dralelix.app.module.biz.entities.tcash.TCashRegisterResult
import com.dralelix.app.module.data.datasource.webapi.dto.tcash.RegisterTcashApiDto
import com.dralelix.framework.core.mapper.Mapper

class RegisterTcashMapper : Mapper<RegisterTcashApiDto, TCashRegisterResult> {

    override fun map(from: RegisterTcashApiDto) = TCashRegisterResult(from.url)
}
