/*
 * Builds the favorites feature. It creates the FavoriteApi from an ApiClient and one mapper per
 * favorites response: list, add, delete and check. It then combines the API, the four mappers and
 * a TokenPreference into a FavoriteRepositoryImpl returned as ConfigRepository. The module holds
 * no fields, so every method returns a new object per call. Each method is reached through one
 * factory in this package that rejects a null result.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.operation.FavoriteList;
import com.dralelix.app.module.biz.entities.operation.OperationResult;
import com.dralelix.app.module.biz.entities.operation.ResultFlag;
import com.dralelix.app.module.biz.repository.ConfigRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.AddToFavoriteDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.DeleteFavoriteDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.FavoriteCheckDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.FavoriteListDto;
import com.dralelix.app.module.data.datasource.webapi.service.FavoriteApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.favorite.AddToFavoriteMapper;
import com.dralelix.app.module.data.favorite.DeleteFavoriteMapper;
import com.dralelix.app.module.data.favorite.FavoriteCheckMapper;
import com.dralelix.app.module.data.favorite.FavoriteListMapper;
import com.dralelix.app.module.data.repository.FavoriteRepositoryImpl;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

public class FavoriteModule {

    FavoriteApi provideFavoriteApi(ApiClient apiClient) { return apiClient.create(FavoriteApi.class); }

    /**
     * The add and delete mappers share only their OperationResult output type. Their input types
     * differ, so swapping addFavorite and deleteFavorite here fails to compile rather than
     * silently miswiring the repository.
     */
    ConfigRepository provideFavoriteRepository(FavoriteApi service, Mapper<FavoriteListDto, FavoriteList> favoriteList, Mapper<AddToFavoriteDto, OperationResult> addFavorite, Mapper<DeleteFavoriteDto, OperationResult> deleteFavorite, Mapper<FavoriteCheckDto, ResultFlag> checkFavorite, TokenPreference executor) {
        return new FavoriteRepositoryImpl(service, favoriteList, addFavorite, deleteFavorite, checkFavorite, executor);
    }

    Mapper<FavoriteListDto, FavoriteList> provideFavoriteListMapper() { return new FavoriteListMapper(); }

    Mapper<AddToFavoriteDto, OperationResult> provideAddToFavoriteMapper() { return new AddToFavoriteMapper(); }

    Mapper<DeleteFavoriteDto, OperationResult> provideDeleteFavoriteMapper() { return new DeleteFavoriteMapper(); }

    Mapper<FavoriteCheckDto, ResultFlag> provideFavoriteCheckMapper() { return new FavoriteCheckMapper(); }

}
