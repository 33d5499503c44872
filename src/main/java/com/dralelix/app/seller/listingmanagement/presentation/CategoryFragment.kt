/*
 * Shows one level of a category list and pushes itself onto an activity's back stack, carrying the
 * chosen category's title, id and parent id as arguments. The component built in createComponent
 * supplies the view model factory and the adapter. After the view is created, the arguments fill
 * categoryId, the view model's name and the adapter's parent info, and then the loading, error and
 * category streams are observed. Retrying reloads the same categoryId, and the detail action pops
 * the back stack.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.dralelix.app.module.base.component.UserGraph
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.module.biz.entities.product3.Category
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.CategoryBinding
import com.dralelix.app.seller.listingmanagement.presentation.adapter.CategoryAdapter
import com.dralelix.app.seller.listingmanagement.presentation.binding.ListingDetailView
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CategoryViewModel
import com.dralelix.framework.core.base.ComponentFragment
import com.dralelix.framework.core.internal.ComponentProvider
import com.dralelix.framework.core.di.component.BaseComponent
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject
import com.dralelix.app.seller.listingmanagement.component.DaggerCategoryComponent
import com.dralelix.app.seller.listingmanagement.component.CategoryComponent

class CategoryFragment : ComponentFragment(), ListingDetailView, ComponentProvider<BaseComponent>,
        ViewBindingHost<CategoryBinding>, ViewModelOwner<CategoryViewModel> {

    override lateinit var binding: CategoryBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created on first access and needs viewModelFactory to be injected first,
     * because reading an unset lateinit throws.
     */
    override val viewModel: CategoryViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(CategoryViewModel::class.java)
    }
    @Inject
    lateinit var listAdapter: CategoryAdapter

    override val formView: CategoryAdapter
        get() = listAdapter
    /**
     * Stays 0 when there are no arguments or no id. It is only set from the arguments in
     * onViewCreated.
     */
    var categoryId = 0
        private set

    override fun createComponent(): BaseComponent = DaggerCategoryComponent.builder()
            .appComponent(appComponent)
            .userGraph(getProvidedComponent(UserGraph::class.java))
            .build()

    override fun injectComponent() = componentAs(CategoryComponent::class.java).inject(this)
    override fun getViewLayoutResId(): Int = R.layout.fragment_category
    /**
     * Each read builds a new vertical, non-reversed manager.
     */
    override val layoutManager: LinearLayoutManager get() =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    /**
     * Each read returns a new listener. A retry reloads the categories for the current categoryId.
     */
    override val loadingView: LoadingView.OnRetryListener get() =
            object : LoadingView.OnRetryListener {
                override fun onRetry() {
                    viewModel.loadCategories(categoryId)
                }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must be read before observeCategories runs, because that call passes
        // categoryId to loadCategories. Swapping the order would load with id 0.
        arguments?.let {
            categoryId = it.getInt("CATEGORY_ID_PARAM", 0)
            viewModel.name.set(it.getString("CATEGORY_NAME_PARAM", null))
            listAdapter.setParentInfo(viewModel.name.get(),
                    it.getInt("CATEGORY_PARENT_ID_PARAM", 0))
        }
        observeLoading()
        observeError()
        observeCategories()
    }

    /**
     * Pops the entry added by show, which returns to the previous category level.
     */
    override fun onDetailAction(view: View) {
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun observeError() {
        observeData(viewModel.error) {
            if (it != null) {
                // On a non-null error the list is emptied before the error is shown, so rows from
                // an earlier load are not left on screen.
                listAdapter.setData(ArrayList())
                viewModel.startLoading()
                binding.loadingView.showError(it)
            }
        }
    }

    private fun observeLoading() {
        observeData(viewModel.loading) {
            if (it != null) {
                // True puts the loading view into its loading state. False only tells the view
                // model to stop and leaves the loading view unchanged here.
                if (it) {
                    viewModel.startLoading()
                    binding.loadingView.showLoading()
                } else {
                    viewModel.stopLoading()
                }
            }
        }
    }

    private fun observeCategories() {
        // loadCategories is called once, and its result is observed. Null values leave the
        // adapter's data as it is.
        observeData(viewModel.loadCategories(categoryId)) {
            if (it != null) {
                listAdapter.setData(it)
            }
        }
    }

    companion object {
        /**
         * A null category gives a null title and 0 for both the id and the parent id.
         */
        fun show(activity : AppCompatActivity, category: Category?) {
            CategoryFragment().apply fragment@{
                arguments = Bundle().apply {
                    putString("CATEGORY_NAME_PARAM", category?.title)
                    putInt("CATEGORY_ID_PARAM", category?.id ?: 0)
                    putInt("CATEGORY_PARENT_ID_PARAM", category?.parentId ?: 0)
                }
                activity.supportFragmentManager.beginTransaction().apply {
                    // The four animations are used for enter, exit, pop enter and pop exit, in
                    // that order.
                    setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out, R.anim.push_right_in, R.anim.push_right_out)
                    // Replaces the contents of menuContainer. Adding the transaction to the back
                    // stack lets a pop bring back the previous fragment.
                    replace(R.id.menuContainer, this@fragment)
                    addToBackStack("kategori")
                    commit()
                }
            }
        }
    }
}
