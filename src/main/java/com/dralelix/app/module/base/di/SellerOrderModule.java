/*
 * Describes how the seller order data layer is built: a SellerOrderApi made from the shared
 * ApiClient, eight mappers that turn web DTOs into order, logistics and image entities, and a
 * SellerOrderRepositoryImpl that takes the API, all eight mappers and the token preference. The
 * per-type factory classes in this package call these methods; each mapper method returns a fresh
 * object on each call and the module keeps no fields.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.logistic.Tracking;
import com.dralelix.app.module.biz.entities.member.UploadedImage;
import com.dralelix.app.module.biz.entities.order.ConsignResult;
import com.dralelix.app.module.biz.entities.order.ExtendResult;
import com.dralelix.app.module.biz.entities.order.OrderDetail;
import com.dralelix.app.module.biz.entities.order.OrderItem;
import com.dralelix.app.module.biz.entities.order.OrderList;
import com.dralelix.app.module.biz.entities.order.PickupDriverResult;
import com.dralelix.app.module.biz.repository.DocumentRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.ExtendTimeApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.OrderTrackingApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.PickupDriverApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.SellerOrderDetailDto;
import com.dralelix.app.module.data.datasource.webapi.dto.SellerOrderDto;
import com.dralelix.app.module.data.datasource.webapi.dto.SellerOrderListDto;
import com.dralelix.app.module.data.datasource.webapi.dto.SuccessApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.UploadFotoApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.SellerOrderApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.mapper.ExtendTimeMapper;
import com.dralelix.app.module.data.mapper.OrderTrackingMapper;
import com.dralelix.app.module.data.mapper.PickupDriverMapper;
import com.dralelix.app.module.data.mapper.SellerOrderDetailMapper;
import com.dralelix.app.module.data.mapper.SellerOrderListMapper;
import com.dralelix.app.module.data.mapper.SellerOrderMapper;
import com.dralelix.app.module.data.mapper.SuccessResultMapper;
import com.dralelix.app.module.data.mapper.UploadFotoMapper;
import com.dralelix.app.module.data.repository.SellerOrderRepositoryImpl;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

public class SellerOrderModule {
    /**
     * Lets the ApiClient create the SellerOrderApi implementation from the interface class; every
     * call asks the client again rather than reusing an earlier result.
     */
    SellerOrderApi provideSellerOrderApi(ApiClient webApi) {
        return webApi.create(SellerOrderApi.class);
    }

    /**
     * Exposed as a DocumentRepository so callers depend only on that interface; the ten arguments
     * go to SellerOrderRepositoryImpl in the same order, with the token preference last.
     */
    DocumentRepository provideSellerOrderRepository(SellerOrderApi sellerOrderApi, Mapper<SellerOrderDto, OrderItem> sellerOrderMapper, Mapper<SellerOrderListDto, OrderList> sellerOrderListMapper, Mapper<SellerOrderDetailDto, OrderDetail> sellerOrderDetailMapper, Mapper<ExtendTimeApiDto, ExtendResult> extendTimeMapper, Mapper<PickupDriverApiDto, PickupDriverResult> pickupDriverMapper, Mapper<SuccessApiDto, ConsignResult> successApiMapper, Mapper<OrderTrackingApiDto, Tracking> orderTrackingMapper, Mapper<UploadFotoApiDto, UploadedImage> uploadFotoMapper, TokenPreference tokenPreference) {
        return new SellerOrderRepositoryImpl(sellerOrderApi, sellerOrderMapper, sellerOrderListMapper, sellerOrderDetailMapper, extendTimeMapper, pickupDriverMapper, successApiMapper, orderTrackingMapper, uploadFotoMapper, tokenPreference);
    }

    /**
     * Maps a single SellerOrderDto to an OrderItem; SellerOrderFactory wraps this method.
     */
    Mapper<SellerOrderDto, OrderItem> provideSellerOrderMapper() {
        return new SellerOrderMapper();
    }

    /**
     * Maps a whole SellerOrderListDto to an OrderList; SellerOrderListFactory wraps this method.
     */
    Mapper<SellerOrderListDto, OrderList> provideSellerOrderListMapper() {
        return new SellerOrderListMapper();
    }

    Mapper<SellerOrderDetailDto, OrderDetail> provideSellerOrderDetailMapper() {
        return new SellerOrderDetailMapper();
    }

    /**
     * Called by ExtendTimeApiFactory, which null-checks the result.
     */
    Mapper<ExtendTimeApiDto, ExtendResult> provideExtendTimeMapper() {
        return new ExtendTimeMapper();
    }

    Mapper<PickupDriverApiDto, PickupDriverResult> providePickupDriverMapper() {
        return new PickupDriverMapper();
    }

    /**
     * Despite the success name, the output type is ConsignResult, built from SuccessApiDto by
     * SuccessResultMapper; SuccessApiFactory calls this method.
     */
    Mapper<SuccessApiDto, ConsignResult> provideSuccessApiMapper() {
        return new SuccessResultMapper();
    }

    /**
     * Called by OrderTrackingFactory, which null-checks the result.
     */
    Mapper<OrderTrackingApiDto, Tracking> provideOrderTrackingMapper() {
        return new OrderTrackingMapper();
    }

    /**
     * Turns an upload response into the member UploadedImage entity; UploadFotoFactory calls this
     * method.
     */
    Mapper<UploadFotoApiDto, UploadedImage> provideUploadFotoMapper() {
        return new UploadFotoMapper();
    }
}
