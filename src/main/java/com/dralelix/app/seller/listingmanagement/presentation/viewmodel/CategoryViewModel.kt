package com.dralelix.app.seller.listingmanagement.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.entities.product3.Category
import com.dralelix.app.module.biz.interactors.catalog.GetCategoryItemsInteractor
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * One level of the category tree: the children of a category id (0 for the root).
 */
class CategoryViewModel @Inject constructor(
    private val getCategoryItemsInteractor: GetCategoryItemsInteractor
) : BaseViewModel() {

    /** the parent category's name, shown above the list */
    val name = ObservableField<String>()
    /** the loading and error overlay in place of the list */
    val empty = ObservableField(false)

    /**
     * Set true before the request, and set false on both success and failure, so it never stays
     * true after a finished request.
     */
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Exception>()
    private val categories = MutableLiveData<List<Category>>()

    fun startLoading() {
        // The overlay flag is set while loading, so the overlay covers the list.
        empty.set(true)
    }

    fun stopLoading() {
        empty.set(false)
    }

    fun loadCategories(categoryId: Int): LiveData<List<Category>> {
        loading.value = true
        // The .value assignments below must run on the main thread, and this dispatcher is
        // expected to be that thread.
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val result = getCategoryItemsInteractor.executeAsync(GetCategoryItemsInteractor.Params(categoryId))
                loading.value = false
                categories.value = result
            } catch (e: Exception) {
                loading.value = false
                error.value = e
            }
        }
        // The same LiveData is returned on every call and filled later. A failure goes to error
        // and leaves the list as it was.
        return categories
    }
}
