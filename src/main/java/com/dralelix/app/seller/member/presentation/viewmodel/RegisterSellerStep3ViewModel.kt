package com.dralelix.app.seller.member.presentation.viewmodel

import android.content.Context
import android.databinding.ObservableField
import android.text.Spanned
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.biz.interactors.preferences.SetMemberAccountInteractor
import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

/**
 * The success step of the register-seller wizard: shows the new store's name and stores the
 * member account that now owns a store.
 */
class RegisterSellerStep3ViewModel @Inject constructor(
    private val setMemberAccountInteractor: SetMemberAccountInteractor
) : BaseViewModel() {

    /**
     * Never set here; the screen fills it in.
     */
    val spannedText = ObservableField<Spanned>()

    fun getStoreCategory(context: Context?, memberAccount: MemberAccount) {
        // Stores the given account; context is not used.
        setMemberAccountInteractor.setMemberAccount(SetMemberAccountInteractor.SetMemberAccountParams(memberAccount))
    }
}
