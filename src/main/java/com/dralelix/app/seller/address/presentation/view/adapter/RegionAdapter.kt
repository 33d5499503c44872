/*
 * Backs a drop-down list of regions with an extra prompt row at position 0. Every position past 0
 * maps to regions[position - 1].
 */
package com.dralelix.app.seller.address.presentation.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.dralelix.app.module.biz.entities.region.Region

/**
 * The context!! throws when a null context is passed.
 */
class RegionAdapter(context: Context?, resource: Int,
                    private val regions: List<Region>,
                    private val mode: String):
    ArrayAdapter<Any>(context!!, resource, regions) {
    // Position 0 is the prompt entry, regions start at position 1
    override fun getItem(position: Int): Region =
            if(position == 0) Region(0) else regions[position - 1]

    /**
     * Adds one row for the prompt: with three regions the count is 4, and position 3 reads
     * regions[2].
     */
    override fun getCount(): Int {
        return regions.size + 1
    }

    /**
     * The prompt row reports id 0, the same as its placeholder Region(0).
     */
    override fun getItemId(position: Int): Long {
        return if(position == 0) 0
        else regions[position - 1].id.toLong()
    }

    /**
     * Returns the mode text for the prompt row and an empty string when a region has no name.
     */
    fun getRegionName2(position: Int): String {
        return if(position == 0) mode
        else regions[position - 1].regionName.orEmpty()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The super call inflates the resource, whose root must be a TextView for this cast to
        // succeed; its text is then replaced.
        val view = super.getView(position, convertView, parent) as TextView

        if(position == 0) { view.text = "Pilih $mode" }
        else {
            val x = getItem(position)
            view.text = x.regionName
        }

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView

        if(position == 0) { view.text = "Pilih $mode" }
        else {
            val x = getItem(position)
            view.text = x.regionName
        }

        return view
    }
}
