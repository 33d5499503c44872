/*
 * Holds a FavoriteApi, the TokenPreference and four mappers, one per reply DTO: FavoriteListDto
 * becomes FavoriteList, AddToFavoriteDto and DeleteFavoriteDto each become an OperationResult, and
 * FavoriteCheckDto becomes a ResultFlag. Add and delete share one result type but keep separate
 * mappers, so each DTO's mapping can change on its own.
 */
package com.dralelix.app.module.data.repository

import com.dralelix.app.module.biz.entities.operation.FavoriteList
import com.dralelix.app.module.biz.entities.operation.OperationResult
import com.dralelix.app.module.biz.entities.operation.ResultFlag
import com.dralelix.app.module.biz.repository.ConfigRepository
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.AddToFavoriteDto
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.DeleteFavoriteDto
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.FavoriteCheckDto
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.FavoriteListDto
import com.dralelix.app.module.data.datasource.webapi.service.FavoriteApi
import com.dralelix.app.module.data.entry.TokenPreference
import com.dralelix.framework.core.mapper.Mapper

class FavoriteRepositoryImpl(
    private val service: FavoriteApi,
    private val favoriteListMapper: Mapper<FavoriteListDto, FavoriteList>,
    private val addFavoriteMapper: Mapper<AddToFavoriteDto, OperationResult>,
    private val deleteFavoriteMapper: Mapper<DeleteFavoriteDto, OperationResult>,
    private val checkFavoriteMapper: Mapper<FavoriteCheckDto, ResultFlag>,
    private val tokenEntry: TokenPreference
) : ConfigRepository
