/*
 * Supplies the three steps of seller registration to the stepper, each one a fragment built with
 * its own layout and titled from a string array. The stepper asks for positions 0 to getCount() -
 * 1, so getCount, the createStep cases and the title array length must all agree. A position
 * outside 0 to 2 makes createStep throw.
 */
package com.dralelix.app.seller.member.presentation.adapter

import android.content.Context
import android.support.v4.app.FragmentManager
import com.dralelix.app.seller.member.R
import com.dralelix.app.seller.member.presentation.RegisterSellerStep1Fragment
import com.dralelix.app.seller.member.presentation.RegisterSellerStep2Fragment
import com.dralelix.app.seller.member.presentation.RegisterSellerStep3Fragment
import com.stepstone.stepper.Step
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter
import com.stepstone.stepper.viewmodel.StepViewModel

class RegisterSellerStepperAdapter(fm: FragmentManager, context: Context) : AbstractFragmentStepAdapter(fm, context) {
    override fun getViewModel(position: Int): StepViewModel {
        val res = context.resources
        val titles: Array<String>? = res?.getStringArray(R.array.tittle_tab_register_seller)
        // The title array needs an entry for every position below getCount, or the indexing
        // throws.
        return StepViewModel.Builder(context).setTitle(titles!![position]).create()
    }

    override fun createStep(position: Int): Step {
        val step: Step
        when (position) {
            0 -> step = RegisterSellerStep1Fragment.newInstance(R.layout.fragment_register_seller_step1)
            1 -> step = RegisterSellerStep2Fragment.newInstance(R.layout.fragment_register_seller_step2)
            2 -> step = RegisterSellerStep3Fragment.newInstance(R.layout.fragment_register_seller_step3)
            else -> throw IllegalArgumentException("Unsupported position: $position")
        }
        return step
    }

    override fun getCount(): Int {
        return 3
    }
}
