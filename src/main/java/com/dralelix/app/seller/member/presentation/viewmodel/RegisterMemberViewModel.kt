/*
 * Runs sign-up on a coroutine. The password goes to a key lookup, the returned modulus and
 * exponent encrypt both password entries, and the register use case receives the form with the two
 * ciphertexts. The outcome reaches the screen through the loading, success and error LiveData.
 * register uses only its parameters and does not read or write the bound input and error fields.
 */
package com.dralelix.app.seller.member.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.base.util.CryptoUtils
import com.dralelix.app.module.biz.account.RegisterUseCase
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.biz.interactor.lookup.KeyLookupInteractor
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds the sign-up form; register fetches the server's RSA key, encrypts both passwords with it
 * and sends the form.
 */
class RegisterMemberViewModel @Inject constructor(
    private val encryptKeyInteractor: KeyLookupInteractor,
    private val registerUseCase: RegisterUseCase
) : BaseViewModel() {

    val username = ObservableField<String>()
    val phone = ObservableField<String>()
    val email = ObservableField<String>()
    val gender = ObservableField<Int>()
    val password = ObservableField<String>()
    val confirmPassword = ObservableField<String>()
    val termsAccepted = ObservableField<Boolean>(false)

    val usernameError = ObservableField<String>()
    val phoneError = ObservableField<String>()
    val emailError = ObservableField<String>()
    val genderError = ObservableField<String>()
    val passwordError = ObservableField<String>()
    val confirmPasswordError = ObservableField<String>()

    private val registerSuccess = MutableLiveData<MemberAccount>()
    private val error = MutableLiveData<Exception>()
    private val loading = MutableLiveData<Boolean>()

    val registerSuccessLiveData: LiveData<MemberAccount> get() = registerSuccess
    val errorLiveData: LiveData<Exception> get() = error
    val loadingLiveData: LiveData<Boolean> get() = loading

    /**
     * username may be null and is sent as an empty string. The other values pass through
     * unchanged, and this method checks none of them.
     */
    fun register(
        username: String?, phone: String, email: String, gender: Int,
        password: String, passwordRepeat: String, subscribe: Boolean
    ) {
        loading.value = true
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                // A fresh key is fetched on every call. A failure here, in encryption or in
                // registration lands in the catch, which clears loading and posts the exception.
                val key = encryptKeyInteractor.executeAsync(KeyLookupInteractor.KeyLookupParams(password))
                // Both entries are encrypted with the same key, and a null result from encrypt is
                // sent through orEmpty.
                val encrypted = CryptoUtils.encrypt(password, key.modulus, key.exponent)
                val encryptedRepeat = CryptoUtils.encrypt(passwordRepeat, key.modulus, key.exponent)
                val result = registerUseCase.executeAsync(
                    RegisterUseCase.Params(
                        username.orEmpty(), phone, email, gender,
                        encrypted.orEmpty(), encryptedRepeat.orEmpty(), subscribe
                    )
                )
                loading.value = false
                registerSuccess.value = result
            } catch (e: Exception) {
                loading.value = false
                error.value = e
            }
        }
    }
}
