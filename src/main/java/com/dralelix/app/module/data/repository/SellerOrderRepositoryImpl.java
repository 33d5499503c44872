/*
 * Serves the seller's order screens by calling SellerOrderApi: detail, lists and search, extending
 * time, pickup, consigning, tracking, and evidence upload and download. Every call reads the token
 * from TokenPreference at call time and passes it first, so a token saved later is used on the
 * next call. Each call runs synchronously and raises a non-2xx status as DralelixApiException. All
 * calls except the evidence download also raise a body error object that way, then map the body
 * with the mapper matching its DTO type. The download skips both the body check and the mapping,
 * and hands back the raw body.
 */
package com.dralelix.app.module.data.repository;

import com.dralelix.app.module.biz.entities.logistic.Tracking;
import com.dralelix.app.module.biz.entities.member.UploadedImage;
import com.dralelix.app.module.biz.entities.order.ConsignResult;
import com.dralelix.app.module.biz.entities.order.ExtendResult;
import com.dralelix.app.module.biz.entities.order.OrderDetail;
import com.dralelix.app.module.biz.entities.order.OrderItem;
import com.dralelix.app.module.biz.entities.order.OrderList;
import com.dralelix.app.module.biz.entities.order.PickupDriverResult;
import com.dralelix.app.module.biz.entities.search.SearchOrderFilter;
import com.dralelix.app.module.biz.repository.DocumentRepository;
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException;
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
import com.dralelix.framework.core.mapper.Mapper;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Seller dashboard (order masuk, pickup driver, extend, consign, evidence).
 */
public class SellerOrderRepositoryImpl implements DocumentRepository {

    /**
     * Shared by every method, and each method issues exactly one request through it.
     */
    private final SellerOrderApi api;
    private final Mapper<SellerOrderDto, OrderItem> sellerOrderMapper;
    private final Mapper<SellerOrderListDto, OrderList> sellerOrderListMapper;
    private final Mapper<SellerOrderDetailDto, OrderDetail> sellerOrderDetailMapper;
    private final Mapper<ExtendTimeApiDto, ExtendResult> extendTimeMapper;
    private final Mapper<PickupDriverApiDto, PickupDriverResult> pickupDriverMapper;
    private final Mapper<SuccessApiDto, ConsignResult> consignMapper;
    private final Mapper<OrderTrackingApiDto, Tracking> orderTrackingMapper;
    private final Mapper<UploadFotoApiDto, UploadedImage> uploadFotoMapper;
    /**
     * Read fresh on every call rather than cached in a field, so methods always send the token
     * currently stored.
     */
    private final TokenPreference tokenStore;

    @Inject
    public SellerOrderRepositoryImpl(SellerOrderApi api,
                            Mapper<SellerOrderDto, OrderItem> sellerOrderMapper,
                            Mapper<SellerOrderListDto, OrderList> sellerOrderListMapper,
                            Mapper<SellerOrderDetailDto, OrderDetail> sellerOrderDetailMapper,
                            Mapper<ExtendTimeApiDto, ExtendResult> extendTimeMapper,
                            Mapper<PickupDriverApiDto, PickupDriverResult> pickupDriverMapper,
                            Mapper<SuccessApiDto, ConsignResult> consignMapper,
                            Mapper<OrderTrackingApiDto, Tracking> orderTrackingMapper,
                            Mapper<UploadFotoApiDto, UploadedImage> uploadFotoMapper,
                            TokenPreference tokenStore) {
        this.api = api;
        this.sellerOrderMapper = sellerOrderMapper;
        this.sellerOrderListMapper = sellerOrderListMapper;
        this.sellerOrderDetailMapper = sellerOrderDetailMapper;
        this.extendTimeMapper = extendTimeMapper;
        this.pickupDriverMapper = pickupDriverMapper;
        this.consignMapper = consignMapper;
        this.orderTrackingMapper = orderTrackingMapper;
        this.uploadFotoMapper = uploadFotoMapper;
        this.tokenStore = tokenStore;
    }

