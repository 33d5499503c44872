/*
 * Copies the long and short names of a geocode address component DTO into a new AddressComponent.
 */
package com.dralelix.app.module.data.map

import com.dralelix.app.module.biz.entities.geocode.AddressComponent
import com.dralelix.app.module.data.datasource.webapi.dto.geocode.AddressComponentDto
import com.dralelix.framework.core.mapper.Mapper

class AddressComponentMapper: Mapper<AddressComponentDto, AddressComponent> {

    override fun map(from: AddressComponentDto): AddressComponent {
        val ac = AddressComponent()
        ac.longName = from.longName
        ac.shortName = from.shortName
        // Types are assigned only when the DTO has them, so a null list leaves the entity's own
        // initial value in place.
        from.types?.let { ac.types = it }
        return ac
    }

    override fun mapAll(from: List<AddressComponentDto>): List<AddressComponent> {
        return super.mapAll(from)
    }
}
