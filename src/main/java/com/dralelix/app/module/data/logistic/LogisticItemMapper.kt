/*
 * Turns a logistic item DTO into a LogisticCompany by copying its id, name and image, and rebuilds
 * its service list through the private mapServices helper.
 */
package com.dralelix.app.module.data.logistic

import com.dralelix.app.module.biz.entities.logistic.LogisticCompany
import com.dralelix.app.module.data.datasource.webapi.dto.logisticmanagement.LogisticItemDto
import com.dralelix.framework.core.mapper.Mapper

class LogisticItemMapper: Mapper<LogisticItemDto,LogisticCompany> {
    override fun map(from: LogisticItemDto): LogisticCompany {
        val il = LogisticCompany()
        il.id = from.id
        il.name = from.name
        il.image = from.image
        il.services = mapServices(from.services)
        return il
    }

    override fun mapAll(from: List<LogisticItemDto>): List<LogisticCompany> {
        return super.mapAll(from)
    }

    /**
     * Builds a new mutable list with one LogisticService per DTO, kept in input order; an empty
     * input gives an empty list.
     */
    private fun mapServices(from: List<LogisticItemDto.LogisticServiceDto>): List<LogisticCompany.LogisticService> {
        val list: MutableList<LogisticCompany.LogisticService> = mutableListOf()
        for (ls in from) {
            val s = LogisticCompany.LogisticService()
            s.isSelected = ls.isSelected
            s.logisticSvcInfo = ls.logisticSvcInfo
            // The DTO's service name is stored in the entity's logisticSvcType field.
            s.logisticSvcType = ls.logisticSvcName
            s.logisticSvcId = ls.logisticSvcId
            list.add(s)
        }
        return list
    }
}
