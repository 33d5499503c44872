/*
 * Shows one level of a category tree as a list, each row bound to its own ItemCategoryViewModel.
 * The adapter keeps the breadcrumb and depth of the level it shows, set through setParentInfo, and
 * hands them to each holder when a row is bound. A click on a category with children opens a
 * CategoryFragment for it. A click on a leaf finishes the activity and posts a CategoryItem with
 * the built path, id and type on the EventBus. Rows bound before setParentInfo is called carry a
 * null path and depth 0.
 */
package com.dralelix.app.seller.listingmanagement.presentation.adapter

import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralelix.app.module.biz.entities.product3.Category
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.ItemCategoryBaseBinding
import com.dralelix.app.seller.listingmanagement.presentation.CategoryFragment
import com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler
import com.dralelix.app.seller.listingmanagement.presentation.model.CategoryItem
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ItemCategoryViewModel
import com.dralelix.framework.core.base.BaseListAdapter
import com.dralelix.framework.core.base.BaseViewHolder
import com.dralelix.framework.core.bus.EventBus
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import javax.inject.Inject

class CategoryAdapter @Inject constructor() :
    BaseListAdapter<Category>() {

    /**
     * Binds through bindCategoryWithPath rather than bindData, so every row of this level gets the
     * same adapter-wide path and depth. Holders of any other type are skipped by the safe cast.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<Category>, position: Int) {
        (holder as? CategoryAdapter.CategoryViewHolder)?.bindCategoryWithPath(
            getItem(position),
            parentPath,
            depth
        )
    }

    class CategoryViewHolder(context: Context, view: View) :
        BaseViewHolder<Category>(context, view), ViewClickHandler, ViewBindingHost<ItemCategoryBaseBinding> {
        /**
         * The category, path and depth from the last bind are kept here because onViewClick reads
         * them later, not the adapter.
         */
        private var category: Category? = null
        private var parentPath: String? = null
        private var depth = 0

        override fun bindData(data: Category) {
            // With no path and depth 0 the click handler builds no prefix, so a leaf picked
            // through this route reports just its own title.
            bindCategoryWithPath(data, null, 0)
        }

        override lateinit var binding: ItemCategoryBaseBinding

        private var viewModel: ItemCategoryViewModel? = null

        init {
            // The binding has already been attached by the base holder at this point
            binding.viewModel = ItemCategoryViewModel()
            binding.setPresenter(this)
            viewModel = binding.viewModel
        }

        /**
         * The selected flag mirrors hasChild, so rows that lead to a deeper level show as
         * selected.
         */
        fun bindCategoryWithPath(category: Category, parentPath: String?, depth: Int) {
            this.category = category
            this.parentPath = parentPath
            this.depth = depth

            viewModel?.title?.set(category.title)
            viewModel?.selected?.set(category.hasChild)
        }

        override fun onViewClick(view: View) {
            // Nothing happens if the holder was never bound.
            category?.let { category ->
                if (category.hasChild) {
                    // The holder's context must be an AppCompatActivity, or this cast throws.
                    CategoryFragment.show(context as AppCompatActivity, category)
                } else if (!category.hasChild) {
                    (context as AppCompatActivity).finish()

                    // Breadcrumb of the picked category, shortened to "... > " below the top level
                    var path = if (category.parentId != null) {
                        // The "... > " prefix is used only when the category has a parent and this
                        // level is not the top one.
                        if (depth != 0) {
                            "... > "
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    val parentPath = parentPath
                    // Example: parentId set, depth 2, parentPath "A" gives path "... > A" and
                    // fullPath "... > A > Leaf". Depth 0 with parentPath "A" gives "A > Leaf". No
                    // parent path at depth 0 gives just "Leaf".
                    if (parentPath != null) {
                        if (path.isNullOrBlank()) {
                            path = parentPath
                        } else {
                            path += parentPath
                        }
                    }
                    val fullPath = if (!path.isNullOrBlank()) {
                        path + " > " + category.title
                    } else {
                        category.title
                    }

                    // The event is posted after finish() has been requested on the activity.
                    EventBus.send(CategoryItem(fullPath!!, category.id, category.type))
                }
            }
        }
    }

    /**
     * viewType is ignored, so every row uses item_category.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Category> {
        return CategoryViewHolder(
            parent.context,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_category, parent, false)
        )
    }

    /**
     * Level-wide breadcrumb and depth, null and 0 until setParentInfo is called.
     */
    private var parentPath: String? = null
    private var depth = 0

    /**
     * No notify call is made here, so rows that are already bound keep their old values until they
     * are bound again.
     */
    fun setParentInfo(path: String?, depth: Int) {
        this.parentPath = path
        this.depth = depth
    }
}
