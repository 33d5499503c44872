/*
 * Backs a pager from two parallel lists that addFragment always fills together, so index i of
 * fragments and titles describes the same page. The page count is the number of fragments added.
 * refreshFragments reloads only the pages that are ProductListFragment and leaves every other
 * BaseFragment page as it is.
 */
package com.dralelix.app.seller.listingmanagement.presentation.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.dralelix.app.seller.listingmanagement.presentation.ProductListFragment
import com.dralelix.framework.core.base.BaseFragment

class CategoryPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private val fragments = arrayListOf<BaseFragment>()
    private val titles = arrayListOf<String>()

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    /**
     * Nothing is notified here, so pages added after the pager is attached need
     * notifyDataSetChanged from the caller.
     */
    fun addFragment(fragment: BaseFragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    fun refreshFragments() {
        fragments.forEach { (it as? ProductListFragment)?.reload() }
    }
}
