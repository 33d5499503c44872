/*
 * Declares the Dagger component contract for the withdrawal screens: each overload fills the
 * @Inject fields of one activity, fragment or receiver type, chosen by the argument's static type
 * at the call site.
 */
package com.dralelix.app.seller.withdrawal.di.component

import com.dralelix.app.seller.withdrawal.presentation.WithdrawalBankActivity
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalConfirmActivity
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalDetailActivity
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalListActivity
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalListFragment
import com.dralelix.app.seller.withdrawal.receiver.PreferenceReceiver
import com.dralelix.framework.core.markers.ResponseMarker

/**
 * Extends ResponseMarker so that an activity's createComponent can return it and componentAs can
 * later cast it back to this interface before calling inject.
 */
interface WithdrawalFeatureComponent : ResponseMarker {
    fun inject(activity: WithdrawalBankActivity)
    fun inject(activity: WithdrawalDetailActivity)
    fun inject(activity: WithdrawalListActivity)
    fun inject(fragment: WithdrawalListFragment)
    fun inject(activity: WithdrawalConfirmActivity)
    fun inject(receiver: PreferenceReceiver)
}
