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
    fun signInSeller(username: String, password: String, socMedSource: String, socMedToken: String, otp: String): MemberAccount
    fun fetchShopDashboard(): ShopDashboard
    fun getCurrentMember(): MemberAccount
    fun signOut(secret: String): Boolean
    fun checkAccount(username: String): MemberAccount
    /**
     * Password change needs the username, the old password (or code), the new one twice and the token.
     */
    fun changePassword(username: String, oldPassword: String?, newPassword: String, confirmPassword: String, token: String): ApiResult
    fun clearSession()
    fun registerMember(username: String, phone: String, email: String, gender: Int, password: String, passwordRepeat: String, subscribe: Boolean): MemberAccount
    fun registerSeller(): RegisterResult
    fun uploadFoto(foto: File): UploadedImage
    fun submitRegistration(account: RegisterResult): RegisterResult
    fun createStore(): ShopProfile
    fun changeVirtualAccountPassword(username: String, oldPassword: String?, newPassword: String, confirmPassword: String): ApiResult
}
