/*
 * Hosts the category screen, which shows a category list fragment inside this activity.
 * createComponent builds a Dagger component from the app component and the provided UserGraph, and
 * injectComponent uses it to set viewModelFactory. Injection must happen before viewModel is first
 * read, because the lazy delegate needs the factory. Back presses step through the fragment back
 * stack and close the activity once only one entry or none is left. Other screens open it through
 * start.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle

import com.dralelix.app.module.base.component.UserGraph
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.CategoryViewBinding
import com.dralelix.app.seller.listingmanagement.component.DaggerCategoryComponent
import com.dralelix.app.seller.listingmanagement.component.CategoryComponent
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CategoryViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner

import javax.inject.Inject

class CategoryActivity: BaseActivity()
  ,Loggable
  ,ViewBindingHost<CategoryViewBinding>
  ,ViewModelOwner<CategoryViewModel>
{

    // Read only by the viewModel delegate; reading it before injectComponent has run throws
    // UninitializedPropertyAccessException.
    @Inject lateinit var viewModelFactory: ViewModelFactory

    override lateinit var binding: CategoryViewBinding

    // Lazy, so the lookup waits until injection has run; ViewModelProviders scopes the instance to
    // this activity, so later reads return the same one.
    override val viewModel: CategoryViewModel by lazy {
        ViewModelProviders.of(this,viewModelFactory).get(CategoryViewModel::class.java)
    }

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_category
    }

    override fun createComponent(): ResponseMarker {
        // The built component is returned as a ResponseMarker, and injectComponent later casts it
        // back to CategoryComponent through componentAs.
        return DaggerCategoryComponent
            .builder()
            .appComponent(appComponent)
            .userGraph(getProvidedComponent(UserGraph::class.java))
            .build()
    }

    override fun injectComponent() {
        // Injection goes through the component built in buildComponent, cast to
        // CategoryComponent; the cast fails if the built component does not implement it.
        componentAs(CategoryComponent::class.java).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setTitle("Kategori")

        // Opens the category list with a null argument; this runs only on a fresh creation, since
        // the fragment manager restores it after a configuration change.
        if (savedInstanceState == null) {
            CategoryFragment.show(this, null)
        }
    }


    override fun onBackPressed()
    {
        val fragmentManager = supportFragmentManager
        val fragmentStackCount = fragmentManager.backStackEntryCount

        // Back pops only when more than one entry is stacked. With a count of 2 it returns to the
        // previous fragment; with 1 or 0 the activity finishes, so the last fragment is never
        // popped on its own.
        if(fragmentStackCount > 1)
        {
            supportFragmentManager.popBackStack()
        }
        else
        {
            finish()
        }
    }

    companion object
    {
        // Starts the activity with no extras and asks for no result.
        fun start (activity: Activity)
        {
            with(Intent(activity, CategoryActivity::class.java))
            {
                activity.startActivity(this)
            }
        }
    }
}
