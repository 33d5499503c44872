package com.dralelix.app.seller.listingmanagement.presentation.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.l
import android.support.v4.app.p
import com.dralelix.app.seller.listingmanagement.presentation.ProductListFragment
import com.dralelix.framework.core.base.BaseFragment

/**
 * Fragments and titles are kept in two parallel lists, so index i of one always matches index i of
 * the other.
 */
class CategoryPagerAdapter(fm: l) : p(fm) {
    private val fragments = arrayListOf<BaseFragment>()
    private val titles = arrayListOf<String>()

    override fun a(position: Int): Fragment {
        return fragments[position]
    }

    override fun b(): Int {
        return fragments.size
    }

    override fun c(position: Int): CharSequence {
        return titles[position]
    }

    /**
     * Adding to both lists together keeps the counts equal, so the title lookup for any valid page
     * position cannot go out of range.
     */
    fun addFragment(fragment: BaseFragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    /**
     * Only ProductListFragment pages reload; any other BaseFragment page is skipped.
     */
    fun refreshFragments() {
        fragments.forEach { (it as? ProductListFragment)?.reload() }
    }
}
