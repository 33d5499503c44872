/*
 * Describes how the product web API, two repositories and four DTO mappers are built. createApi
 * asks the ApiClient for a ProductApi2. createFavoriteUseCase and createProductRepository then
 * wrap that API with mappers, and the latter also takes a TokenPreference. The module keeps no
 * fields, so each repository and mapper method creates a new object on every call. The factories
 * in this package call these methods to satisfy injection.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.operation.AddToFavoriteResult;
import com.dralelix.app.module.biz.entities.operation.DeleteFavoriteResult;
import com.dralelix.app.module.biz.entities.product2.Product;
import com.dralelix.app.module.biz.entities.search.ProductListResult;
import com.dralelix.app.module.biz.contract.Contract;
import com.dralelix.app.module.biz.repository.AddressRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.SearchProductApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.ProductDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.AddToFavoriteApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.DeleteFromFavoriteApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.ProductApi2;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.mapper.ProductMapper;
import com.dralelix.app.module.data.favorite.AddToFavoriteApiMapper;
import com.dralelix.app.module.data.favorite.DeleteFromFavoriteApiMapper;
import com.dralelix.app.module.data.mapper.search.SearchProductMapper;
import com.dralelix.app.module.data.repository.ProductDataRepository;
import com.dralelix.app.module.data.repository.ProductRepositoryImpl;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

public class ProductModule {

	/**
	 * This only forwards the interface class. What create returns, and whether the result is
	 * shared, is up to ApiClient.
	 */
	ProductApi2 createApi(ApiClient apiClient){
		return apiClient.create(ProductApi2.class);
	}

	/**
	 * Returns a ProductRepositoryImpl typed as Contract, built from the API and the product mapper
	 * alone. ProductRepositoryFactory resolves both of them.
	 */
	Contract createFavoriteUseCase(ProductApi2 productApi, Mapper<ProductDto, Product> productMapper) {
		return new ProductRepositoryImpl(productApi, productMapper);
	}

	/**
	 * Returns a ProductDataRepository typed as AddressRepository. Besides the API it needs the
	 * product, search, add-favorite and delete-favorite mappers and the token preference, passed
	 * in that order.
	 */
	AddressRepository createProductRepository(
			ProductApi2 api,
			Mapper<ProductDto, Product> productMapper,
			Mapper<SearchProductApiDto, ProductListResult> searchMapper,
			Mapper<AddToFavoriteApiDto, AddToFavoriteResult> addToFavoriteMapper,
			Mapper<DeleteFromFavoriteApiDto, DeleteFavoriteResult> deleteFromFavoriteMapper,
			TokenPreference tokenPreference
	) {
		return new ProductDataRepository(
				api,
				productMapper,
				searchMapper,
				addToFavoriteMapper,
				deleteFromFavoriteMapper,
				tokenPreference);
	}

	Mapper<ProductDto, Product> provideProductMapper() {
		return new ProductMapper();
	}

	/**
	 * Converts search responses, SearchProductApiDto, into ProductListResult. Like the other
	 * mapper methods, it returns a new instance each time.
	 */
	Mapper<SearchProductApiDto, ProductListResult> provideSearchMapper() {
		return new SearchProductMapper();
	}

	Mapper<AddToFavoriteApiDto, AddToFavoriteResult> provideAddToFavoriteMapper() {
		return new AddToFavoriteApiMapper();
	}

	Mapper<DeleteFromFavoriteApiDto, DeleteFavoriteResult> provideDeleteFromFavoriteMapper() {
		return new DeleteFromFavoriteApiMapper();
	}
}
