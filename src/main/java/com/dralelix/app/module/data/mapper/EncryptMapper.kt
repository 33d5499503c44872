/*
 * Extracts an RsaKey from an encryption-key response and needs both the modulus and the exponent;
 * if either is missing, map throws IllegalArgumentException instead of returning a partial key.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.keyvalue.RsaKey
import com.dralelix.app.module.data.datasource.webapi.dto.EncryptApiDto
import com.dralelix.framework.core.mapper.Mapper

class EncryptMapper : Mapper<EncryptApiDto, RsaKey> {
    override fun map(from: EncryptApiDto): RsaKey {
        return if (from.getModulus() != null && from.getExponent() != null)
            RsaKey(from.getModulus()!!, from.getExponent()!!)
        else
            throw IllegalArgumentException("missing: {modulus}")
    }
}
