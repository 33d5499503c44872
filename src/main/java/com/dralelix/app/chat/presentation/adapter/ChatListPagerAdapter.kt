package com.dralelix.app.chat.presentation.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.dralelix.framework.core.base.BaseFragment

/**
 * The chat list tabs: one page per added fragment, titled with the title given with it.
 */
class ChatListPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {

    private val fragments = mutableListOf<BaseFragment>()
    private val titles = mutableListOf<String>()

    /**
     * Fragments and titles go into two lists together, so index i of each belongs to the same tab.
     */
    fun addFragment(fragment: BaseFragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    /**
     * The position indexes the list directly; a position past the added fragments throws.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
