/*
 * Holds the cart wiring methods that the factories in this package call: the CartApi comes from an
 * ApiClient, a CartCountMapper converts CartCountApiDto to an Integer, and both feed a
 * CartRepositoryImpl, built together with a TokenPreference and exposed as an ExchangeRepository.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.dto.cart.CartCountApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.CartApi;
import com.dralelix.app.module.data.mapper.cart.CartCountMapper;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.repository.CartRepositoryImpl;
import com.dralelix.app.module.biz.repository.ExchangeRepository;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

public class CartModule {

    CartApi provideCartApi(ApiClient apiClient) {

        return apiClient.create(CartApi.class);
    }

    /**
     * Returns the implementation typed as ExchangeRepository, so callers see only that type.
     */
    ExchangeRepository provideCartRepository(
            CartApi cartApi,
            Mapper<CartCountApiDto, Integer> cartCountMapper,
            TokenPreference tokenEntry) {

        return new CartRepositoryImpl(cartApi, cartCountMapper, tokenEntry);
    }

    Mapper<CartCountApiDto, Integer> provideCartCountMapper() {

        return new CartCountMapper();
    }
}
