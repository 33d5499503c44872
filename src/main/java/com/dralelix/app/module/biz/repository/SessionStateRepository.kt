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
    fun saveMember(account: MemberAccount)
    fun isFirstLaunch(): Boolean
    fun saveToken(token: String)
    fun getCachedMember(): MemberAccount
    /**
     * The logged-in flag is set separately from saving the member or token.
     */
    fun setLoggedIn(loggedIn: Boolean)
    fun isLoggedIn(): Boolean
}
