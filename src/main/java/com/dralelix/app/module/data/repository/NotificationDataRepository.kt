/*
 * Fetches and updates the current user's notification data through NotificationApi, and turns each
 * reply into a domain object with one of the injected mappers. Every method runs the same steps in
 * the same order: read the token from TokenPreference, execute the call, reject a non-2xx status,
 * reject a 2xx body whose errorResponse is set, then map the body. The token is read again on
 * every call rather than held, so a token replaced in TokenPreference applies to the next request.
 * No state is kept between calls apart from the injected collaborators.
 */
package com.dralelix.app.module.data.repository

import com.dralelix.app.module.biz.entities.common.BooleanResult
import com.dralelix.app.module.biz.entities.common.Notification
import com.dralelix.app.module.biz.entities.common.NotificationList
import com.dralelix.app.module.biz.entities.common.NotificationSettings
import com.dralelix.app.module.biz.entities.common.PageQuery
import com.dralelix.app.module.biz.repository.LoanRepository
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationCountDto
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationItemDto
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationListDto
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationSettingDto
import com.dralelix.app.module.data.datasource.webapi.service.NotificationApi
import com.dralelix.app.module.data.entry.TokenPreference
import com.dralelix.framework.core.mapper.Mapper
import retrofit2.HttpException

/**
 * Every call is a blocking Retrofit execute(), so each method must run off the main thread.
 * Failures surface only as DralelixApiException, wrapping HttpException so the HTTP status stays
 * reachable.
 */
class NotificationDataRepository(
    private val service: NotificationApi,
    private val listMapper: Mapper<NotificationListDto, NotificationList>,
    private val itemMapper: Mapper<NotificationItemDto, Notification>,
    private val deleteMapper: Mapper<BaseDto, BooleanResult>,
    private val countMapper: Mapper<NotificationCountDto, Int>,
    private val settingMapper: Mapper<NotificationSettingDto, NotificationSettings>,
    private val tokenEntry: TokenPreference
) : LoanRepository {

    /**
     * Page number, page size and keyword go to the API exactly as given; no paging bounds or
     * keyword checks happen here.
     */
    override fun getNotificationList(filter: PageQuery): NotificationList {
        val response = service.getNotificationList(tokenEntry.get(), filter.pageNo, filter.pageSize, filter.keyword).execute()

        if (!response.isSuccessful)
            // response.message() is the HTTP status text, and HttpException(response) keeps the
            // status code and error body for callers that inspect them.
            throw DralelixApiException(response.message(), HttpException(response))

        // A successful response with an empty body fails here with a NullPointerException, not
        // DralelixApiException, so callers catching only the latter will not see it.
        val body = response.body()!!

        // A 2xx reply can still report an application error in errorResponse. Its message becomes
        // the exception text, while the HttpException built from the same response carries the 2xx
        // code.
        if (body.errorResponse != null)
            throw DralelixApiException(body.errorResponse!!.message, HttpException(response))

        return listMapper.map(body)
    }

    /**
     * The id is passed through unchanged, so a bad id ends in whichever of the two failure checks
     * below the server's reply triggers.
     */
    override fun getNotificationDetail(id: String): Notification {
        val response = service.getNotificationDetail(tokenEntry.get(), id).execute()

        if (!response.isSuccessful)
            throw DralelixApiException(response.message(), HttpException(response))

        val body = response.body()!!

        if (body.errorResponse != null)
            throw DralelixApiException(body.errorResponse!!.message, HttpException(response))

        return itemMapper.map(body)
    }

    /**
     * The result is whatever number countMapper derives from the count DTO; nothing here clamps it
     * at zero.
     */
    override fun getNotificationCount(): Int {
        val response = service.getNotificationCount(tokenEntry.get()).execute()

        if (!response.isSuccessful)
            throw DralelixApiException(response.message(), HttpException(response))

        val body = response.body()!!

        if (body.errorResponse != null)
            throw DralelixApiException(body.errorResponse!!.message, HttpException(response))

        return countMapper.map(body)
    }

    override fun sendFirebaseMessageId(endpointToken: String): BooleanResult {
        val response = service.sendFirebaseMessageId(tokenEntry.get(), endpointToken).execute()

        if (!response.isSuccessful)
            throw DralelixApiException(response.message(), HttpException(response))

        val body = response.body()!!

        if (body.errorResponse != null)
            throw DralelixApiException(body.errorResponse!!.message, HttpException(response))

        // deleteMapper takes a BaseDto, so this reply is read only through its BaseDto fields to
        // produce the BooleanResult.
        return deleteMapper.map(body)

    }

    override fun saveNotificationSetting(pushEnabled: Boolean, emailEnabled: Boolean): BooleanResult {
        // Both flags are sent in one request, so changing one setting means also passing the
        // current value of the other.
        val response = service.saveNotificationSetting(tokenEntry.get(), pushEnabled, emailEnabled).execute()

        if (!response.isSuccessful)
            throw DralelixApiException(response.message(), HttpException(response))

        val body = response.body()!!

        if (body.errorResponse != null)
            throw DralelixApiException(body.errorResponse!!.message, HttpException(response))

        return deleteMapper.map(body)
    }

    override fun getNotificationSetting(): NotificationSettings {
        val response = service.getNotificationSetting(tokenEntry.get()).execute()

        if (!response.isSuccessful)
            throw DralelixApiException(response.message(), HttpException(response))

        val body = response.body()!!

        if (body.errorResponse != null)
            throw DralelixApiException(body.errorResponse!!.message, HttpException(response))

        // settingMapper builds the NotificationSettings that saveNotificationSetting writes back
        // as its two flags.
        return settingMapper.map(body)
    }
}
