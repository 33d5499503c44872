/*
 * Builds the geocoding pieces from their inputs. An ApiClient yields the GeocodeApi, and that API
 * together with a GeocodeResponseDto-to-Address mapper is wrapped in a GeocodeRepositoryImpl,
 * which callers receive as an InvoiceRepository.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.geocode.Address;
import com.dralelix.app.module.biz.repository.InvoiceRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.geocode.GeocodeResponseDto;
import com.dralelix.app.module.data.datasource.webapi.service.GeocodeApi;
import com.dralelix.app.module.data.map.GeocodeResponseMapper;
import com.dralelix.app.module.data.repository.GeocodeRepositoryImpl;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

/**
 * Builds the geocoding parts: GeocodeApi, GeocodeRepositoryImpl and GeocodeResponseMapper.
 */
public class GeocodeModule {

    /**
     * Each call invokes serviceCreator.create again rather than reusing a stored instance.
     */
    GeocodeApi createGeocodeApi(ApiClient serviceCreator) {
        return serviceCreator.create(GeocodeApi.class);
    }

    InvoiceRepository createGeocodeRepository(
            GeocodeApi serviceCreator,
            Mapper<GeocodeResponseDto, Address> mapper
    ) {
        // The parameter named serviceCreator here is the GeocodeApi itself, not the ApiClient;
        // both inputs go straight to the repository constructor.
        return new GeocodeRepositoryImpl(serviceCreator, mapper);
    }

    Mapper<GeocodeResponseDto, Address> createGeocodeMapper() {
        // A new mapper object is built on every call.
        return new GeocodeResponseMapper();
    }
}
