/*
 * Shows the product list for the INSTORAGE_REJECTED status and, the first time its view is
 * created, also shows a verification notice on a warning-coloured background in the list's hint
 * area.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import android.os.Bundle
import android.view.View
import com.dralelix.app.module.biz.entities.product.ProductStatusFilter
import com.dralelix.app.seller.listingmanagement.R

class InStorageRejectedProductListFragment : ProductListFragment() {


    override val listType: ProductStatusFilter
        get() = ProductStatusFilter.INSTORAGE_REJECTED

    companion object{
        /**
         * This flag lives in the companion object, so every instance shares it; the notice appears
         * once per process, not once per fragment.
         */
        private  var isFirstLoad = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isFirstLoad){
            isFirstLoad = false
            showVerificationNotice()
        }
    }

    private fun showVerificationNotice(){
        viewModel.hintMessage.set(getString(R.string.listing_list_notification_verified))
        viewModel.showEmptyLayout.set(true)
        viewModel.itemBackgrondResId.set(resources.getColor(R.color.background_information_warning))
    }
}
