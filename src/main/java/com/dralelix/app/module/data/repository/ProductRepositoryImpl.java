/*
 * Receives a ProductApi2 client and a ProductDto-to-Product mapper through constructor injection
 * and keeps both as final fields in this implementation of Contract.
 */
package com.dralelix.app.module.data.repository;

import com.dralelix.app.module.biz.entities.product2.Product;
import com.dralelix.app.module.biz.contract.Contract;
import com.dralelix.app.module.data.datasource.webapi.dto.ProductDto;
import com.dralelix.app.module.data.datasource.webapi.service.ProductApi2;
import com.dralelix.framework.core.mapper.Mapper;

import javax.inject.Inject;

public class ProductRepositoryImpl implements Contract {

    private final ProductApi2 productApi;
    /**
     * Converts a ProductDto reply into the domain Product entity.
     */
    private final Mapper<ProductDto, Product> productMapper;

    @Inject
    public ProductRepositoryImpl(
            ProductApi2 productApi,
            Mapper<ProductDto, Product> productMapper) {
        this.productApi = productApi;
        this.productMapper = productMapper;
    }
}
