/*
 * Searches logistic entries by a text value and a delivery type through the wishlist repository
 * and returns its list; a null params object raises IllegalArgumentException instead.
 */
package com.dralelix.app.module.biz.logistic

import com.dralelix.app.module.biz.entities.logistic.DeliveryType
import com.dralelix.app.module.biz.entities.logistic.Logistic
import com.dralelix.app.module.biz.repository.WishlistRepository
import com.dralelix.app.module.biz.usecase.Interactor

class GetLogisticBySearch(
        private val repository: WishlistRepository
) : Interactor<GetLogisticBySearch.SearchParams, List<Logistic>>() {

    data class SearchParams(val searchValue: String, val type: DeliveryType)

    override fun execute(params: SearchParams?): List<Logistic> {
        /**
         * Both fields are non-null, so this checks only params itself; the type is forwarded
         * unchanged.
         */
        if (params?.searchValue != null) {
            return repository.search(params.searchValue, params.type)
        }
        throw IllegalArgumentException("missing params: ${SearchParams::searchValue}")
    }
}
