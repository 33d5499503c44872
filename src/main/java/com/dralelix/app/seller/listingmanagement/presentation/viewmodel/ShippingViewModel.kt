package com.dralelix.app.seller.listingmanagement.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.biz.entities.product3.Weight
import com.dralelix.app.module.biz.interactors.catalog.CalculateShippingInteractor
import com.dralelix.app.module.biz.interactors.preferences.GetMemberAccountInteractor
import com.dralelix.app.module.biz.interactors.region.GetRegionInteractor
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The shipping form of a product: weight and dimensions, the chargeable weight the server works
 * out from them (CalculateShippingInteractor), and the store location, which defaults to the
 * shop's own city from the member account.
 */
class ShippingViewModel @Inject constructor(
    private val calculateShippingInteractor: CalculateShippingInteractor,
    private val getRegionInteractor: GetRegionInteractor,
    private val getMemberAccountInteractor: GetMemberAccountInteractor
) : BaseViewModel() {

    val productWeight = ObservableField<String>()
    val productWeightError = ObservableField<String>()
    val productLength = ObservableField<String>()
    val productWidth = ObservableField<String>()
    val productHeight = ObservableField<String>()
    val location = ObservableField<String>()
    val chooseLabel = ObservableField<String>()
    val descDimension = ObservableField<CharSequence>()
    /** the chargeable-weight message under the form */
    val errorMessage = ObservableField<CharSequence>()
    val isSaveChanged = ObservableField(false)
    val infoErrorMessage = ObservableField<String>()
    val isShowErrorInfo = ObservableField(false)

    val errors = MutableLiveData<Exception>()
    val weightInfo = MutableLiveData<Weight>()
    val dimensionChanges = MutableLiveData<Boolean>()

    /**
     * The lazy delegate fetches the account once, on first read, and keeps that result, even null.
     * An account stored later is not seen by this instance.
     */
    val memberAccount: MemberAccount? by lazy { getMemberAccountInteractor.fetchMemberAccount() }

    fun setDimensionChanged(changed: Boolean) {
        dimensionChanges.value = changed
    }

    /**
     * The name of a province or city by its id, or null when the id is unknown.
     */
    fun getZoneById(id: Int?): String? {
        // A null id returns null without calling the interactor.
        if (id == null) return null
        return try {
            getRegionInteractor(GetRegionInteractor.Params(id)).regionName
        } catch (e: Exception) {
            // A failing lookup gives null, the same as an unknown id, so callers cannot tell the
            // two apart.
            null
        }
    }

    /**
     * Asks for the chargeable weight of [weight] kilograms with the dimensions in the form
     * (centimetres, 0 when empty).
     */
    fun updateProductWeight(weight: Double) {
        // The dimensions must be whole numbers. Blank or non-integer text counts as 0, for example
        // length "30", width "" and height "7.5" are sent as 30, 0, 0.
        val params = CalculateShippingInteractor.Params(
            weight,
            productLength.get()?.toIntOrNull() ?: 0,
            productWidth.get()?.toIntOrNull() ?: 0,
            productHeight.get()?.toIntOrNull() ?: 0
        )
        // The params are read before launch, so edits made while the request runs do not change
        // it. Each call is an independent request, and the last one to finish sets weightInfo.
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                weightInfo.value = calculateShippingInteractor.executeAsync(params)
            } catch (e: Exception) {
                // On failure, weightInfo keeps its previous value.
                errors.value = e
            }
        }
    }
}
