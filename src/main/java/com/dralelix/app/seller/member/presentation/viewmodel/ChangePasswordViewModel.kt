/*
 * Runs the two password-change requests and publishes their outcome as LiveData for the screen to
 * observe. Each request first fetches a key, encrypts the new and confirm passwords with its
 * modulus and exponent, and then calls either the change-password interactor or the use case. The
 * result, error and loading LiveData are created only when their getters are first called, and
 * every write to them goes through a safe call. Observers must therefore subscribe before a
 * request starts.
 */
package com.dralelix.app.seller.member.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.base.util.CryptoUtils
import com.dralelix.app.module.biz.entities.member.ApiResult as ChangePasswordResult
import com.dralelix.app.module.biz.interactor.lookup.KeyLookupInteractor
import com.dralelix.app.module.biz.account.ChangePasswordInteractor
import com.dralelix.app.module.biz.account.ChangePasswordUseCase
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChangePasswordViewModel @Inject constructor(
    private val encryptKeyInteractor: KeyLookupInteractor,
    private val changePasswordInteractor: ChangePasswordInteractor,
    private val virtuaccountPasswordInteractor: ChangePasswordUseCase,
) : BaseViewModel() {

    val isEditPass = ObservableField<Boolean>(false)

    /**
     * These are data-binding fields for the layout; the two server methods take their values as
     * arguments rather than reading these fields.
     */
    val username = ObservableField<String>()
    val oldPassword = ObservableField<String>()
    val bTextNewPass = ObservableField<String>()
    val confirmPassword = ObservableField<String>()
    val bTextConfirmPass = ObservableField<String>()
    val virtualAccountPassword = ObservableField<String>()

    /**
     * This stays null until getChangePasswordResult runs, so a result that arrives before then is
     * dropped without error.
     */
    private var changePasswordResultData: MutableLiveData<ChangePasswordResult>? = null
    private var changePasswordErrorData: MutableLiveData<Exception>? = null
    private var loadingData: MutableLiveData<Boolean>? = null

    fun changePasswordToServer(
        username: String,
        oldPassword: String?,
        newPassword: String,
        confirmPassword: String,
        token: String
    ) {
        setLoading(true)

        // The coroutine uses the main dispatcher because LiveData.value may only be set on the
        // main thread; GlobalScope means the job is not tied to this ViewModel's lifecycle.
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                // The passwords are sent encrypted with the key fetched from the server
                val encryptKey =
                    encryptKeyInteractor.executeAsync(KeyLookupInteractor.KeyLookupParams(newPassword))
                // Both passwords use the same fetched modulus and exponent, and the key lookup is
                // parameterised by the plain new password.
                val encryptedNewPassword =
                    CryptoUtils.encrypt(newPassword, encryptKey.modulus, encryptKey.exponent)
                val encryptedConfirmPassword =
                    CryptoUtils.encrypt(confirmPassword, encryptKey.modulus, encryptKey.exponent)
                // If the new password encrypts to null, no request is sent and nothing is
                // published except loading=false. A null confirm ciphertext instead throws at the
                // !! below and is reported through the catch block.
                if (encryptedNewPassword != null) {
                    val result = changePasswordInteractor.executeAsync(
                        ChangePasswordInteractor.ChangePasswordParams(
                            username,
                            oldPassword,
                            encryptedNewPassword,
                            encryptedConfirmPassword!!,
                            token
                        )
                    )

                    changePasswordResultData?.value = result
                }
                // Loading is cleared on the success path here and on the error path in the catch
                // block.
                setLoading(false)
            } catch (e: Exception) {
                // Failures in the key lookup, the encryption or the request all end up here, so
                // the error reaches observers and loading still stops.
                changePasswordErrorData?.value = e
                setLoading(false)
            }
        }
    }

    /**
     * This follows the same flow as changePasswordToServer, but sends no token and calls the use
     * case's execute. Its result goes to the same result LiveData, so observers cannot tell which
     * request produced a value.
     */
    fun virtualAccountPasswordToServer(
        username: String,
        oldPassword: String?,
        newPassword: String,
        confirmPassword: String,
    ) {
        setLoading(true)

        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                // The passwords are sent encrypted with the key fetched from the server
                val encryptKey =
                    encryptKeyInteractor.executeAsync(KeyLookupInteractor.KeyLookupParams(newPassword))
                val encryptedNewPassword =
                    CryptoUtils.encrypt(newPassword, encryptKey.modulus, encryptKey.exponent)
                val encryptedConfirmPassword =
                    CryptoUtils.encrypt(confirmPassword, encryptKey.modulus, encryptKey.exponent)
                if (encryptedNewPassword != null) {
                    val result = virtuaccountPasswordInteractor.execute(
                        ChangePasswordUseCase.ChangePasswordParams(
                            username,
                            oldPassword,
                            encryptedNewPassword,
                            encryptedConfirmPassword!!
                        )
                    )

                    changePasswordResultData?.value = result
                }
                setLoading(false)
            } catch (e: Exception) {
                changePasswordErrorData?.value = e
                setLoading(false)
            }
        }
    }

    /**
     * After the first call, this returns the same instance every time, so all observers share one
     * stream.
     */
    fun getChangePasswordResult(): LiveData<ChangePasswordResult> {
        if (changePasswordResultData == null) {
            changePasswordResultData = MutableLiveData()
        }

        return changePasswordResultData!!
    }

    fun getChangePasswordError(): LiveData<Exception> {
        if (changePasswordErrorData == null) {
            changePasswordErrorData = MutableLiveData()
        }

        return changePasswordErrorData!!
    }

    /**
     * This does nothing until getLoading has created the LiveData.
     */
    fun setLoading(isLoading: Boolean) {
        loadingData?.value = isLoading
    }

    fun getLoading(): LiveData<Boolean> {
        if (loadingData == null) {
            loadingData = MutableLiveData()
        }

        return loadingData!!
    }
}
