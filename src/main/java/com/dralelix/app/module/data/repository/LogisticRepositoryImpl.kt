/*
 * Provides logistic data behind the WishlistRepository interface, using both the LogisticApi web
 * service and a local Room table of SearchHistory rows. Remote provider lists are either mapped
 * straight to LogisticCompany objects or, in syncLogistics, stored through SearchHistoryDao.
 * search then reads only those stored rows, so it returns results only after a successful sync.
 * All remote calls run synchronously and report HTTP or errorResponse failures as
 * DralelixApiException.
 */
package com.dralelix.app.module.data.repository

import com.dralelix.app.module.biz.entities.logistic.DeliveryType
import com.dralelix.app.module.biz.entities.logistic.Logistic
import com.dralelix.app.module.biz.entities.logistic.LogisticCompany
import com.dralelix.app.module.biz.entities.logistic.LogisticResult
import com.dralelix.app.module.biz.repository.WishlistRepository
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.dralelix.app.module.data.datasource.webapi.dto.LogisticApiDto
import com.dralelix.app.module.data.datasource.webapi.dto.logisticmanagement.LogisticItemDto
import com.dralelix.app.module.data.datasource.webapi.service.LogisticApi
import com.dralelix.app.module.data.entry.TokenPreference
import com.dralelix.app.module.data.room.dao.SearchHistoryDao
import com.dralelix.app.module.data.room.entity.SearchHistory
import com.dralelix.framework.core.mapper.Mapper
import retrofit2.HttpException

class LogisticRepositoryImpl(
    private val service: LogisticApi,
    private val mapper: Mapper<in SearchHistory, Logistic>,
    private val mapperDto: Mapper<in LogisticApiDto.LogisticProvider, SearchHistory>,
    private val logisticDao: SearchHistoryDao,
    private val logisticProviderMapper: Mapper<in LogisticItemDto, LogisticCompany>,
    private val resultLogisticMapper: Mapper<in BaseDto, LogisticResult>,
    private val tokenEntry: TokenPreference,
) : WishlistRepository {

    /**
     * Sends the raw body string with the token and maps the reply to a LogisticResult, after the
     * usual HTTP and errorResponse checks.
     */
    override fun saveLogisticProvider(body: String): LogisticResult {
        val response = service.saveLogisticProvider(tokenEntry.get(), body).execute()
        if (response.isSuccessful) {
            if (response.body()!!.errorResponse == null) {
                return resultLogisticMapper.map(response.body()!!)
            } else {
                val errorResponse = response.body()!!.errorResponse!!
                throw DralelixApiException(errorResponse.message, HttpException(response))
            }
        } else {
            throw DralelixApiException(response.message(), HttpException(response))
        }
    }

    /**
     * Unlike the other calls here, getLogistic() is sent without the token. The method returns
     * true on success and throws on any failure, so it never returns false.
     */
    override fun syncLogistics(): Boolean {
        val response = service.getLogistic().execute()
        if (response.isSuccessful) {
            if (response.body()!!.errorResponse == null) {
                val data: List<LogisticApiDto.LogisticProvider> =
                    response.body()!!.logisticList!!
                // Each provider DTO becomes a SearchHistory row via mapperDto before insertion,
                // which is what search later queries.
                logisticDao.insertAll(mapperDto.mapAll(data))
                return true
            } else {
                val errorResponse = response.body()!!.errorResponse!!
                throw DralelixApiException(errorResponse.message, HttpException(response))
            }
        } else {
            throw DralelixApiException(response.message(), HttpException(response))
        }
    }

    /**
     * Works offline on the local table: the term is wrapped in percent signs, the SQL LIKE
     * wildcard, so "ex" becomes "%ex%", and the type goes in as its toString() text.
     */
    override fun search(search: String, type: DeliveryType): List<Logistic> =
        mapper.mapAll(logisticDao.search("%$search%", type.toString()))

    /**
     * Unlike syncLogistics, this maps the remote list straight to LogisticCompany objects and
     * stores nothing locally.
     */
    override fun getLogisticProviders(): List<LogisticCompany> {
        val response = service.getLogisticProvider(tokenEntry.get()).execute()
        if (response.isSuccessful) {
            if (response.body()!!.errorResponse == null) {
                val data = response.body()!!.logisticList!!
                return logisticProviderMapper.mapAll(data)
            } else {
                val errorResponse = response.body()!!.errorResponse!!
                throw DralelixApiException(errorResponse.message, HttpException(response))
            }
        } else {
            throw DralelixApiException(response.message(), HttpException(response))
        }
    }
}
