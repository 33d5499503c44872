/*
 * Backs a ViewPager with a list of fragments and their tab titles, kept in two parallel lists
 * filled by addFragment.
 */
package com.dralelix.app.seller.ordermanagement.presentation.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.dralelix.framework.core.base.BaseFragment
import java.util.ArrayList

class OrderPagerAdapter(fm: FragmentManager): FragmentPagerAdapter(fm) {
    /**
     * Stays index-aligned with titles, because addFragment appends to both lists.
     */
    private val mFragmentList = ArrayList<BaseFragment>()
    private val titles = ArrayList<String>()

    override fun getItem(position: Int): Fragment {
        return mFragmentList.get(position)
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * Call this before the pager is shown; pages appear in the order they are added.
     */
    fun addFragment(fragment: BaseFragment, title: String) {
        mFragmentList.add(fragment)
        titles.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Throws if the position is outside the titles added.
        return titles.get(position)
    }
}
