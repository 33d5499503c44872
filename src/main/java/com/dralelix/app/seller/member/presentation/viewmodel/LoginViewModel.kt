/*
 * Signs a member in by fetching a key, encrypting the password with that key and sending the
 * encrypted credentials. The account, errors, loading, logged-in state and seller flag are exposed
 * through LiveData streams that are each created on the first call to their getter. A sign-in
 * saves the token only when the account's email is verified. The logged-in and seller getters read
 * cached state synchronously. If the cached account cannot be read, member data is deleted,
 * logged-in is posted as false and an error is posted. Getters must run before the work whose
 * results they carry, because posts to a null stream are skipped.
 */
package com.dralelix.app.seller.member.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.base.util.CryptoUtils
import com.dralelix.app.module.biz.account.DeleteMemberDataInteractor
import com.dralelix.app.module.biz.account.SignInUseCase
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.biz.entities.member.SignIn
import com.dralelix.app.module.biz.interactor.lookup.KeyLookupInteractor
import com.dralelix.app.module.biz.interactors.preferences.GetMemberAccountInteractor
import com.dralelix.app.module.biz.interactors.preferences.IsTokenExpiredInteractor
import com.dralelix.app.module.biz.interactors.preferences.SetTokenInteractor
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val encryptKeyInteractor: KeyLookupInteractor,
    private val signInInteractor: SignInUseCase,
    private val setTokenInteractor: SetTokenInteractor,
    private val deleteMemberDataInteractor: DeleteMemberDataInteractor,
    private val getMemberDetailFromCacheInteractor: GetMemberAccountInteractor,
    private val isLoginInteractor : IsTokenExpiredInteractor
) : BaseViewModel() {

    /**
     * Set inside the coroutine and kept after a later failure, so it holds the last encryption
     * result.
     */
    private var encryptedPassword : String? = null
    private var memberAccountResult: MutableLiveData<MemberAccount>? = null
    private var errorResult: MutableLiveData<Exception>? = null
    private var loadingResult: MutableLiveData<Boolean>? = null
    private var loggedInResult: MutableLiveData<Boolean>? = null
    private var sellerResult: MutableLiveData<Boolean>? = null
    /**
     * Holds whatever setCredentials last received, and is null until the first call.
     */
    private var credentials : String? = null

    val email = ObservableField<String>()
    val password = ObservableField<String>()
    val emailError = ObservableField<String>()
    val passwordError = ObservableField<String>()

    fun setCredentials(credentials: String?){
        this.credentials = credentials
    }

    fun getCredentials():String?{
        return this.credentials
    }

    fun signInToServer(username : String, password: String){
        setLoading(true)
        GlobalScope.launch (MainDispatcherHolder.mainDispatcher) {
            try {
                // The key lookup is given the plaintext password. The returned modulus and
                // exponent then feed CryptoUtils.encrypt.
                val currentKey = encryptKeyInteractor.execute(
                    KeyLookupInteractor.KeyLookupParams(
                        password
                    )
                )
                encryptedPassword = CryptoUtils.encrypt(
                    password,
                    currentKey.modulus,
                    currentKey.exponent
                )
                // If encryption yields null, sign-in is skipped. Only loading is cleared, and no
                // result or error is posted.
                encryptedPassword?.let {
                    val signInData = SignIn().apply {
                        this.username= username
                        this.password = it
                    }
                    // Stored as "<username>#UNAME#<encrypted password>"
                    setCredentials( "${signInData.username}#UNAME#${(signInData.password)}" )
                    // Credentials are set before the server call, so they reflect the latest
                    // attempt even if sign-in throws.
                    val memberAccount = signInInteractor.execute(SignInUseCase.SignInParams(signInData))
                    memberAccountResult?.postValue(memberAccount)
                    // An unverified account is still posted to observers, but its token is not
                    // saved.
                    if (memberAccount.emailVerified) {
                        setTokenInteractor.setToken(SetTokenInteractor.SetTokenParams(memberAccount.token))
                    }
                }
                setLoading(false)
            } catch (e: Exception) {
                setLoading(false)
                errorResult?.postValue(e)
            }
        }
    }
    fun getMemberAccountLiveData(): LiveData<MemberAccount>{
        if (memberAccountResult == null) {
            memberAccountResult = MutableLiveData()
        }
        return memberAccountResult as LiveData<MemberAccount>
    }
    fun getErrorLiveData(): LiveData<Exception> {
        if (errorResult == null) {
            errorResult = MutableLiveData()
        }
        return errorResult as LiveData<Exception>
    }
    fun setLoading(isLoading: Boolean){
        loadingResult?.postValue(isLoading)
    }
    fun getLoadingLiveData(): LiveData<Boolean>{
        if (loadingResult == null) {
            loadingResult = MutableLiveData()
        }
        return loadingResult as LiveData<Boolean>
    }
    fun getLoggedInLiveData():LiveData<Boolean>{
        if (loggedInResult == null) {
            loggedInResult = MutableLiveData()
        }
        // The state is refreshed on every getter call, so each call re-reads the token state.
        refreshLoggedIn()
        return loggedInResult as LiveData<Boolean>
    }

    private fun refreshLoggedIn(){
        // Runs on the caller's thread and posts the interactor's result unchanged.
        val isLogin : Boolean = isLoginInteractor.isTokenExpired()
        loggedInResult?.postValue(isLogin)
    }

    fun getSellerLiveData(isLoggedIn:Boolean?) : LiveData<Boolean> {
        if (sellerResult == null) {
            sellerResult = MutableLiveData()
        }
        // A null or false argument leaves the stream untouched. Only true triggers a cache read.
        isLoggedIn?.let {
            if( it ) loadSellerFlag()
        }
        return sellerResult as LiveData<Boolean>
    }

    private fun loadSellerFlag(){
        try {
            // Reads the cached account synchronously on the calling thread.
            val isSeller: Boolean = getMemberDetailFromCacheInteractor.fetchMemberAccount().seller
            sellerResult?.postValue(isSeller)
        } catch (ae : Exception){
            // A failed cache read clears stored member data. Observers then see logged-in as false
            // and receive an error with a fixed message.
            deleteMemberDataInteractor.deleteMemberData()
            loggedInResult?.postValue(false)
            errorResult?.postValue(LoginException("Terjadi kesalahan saat membaca informasi login, silakan login kembali."))
        }
    }
    /**
     * Returns the given text through the overridden message property rather than the Exception
     * constructor. A null argument gives a null message.
     */
    class LoginException ( private val errorMessage:String?): Exception(){
        override val message: String?
            get() = errorMessage
    }
}
