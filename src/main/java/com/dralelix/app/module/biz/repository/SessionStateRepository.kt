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
    fun getMember(): MemberAccount
    fun isRememberMe(): Boolean
    fun isAutoLogin(): Boolean
    fun enableAutoLogin(enabled: Boolean)
    /**
     * A null token clears the stored one.
     */
    fun saveToken(token: String?)
    fun saveMember(memberDetail: MemberAccount?)
}
