/*
 * Declares a PLN invoice repository holding a PlnInvoiceApi client, a
 * PlnInvoiceDto-to-PlnTransaction mapper and the token store. Its body is empty, so every
 * SettingsRepository member it has comes from that interface.
 */
package com.dralelix.app.module.data.repository

import com.dralelix.app.module.biz.entities.pln.PlnTransaction
import com.dralelix.app.module.biz.repository.SettingsRepository
import com.dralelix.app.module.data.datasource.webapi.dto.pln.PlnInvoiceDto
import com.dralelix.app.module.data.datasource.webapi.service.PlnInvoiceApi
import com.dralelix.app.module.data.entry.TokenPreference
import com.dralelix.framework.core.mapper.Mapper

class PlnInvoiceDataRepository (
    private val service : PlnInvoiceApi,
    private val plnInvoiceMapper: Mapper<PlnInvoiceDto, PlnTransaction>,
    private val tokenEntry: TokenPreference
): SettingsRepository {
}