    @Override
    public OrderDetail getOrderDetail(String invoiceNumber) throws Exception {
        // A non-2xx status raises the HTTP reason phrase as its message.
        Response<SellerOrderDetailDto> response = api.getOrderDetail(tokenStore.get(), invoiceNumber).execute();
        if (!response.isSuccessful()) {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
        // A 2xx reply can still carry an error object in its body. That case is raised as the same
        // DralelixApiException, with the server's message in place of the HTTP one.
        if (response.body().getErrorResponse() != null) {
            throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
        }
        return sellerOrderDetailMapper.map(response.body());
    }

    @Override
    public OrderList getOrders(SearchOrderFilter filter) throws Exception {
        // The filter's fields are forwarded in a fixed order: type, start date, end date, page
        // number, page size. A null filter throws NullPointerException before any request is made.
        Response<SellerOrderListDto> response = api.getOrders(
                tokenStore.get(),
                filter.getType(),
                filter.getStartDate(),
                filter.getEndDate(),
                filter.getPageNo(),
                filter.getPageSize()).execute();
        if (!response.isSuccessful()) {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
        if (response.body().getErrorResponse() != null) {
            throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
        }
        // The mapper receives the whole list DTO, not just its items, so the paging data can carry
        // over into OrderList.
        return sellerOrderListMapper.map(response.body());
    }

    @Override
    public ExtendResult extendOrderTime(String storeOrderId, String buyerOrderId, String notesTime) throws Exception {
        // All three strings are forwarded to the API unchanged and without any checks.
        Response<ExtendTimeApiDto> response = api.extendTime(
                tokenStore.get(),
                storeOrderId,
                buyerOrderId,
                notesTime).execute();
        if (!response.isSuccessful()) {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
        if (response.body().getErrorResponse() != null) {
            throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
        }
        return extendTimeMapper.map(response.body());
    }

    @Override
    public PickupDriverResult pickupDriver(String invoiceNumber) throws Exception {
        // Same request and check sequence as getOrderDetail, with its own DTO and mapper.
        Response<PickupDriverApiDto> response = api.pickupDriver(tokenStore.get(), invoiceNumber).execute();
        if (!response.isSuccessful()) {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
        if (response.body().getErrorResponse() != null) {
            throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
        }
        return pickupDriverMapper.map(response.body());
    }

    @Override
    public ConsignResult consignOrder(String invoiceNumber, String resi, String shippingMethod) throws Exception {
        // resi and shippingMethod are passed through as given, and a null is sent as is.
        Response<SuccessApiDto> response = api.consignOrder(tokenStore.get(), invoiceNumber, resi, shippingMethod).execute();
        if (!response.isSuccessful()) {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
        if (response.body().getErrorResponse() != null) {
            throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
        }
        // consignMapper is shared with consignDigitalProduct, because both endpoints reply with
        // SuccessApiDto.
        return consignMapper.map(response.body());
    }

    @Override
    public List<OrderItem> searchOrders(String keyword) throws Exception {
        // The search reuses the list DTO but returns only its items. Each item is mapped with
        // sellerOrderMapper, and the paging data is dropped.
        Response<SellerOrderListDto> response = api.searchOrder(tokenStore.get(), keyword).execute();
        if (!response.isSuccessful()) {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
        if (response.body().getErrorResponse() != null) {
            throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
        }
        return sellerOrderMapper.mapAll(response.body().getItems());
    }

    @Override
    public Tracking getOrderTracking(String order_id) throws Exception {
        // order_id is forwarded as the tracking key. The reply then passes the same two checks as
        // the other calls.
        Response<OrderTrackingApiDto> response = api.getOrderTracking(tokenStore.get(), order_id).execute();
        if (!response.isSuccessful()) {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
        if (response.body().getErrorResponse() != null) {
            throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
        }
        return orderTrackingMapper.map(response.body());
    }

    @Override
    public ConsignResult consignDigitalProduct(String invoiceNumber, String buyerOrderId, String review) throws Exception {
        // Shares the SuccessApiDto reply type, and so the consign mapper, with consignOrder.
        Response<SuccessApiDto> response = api.consignDigitalProduct(tokenStore.get(), invoiceNumber, buyerOrderId, review).execute();
        if (!response.isSuccessful()) {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
        if (response.body().getErrorResponse() != null) {
            throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
        }
        return consignMapper.map(response.body());
    }

    @Override
    public UploadedImage uploadEvidence(String orderId, File imgFile) throws Exception {
        // The file itself becomes the request body. OkHttp reads its contents when the request is
        // written, so the file must still exist when execute() runs.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
        // The form field is named "imgFile" and takes the file's own name. For example, a file at
        // /tmp/proof.jpg is sent as "proof.jpg".
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("imgFile",
                imgFile.getName(), body);

        Response<UploadFotoApiDto> response = api.uploadDigitalProductEvidence(tokenStore.get(), orderId, filePart).execute();
        if (!response.isSuccessful()) {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
        if (response.body().getErrorResponse() != null) {
            throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
        }
        return uploadFotoMapper.map(response.body());
    }

    @Override
    public ResponseBody downloadEvidence(String orderId, String id) throws Exception {
        // Only the HTTP status is checked. The body is a raw stream with no error object to
        // inspect, and the caller must close the returned ResponseBody.
        Response<ResponseBody> response = api.downloadEvidence(tokenStore.get(), orderId, id).execute();
        if (!response.isSuccessful()) {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
        return response.body();
    }
}
