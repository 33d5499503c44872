/*
 * Adapts a list of regions for a spinner by adding a prompt row, so that each later position maps
 * to regions[position - 1]. getItem, getItemId and both view methods go through that shift. For
 * example, with three regions getCount is 4 and position 2 shows regions[1].
 */
package com.dralelix.app.seller.member.presentation.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.dralelix.app.module.biz.entities.region.Region

// Position 0 is a prompt entry; the regions start at position 1
class RegionSpinnerAdapter(context: Context?,
                           layout: Int,
                           private val regions: List<Region>,
                           private val mode: String) : ArrayAdapter<Region> (context!!, layout, regions) {
    override fun getItem(position: Int): Region {
        return getRegion(position)
    }

    override fun getCount(): Int = regions.size + 1

    fun getRegion(position: Int): Region {
        // The prompt row has no backing region, so a new Region(0) stands for it, which matches
        // the id 0 returned by getItemId.
        return if (position == 0) Region(0) else regions[position - 1]
    }

    override fun getItemId(position: Int): Long {
        return if (position == 0) 0 else regions[position - 1].id.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // super fills the recycled TextView from getItem, and its text is then replaced by the
        // prompt or by the region name.
        var view = super.getView(position, convertView, parent) as TextView
        if (position == 0) {
            view.text = "Pilih " + mode
        } else {
            view.text = getRegion(position).regionName
        }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        if (position == 0) {
            view.text = "Pilih " + mode
        } else {
            view.text = getRegion(position).regionName
        }
        return view
    }
}
