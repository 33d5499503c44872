package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.member.MemberAccount

/**
 * Interface for repository to manipulate current member in memory but no api.
 *
 */
interface SessionStateRepository {
    /**
     * Holds session data without API calls.
     */
    @Throws(Exception::class)
    fun getMember(): MemberAccount
    @Throws(Exception::class)
    fun isRememberMe(): Boolean
    @Throws(Exception::class)
    fun isFirstOpen(): Boolean
    @Throws(Exception::class)
    fun setFirstOpen(enabled: Boolean)
    /**
     * A null token clears the stored one.
     */
    @Throws(Exception::class)
    fun saveToken(token: String?)
    @Throws(Exception::class)
    fun saveMember(memberDetail: MemberAccount?)
}
