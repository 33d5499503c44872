/*
 * Holds a CartApi, the stored token and a mapper that reduces a CartCountApiDto to a single Int;
 * its declaration contains no request logic of its own.
 */
package com.dralelix.app.module.data.repository

import com.dralelix.app.module.biz.repository.ExchangeRepository
import com.dralelix.app.module.data.datasource.webapi.dto.cart.CartCountApiDto
import com.dralelix.app.module.data.datasource.webapi.service.CartApi
import com.dralelix.app.module.data.entry.TokenPreference
import com.dralelix.framework.core.mapper.Mapper

class CartRepositoryImpl(
    private val service: CartApi,
    private val cartCountDtoMapper: Mapper<CartCountApiDto, Int>,
    private val tokenEntry: TokenPreference
) : ExchangeRepository
