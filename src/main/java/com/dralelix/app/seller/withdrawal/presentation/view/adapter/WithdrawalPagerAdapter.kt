/*
 * Supplies a pager's fragments and tab titles from two parallel lists. addFragment appends to both
 * lists together, so a page index maps to its fragment and its title alike. The page count follows
 * the fragment list.
 */
package com.dralelix.app.seller.withdrawal.presentation.view.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.dralelix.framework.core.base.BaseFragment

class WithdrawalPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val fragments  = ArrayList<BaseFragment>()
    private val titles   = ArrayList<String>()

    // fragment shown on the given page
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Pages appear in the order they are added; an index past the added count makes getItem and
     * getPageTitle throw.
     */
    fun addFragment(fragment: BaseFragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    // title of the given page
    override fun getPageTitle(position: Int): CharSequence {
        return titles.get(position)
    }


    // number of pages
    override fun getCount(): Int {
        return fragments.size
    }

}
