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
     * Login sends the push token and device identifiers along with the credentials.
     */
    fun login(phone: String, password: String, fcmToken: String, androidId: String, imeiNumber: String): MemberAccount
    fun register(fname: String, email: String, phone: String, otp: String): ApiResult
    fun checkPhone(phone: String): Boolean
    /**
     * Password change needs the old password, user id, phone and an OTP.
     */
    fun changePassword(oldPassword: String, newPassword: String, userId: String, phone: String, otp: String): ApiResult
    fun uploadImage(imageUrl: File): UploadedImage
    /**
     * Parameter order matters: all strings but oldPassword (Int) and phone (Boolean).
     */
    fun updateMember(id: String, name: String, email: String, oldPassword: Int, newPassword: String, photo: String, phone: Boolean): MemberAccount
    fun submitRegistration(account: RegisterResult): RegisterResult
    fun getMemberAccount(): MemberAccount
    /**
     * Overload fetching an account by personal id instead of the current one.
     */
    fun getMemberAccount(personalId: String): MemberAccount
    fun getRegisterResult(): RegisterResult
    fun getShopProfile(): ShopProfile
    fun getShopDashboard(): ShopDashboard
    fun logout()
}
