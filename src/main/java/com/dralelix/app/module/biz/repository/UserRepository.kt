package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.member.ApiResult
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.biz.entities.member.RegisterResult
import com.dralelix.app.module.biz.entities.member.ShopDashboard
import com.dralelix.app.module.biz.entities.member.ShopProfile
import com.dralelix.app.module.biz.entities.member.UploadedImage
import java.io.File

/**
 * Interface for repository to manipulate member
 *
 */
interface UserRepository {
    /**
     * Login sends the credentials or the social media pair, with an OTP where one is asked for.
     */
    @Throws(Exception::class)
    fun signInSeller(username: String, password: String, socMedSource: String, socMedToken: String, otp: String): MemberAccount
    @Throws(Exception::class)
    fun fetchShopDashboard(): ShopDashboard
    @Throws(Exception::class)
    fun getCurrentMember(): MemberAccount
    @Throws(Exception::class)
    fun signOut(secret: String): Boolean
    @Throws(Exception::class)
    fun checkAccount(username: String): MemberAccount
    /**
     * Password change needs the username, the old password (or code), the new one twice and the token.
     */
    @Throws(Exception::class)
    fun changePassword(username: String, oldPassword: String?, newPassword: String, confirmPassword: String, token: String): ApiResult
    @Throws(Exception::class)
    fun clearSession()
    @Throws(Exception::class)
    fun registerMember(username: String, phone: String, email: String, gender: Int, password: String, passwordRepeat: String, subscribe: Boolean): MemberAccount
    @Throws(Exception::class)
    fun registerSeller(): RegisterResult
    @Throws(Exception::class)
    fun uploadFoto(foto: File): UploadedImage
    @Throws(Exception::class)
    fun submitRegistration(account: RegisterResult): RegisterResult
    @Throws(Exception::class)
    fun createStore(): ShopProfile
    @Throws(Exception::class)
    fun changeVirtualAccountPassword(username: String, oldPassword: String?, newPassword: String, confirmPassword: String): ApiResult
}
