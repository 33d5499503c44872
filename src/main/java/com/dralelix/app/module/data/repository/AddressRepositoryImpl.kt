/*
 * Turns AddressApi calls into address entities: each of the four methods reads the token from
 * TokenPreference, runs the Retrofit call synchronously with execute(), and then either maps the
 * body or throws DralelixApiException. The checks always run in a fixed order, HTTP status first
 * and then the body's errorResponse, and only a body with a null errorResponse reaches a mapper.
 * Lists go through listMapper and a single address through detailMapper, while delete and save
 * share resultMapper for their SuccessResult. Because execute() blocks, callers must invoke these
 * methods off the Android main thread.
 */
package com.dralelix.app.module.data.repository

import com.dralelix.app.module.biz.entities.address.AddressData
import com.dralelix.app.module.biz.entities.address.AddressDetail
import com.dralelix.app.module.biz.entities.address.AddressSave
import com.dralelix.app.module.biz.entities.address.SuccessResult
import com.dralelix.app.module.biz.repository.BankRepository
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.dralelix.app.module.data.datasource.webapi.dto.address.AddressDetailDto
import com.dralelix.app.module.data.datasource.webapi.dto.address.AddressListDto
import com.dralelix.app.module.data.datasource.webapi.service.AddressApi
import com.dralelix.app.module.data.entry.TokenPreference
import com.dralelix.framework.core.mapper.Mapper
import retrofit2.HttpException

class AddressRepositoryImpl(
    private val service: AddressApi,
    private val listMapper: Mapper<AddressListDto, AddressData>,
    private val detailMapper: Mapper<AddressDetailDto, AddressDetail>,
    private val resultMapper: Mapper<BaseDto, SuccessResult>,
    private val tokenEntry: TokenPreference
) : BankRepository {

    /**
     * Throws DralelixApiException on a non-2xx status or when the body carries an errorResponse; the
     * message comes from the HTTP status or from errorResponse.
     */
    override fun getAddressList(): AddressData {
        // The token is read again on every call, so a new value saved in TokenPreference takes
        // effect on the next request without rebuilding this repository.
        val response = service.getAddressList(tokenEntry.get()).execute()
        // Example: a 500 status throws with response.message(), the HTTP reason phrase; a 200
        // whose body carries an errorResponse throws with errorResponse.message; a 200 with no
        // errorResponse returns the mapped AddressData.
        return when (response.isSuccessful) {
            // HttpException(response) is kept as the cause, so callers can still read the status
            // code and the error body.
            false -> throw DralelixApiException(response.message(), HttpException(response))
            // A successful response is assumed to have a body; a null body throws
            // NullPointerException here instead of DralelixApiException.
            true -> when (response.body()!!.errorResponse == null) {
                true -> listMapper.map(response.body()!!)
                false -> throw DralelixApiException(
                    response.body()!!.errorResponse!!.message,
                    HttpException(response)
                )
            }
        }
    }

    /**
     * Follows the same status-then-errorResponse sequence as getAddressList, but sends
     * shopAddressId along with the token and maps the result through detailMapper into one
     * AddressDetail.
     */
    override fun getAddressDetail(shopAddressId: String): AddressDetail {
        val response =
            service.sendAdddressDetail(tokenEntry.get(), shopAddressId).execute()
        return when (response.isSuccessful) {
            false -> throw DralelixApiException(response.message(), HttpException(response))
            true -> when (response.body()!!.errorResponse == null) {
                true -> detailMapper.map(response.body()!!)
                false -> throw DralelixApiException(
                    response.body()!!.errorResponse!!.message,
                    HttpException(response)
                )
            }
        }
    }

    /**
     * Returns the mapped SuccessResult only when the status is 2xx and errorResponse is null;
     * otherwise throws DralelixApiException.
     */
    override fun deleteAddress(shopAddressId: String): SuccessResult {
        val response =
            service.sendAdddressDelete(tokenEntry.get(), shopAddressId).execute()
        return when (response.isSuccessful) {
            false -> throw DralelixApiException(response.message(), HttpException(response))
            true -> when (response.body()!!.errorResponse == null) {
                true -> resultMapper.map(response.body()!!)
                false -> throw DralelixApiException(
                    response.body()!!.errorResponse!!.message,
                    HttpException(response)
                )
            }
        }
    }

    /**
     * Sends every AddressSave field as a separate argument, then applies the same status and
     * errorResponse checks as deleteAddress and maps the result through the shared resultMapper.
     */
    override fun saveAddress(addressSave: AddressSave): SuccessResult {
        // Arguments after the token are positional, so this order must match the parameter order
        // of AddressApi.sendAdddressSave; swapping two parameters of the same type would still
        // compile.
        val response = service.sendAdddressSave(
            tokenEntry.get(),
            addressSave.id,
            addressSave.name,
            addressSave.stateId,
            addressSave.cityId,
            addressSave.districtId,
            addressSave.address,
            addressSave.zipCode,
            addressSave.phoneNumber,
            addressSave.companyName,
            addressSave.remark,
            addressSave.latitude,
            addressSave.longitude,
            addressSave.addressPinPoint,
            addressSave.isSenderAddress,
            addressSave.isRefundAddress,
            addressSave.addrSenderId,
            addressSave.addrRefundId
        ).execute()
        // HTTP failure and an errorResponse in the body both raise DralelixApiException wrapping
        // HttpException(response).
        return when (response.isSuccessful) {
            false -> throw DralelixApiException(response.message(), HttpException(response))
            true -> when (response.body()!!.errorResponse == null) {
                true -> resultMapper.map(response.body()!!)
                false -> throw DralelixApiException(
                    response.body()!!.errorResponse!!.message,
                    HttpException(response)
                )
            }
        }
    }
}
