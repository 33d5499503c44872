/*
 * Downloads an order's evidence file and exposes the response body, loading state and errors to
 * observers and to data-binding layouts. downloadEvidenceToServer marks loading, runs the
 * DownloadOrderFile interactor in a coroutine on the main dispatcher, and then posts either the
 * ResponseBody or the caught exception. The LiveData streams are created lazily by their getters,
 * so a stream must be read before anything posted to it is kept.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.interactors.upload.DownloadOrderFile
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class OrderHistoryViewModel @Inject constructor(
    private val downloadDigitalProductEvidenceInteractor: DownloadOrderFile
) : BaseViewModel() {

    /**
     * Each backing field stays null until its public getter is first read, and posts to a null
     * field are skipped.
     */
    private var _downloadLiveData: MutableLiveData<ResponseBody>? = null
    private var _errorLiveData: MutableLiveData<Exception>? = null
    private var _loadingLiveData: MutableLiveData<Boolean>? = null

    val downloadLiveData: LiveData<ResponseBody>
        get() = _downloadLiveData ?: MutableLiveData<ResponseBody>().also { _downloadLiveData = it }

    val errorLiveData: LiveData<Exception>
        get() = _errorLiveData ?: MutableLiveData<Exception>().also { _errorLiveData = it }

    /**
     * Returns the backing field as it is, without creating it, so it is null until errorLiveData
     * has been read at least once.
     */
    val errorSource: MutableLiveData<Exception>?
        get() = _errorLiveData

    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData ?: MutableLiveData<Boolean>().also { _loadingLiveData = it }

    // The layout binds these under the names in @get:JvmName.
    @get:JvmName("getAvailable")
    val downloadingVisible = ObservableField<Boolean>(false)
    val successVisible = ObservableField<Boolean>(true)
    @get:JvmName("getLoading")
    val failureVisible = ObservableField<Boolean>(false)
    @get:JvmName("getStatusText")
    val evidenceName = ObservableField<String>()
    @get:JvmName("getInfoVisible")
    val retryVisible = ObservableField<Boolean>(false)
    @get:JvmName("getFilename")
    val fileNameText = ObservableField<String>()
    val orderIdText = ObservableField<String>()
    // The evidence file's name, and whether it still has to be downloaded (else it is opened).
    @get:JvmName("getFileTitle")
    val bTextFileName = ObservableField<String>()
    @get:JvmName("getDownloaded")
    val showDownloadButton = ObservableField<Boolean>(true)

    // Only posts once loadingLiveData has been requested
    fun setLoading(isLoading: Boolean) {
        _loadingLiveData?.postValue(isLoading)
    }

    /**
     * Example: once loadingLiveData is observed, a call posts true, then false, followed by the
     * body or the exception.
     */
    fun downloadEvidenceToServer(orderId: String, fileName: String) {
        setLoading(true)
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val result = downloadDigitalProductEvidenceInteractor.executeAsync(
                    DownloadOrderFile.Params(orderId, fileName)
                )
                setLoading(false)
                _downloadLiveData?.postValue(result)
            } catch (exception: Exception) {
                setLoading(false)
                // Goes through errorSource, which is the same instance as the backing field, so
                // this post reaches observers of errorLiveData.
                errorSource?.postValue(exception)
            }
        }
    }
}
