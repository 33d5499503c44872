/*
 * Backs the second register-seller step with bound form fields and two network actions that share
 * one loading stream and one error stream. submit creates the store and posts the resulting shop
 * profile. requestVerification asks for a code for a phone and a verification type and posts the
 * send result. Region names come synchronously from a lookup. The LiveData are exposed through
 * getter functions as read-only types.
 */
package com.dralelix.app.seller.member.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.account.CreateStoreInteractor
import com.dralelix.app.module.biz.entities.member.ShopProfile
import com.dralelix.app.module.biz.entities.verification.SendTokenResult
import com.dralelix.app.module.biz.entities.verification.VerificationType
import com.dralelix.app.module.biz.interactors.region.GetRegionInteractor
import com.dralelix.app.module.biz.login.query.UsernameTypeLookup
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Review step of the register-seller wizard: shows the form of step 1, creates the shop
 * (shop/register/createshop) and, when the server asks for it, sends a code to the phone.
 */
class RegisterSellerStep2ViewModel @Inject constructor(
    private val getRegionInteractor: GetRegionInteractor,
    private val usernameTypeLookup: UsernameTypeLookup,
    private val createStoreInteractor: CreateStoreInteractor
) : BaseViewModel() {

    val shopType = ObservableField<String>()
    val name = ObservableField<String>()
    val phone = ObservableField<String>()
    val shopName = ObservableField<String>()
    val shopUrl = ObservableField<String>()
    val description = ObservableField<String>()
    val address = ObservableField<String>()
    val state = ObservableField<String>()
    val city = ObservableField<String>()
    val district = ObservableField<String>()
    val postalCode = ObservableField<String>()
    val shopImage = ObservableField<String>()
    /**
     * Both flags start false, and this class never changes them, so whatever enables the buttons
     * lives outside it.
     */
    val submitEnabled = ObservableField<Boolean>(false)
    val nextEnabled = ObservableField<Boolean>(false)

    private val shopInfo = MutableLiveData<ShopProfile>()
    private val phoneVerification = MutableLiveData<SendTokenResult>()
    private val errors = MutableLiveData<Exception>()
    private val loading = MutableLiveData<Boolean>()

    fun getShopInfo(): LiveData<ShopProfile> = shopInfo
    fun getPhoneVerification(): LiveData<SendTokenResult> = phoneVerification
    fun getErrors(): LiveData<Exception> = errors
    fun getLoading(): LiveData<Boolean> = loading

    /** Reads the region's name from the local region store; an unknown id gives an empty name. */
    fun getRegionName(regionId: Int?): String =
        regionId?.let { getRegionInteractor.execute(GetRegionInteractor.Params(it)).regionName } ?: ""

    /**
     * submit takes no form values. createStoreInteractor is called without parameters, so the
     * fields above are not passed to it.
     */
    fun submit() {
        loading.value = true
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val result = createStoreInteractor.executeAsync()
                // Loading ends before the result or error is posted, the same as in
                // requestVerification, so observers of both streams see them in that order.
                loading.value = false
                shopInfo.value = result
            } catch (e: Exception) {
                loading.value = false
                errors.value = e
            }
        }
    }

    fun requestVerification(phone: String?, type: VerificationType) {
        loading.value = true
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                // A null phone is sent as an empty string, and the verification type is passed
                // through unchanged.
                val result = usernameTypeLookup.executeAsync(UsernameTypeLookup.UsernameTypeParams(phone.orEmpty(), type))
                loading.value = false
                phoneVerification.value = result
            } catch (e: Exception) {
                loading.value = false
                errors.value = e
            }
        }
    }
}
