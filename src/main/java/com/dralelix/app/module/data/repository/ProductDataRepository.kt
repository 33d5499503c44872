/*
 * Declares a product repository built from a ProductApi2 client, the token store and four mappers.
 * One mapper turns product DTOs into Product, one turns search results into ProductListResult, and
 * two turn the add-favorite and delete-favorite replies into their result types.
 */
package com.dralelix.app.module.data.repository

import com.dralelix.app.module.biz.entities.operation.AddToFavoriteResult
import com.dralelix.app.module.biz.entities.operation.DeleteFavoriteResult
import com.dralelix.app.module.biz.entities.product2.Product
import com.dralelix.app.module.biz.entities.search.ProductListResult
import com.dralelix.app.module.biz.repository.AddressRepository
import com.dralelix.app.module.data.datasource.webapi.dto.Product.SearchProductApiDto
import com.dralelix.app.module.data.datasource.webapi.dto.ProductDto
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.AddToFavoriteApiDto
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.DeleteFromFavoriteApiDto
import com.dralelix.app.module.data.datasource.webapi.service.ProductApi2
import com.dralelix.app.module.data.entry.TokenPreference
import com.dralelix.framework.core.mapper.Mapper

/**
 * The class is not abstract and its body is empty, so it compiles only if AddressRepository
 * declares no abstract members, and all of its behaviour comes from that interface.
 */
class ProductDataRepository (
    private val service : ProductApi2,
    private val mapper: Mapper<ProductDto, Product>,
    private val searchMapper: Mapper<SearchProductApiDto, ProductListResult>,
    private val addToFavoriteMapper: Mapper<AddToFavoriteApiDto, AddToFavoriteResult>,
    private val deleteFromFavoriteMapper: Mapper<DeleteFromFavoriteApiDto, DeleteFavoriteResult>,
    private val tokenEntry: TokenPreference
): AddressRepository {
}
