/*
 * Implements WithdrawalRepository with blocking Retrofit calls to WithdrawalApi, turning each
 * reply into a domain object. Every method reads the token from TokenPreference, runs execute() on
 * the calling thread, checks the HTTP status, then checks the body's errorResponse, and only then
 * passes the DTO to its mapper. A failure at either check becomes a DralelixApiException that
 * wraps an HttpException built from the raw response. The only shared state is the injected
 * service, mappers and token store.
 */
package com.dralelix.app.module.data.repository

import com.dralelix.app.module.biz.entities.withdrawal.AccountInfo
import com.dralelix.app.module.biz.entities.withdrawal.AmountBankCardInfo
import com.dralelix.app.module.biz.entities.withdrawal.BooleanResult
import com.dralelix.app.module.biz.entities.withdrawal.OtpPasswordRequest
import com.dralelix.app.module.biz.entities.withdrawal.TransactionQuery
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalListAndBalance
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalProfile
import com.dralelix.app.module.biz.repository.WithdrawalRepository
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalApplyDto
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalBankDto
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalDetailDto
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalListAndBalanceDto
import com.dralelix.app.module.data.datasource.webapi.service.WithdrawalApi
import com.dralelix.app.module.data.entry.TokenPreference
import com.dralelix.framework.core.mapper.Mapper
import retrofit2.HttpException
import java.io.IOException

/**
 * Takes one mapper per endpoint, each turning that endpoint's DTO type into its domain type;
 * tokenEntry.get() is called again on every request rather than cached here.
 */
class WithdrawalDataSource(
    private val service: WithdrawalApi,
    private val listAndBalanceMapper: Mapper<WithdrawalListAndBalanceDto, WithdrawalListAndBalance>,
    private val detailMapper: Mapper<WithdrawalDetailDto, WithdrawalProfile>,
    private val bankMapper: Mapper<WithdrawalBankDto, AmountBankCardInfo>,
    private val applyMapper: Mapper<WithdrawalApplyDto, AccountInfo>,
    private val resultMapper: Mapper<BaseDto, BooleanResult>,
    private val tokenEntry: TokenPreference,
) : WithdrawalRepository {

    /**
     * Network and connection failures from execute() surface as IOException. API-level failures
     * surface as DralelixApiException.
     */
    @Throws(IOException::class)
    override fun getWithdrawalHistory(filter: TransactionQuery): WithdrawalListAndBalance =
        service.postWithdrawalListAndBalance(
            tokenEntry.get(),
            filter.status,
            filter.startDate,
            filter.endDate,
            filter.pageNo,
            filter.pageSize
        ).execute()
            .run response@{
                // The status is checked before the body is read, so a non-2xx reply throws with
                // the HTTP status message and its body is never mapped.
                if (!isSuccessful) throw DralelixApiException(message(), HttpException(this))
                // The !! assumes a successful response always has a body. An empty 2xx body throws
                // NullPointerException, not DralelixApiException.
                body()!!.run {
                    // A 2xx reply can still report a failure inside the body; this turns that into
                    // the same exception type the status check throws.
                    if (errorResponse != null) {
                        // this@response refers to the outer Response, because inside body().run a
                        // plain this is the DTO, and HttpException needs the Response.
                        throw DralelixApiException(
                            errorResponse!!.message,
                            HttpException(this@response)
                        )
                    }
                    // Reached only when the status was successful and errorResponse is null.
                    listAndBalanceMapper.map(this)
                }
            }

    /**
     * Follows the same status, body and errorResponse checks as the history call, sending
     * serialNumber and status to the API unchanged.
     */
    @Throws(IOException::class)
    override fun getWithdrawalDetail(serialNumber: String, status: String): WithdrawalProfile =
        service.sendWithdrawalDetail(tokenEntry.get(), serialNumber, status)
            .execute()
            .run response@{
                if (!isSuccessful) throw DralelixApiException(message(), HttpException(this))
                body()!!.run {
                    if (this.errorResponse != null) {
                        throw DralelixApiException(
                            errorResponse!!.message,
                            HttpException(this@response)
                        )
                    }
                    // The detail DTO is mapped only after both error checks pass.
                    detailMapper.map(this)
                }
            }

    /**
     * Sends only the token, with no filter or paging arguments.
     */
    @Throws(IOException::class)
    override fun getWithdrawalBank(): AmountBankCardInfo =
        service.getWithdrawalBank(tokenEntry.get())
            .execute()
            .run response@{
                if (!isSuccessful) throw DralelixApiException(message(), HttpException(this))
                body()!!.run {
                    if (errorResponse != null) {
                        throw DralelixApiException(
                            errorResponse!!.message,
                            HttpException(this@response)
                        )
                    }
                    bankMapper.map(this)
                }
            }

    /**
     * Posts a withdrawal apply request for the given amount and maps the reply to account info.
     */
    @Throws(IOException::class)
    override fun applyWithdrawal(amount: Double): AccountInfo =
        service.postWithdrawalApply(tokenEntry.get(), amount)
            .execute()
            .run response@{
                // The amount is forwarded as given; this layer does not check whether it is zero
                // or negative before posting.
                if (!isSuccessful) throw DralelixApiException(message(), HttpException(this))
                body()!!.run {
                    if (errorResponse != null) {
                        throw DralelixApiException(
                            errorResponse!!.message,
                            HttpException(this@response)
                        )
                    }
                    // The apply reply is mapped to AccountInfo only after both error checks pass.
                    applyMapper.map(this)
                }
            }

    /**
     * Passes id, password, otp and amount from the request to the API in that order.
     */
    @Throws(IOException::class)
    override fun confirmWithdrawal(confirm: OtpPasswordRequest): BooleanResult =
        service.sendWithdrawalConfirm(
            tokenEntry.get(),
            confirm.id,
            confirm.password,
            confirm.otp,
            confirm.amount,
        ).execute()
            .run response@{
                if (!isSuccessful) throw DralelixApiException(message(), HttpException(this))
                body()!!.run {
                    if (errorResponse != null) {
                        throw DralelixApiException(
                            errorResponse!!.message,
                            HttpException(this@response)
                        )
                    }
                    // The reply is mapped through a BaseDto mapper, so the BooleanResult can draw
                    // only on fields that BaseDto declares.
                    resultMapper.map(this)
                }
            }

}
