/*
 * Copies a token-validation response into ValidateTokenResult: the success flag goes to the
 * constructor, and the token and username are then set whatever that flag's value.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.verification.ValidateTokenResult
import com.dralelix.app.module.data.datasource.webapi.dto.ValidateTokenApiDto
import com.dralelix.framework.core.mapper.Mapper

class ValidateTokenMapper : Mapper<ValidateTokenApiDto, ValidateTokenResult> {
    override fun map(from: ValidateTokenApiDto): ValidateTokenResult {
        return ValidateTokenResult(from.success).apply {
            token = from.token
            username = from.username
        }
    }
}
