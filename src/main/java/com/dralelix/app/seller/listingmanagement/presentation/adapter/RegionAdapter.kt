/*
 * Backs a region spinner with a prompt row at position 0 followed by the given regions, so every
 * position above 0 maps to regions[position - 1]; with two regions the count is 3 and position 2
 * shows the second region.
 */
package com.dralelix.app.seller.listingmanagement.presentation.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.dralelix.app.module.biz.entities.region.Region

class RegionAdapter(context: Context, textViewResourceId: Int, private val regions: List<Region>, private val mode: String) : ArrayAdapter<Region>(context, textViewResourceId, regions) {

    // Position 0 is the "Pilih ..." prompt entry, the regions follow it
    override fun getItem(position: Int): Region {
        return if (position == 0) Region(0) else regions[position - 1]
    }

    override fun getCount(): Int {
        return regions.size + 1
    }

    override fun getItemId(position: Int): Long {
        // The prompt row reports id 0, the same id as the placeholder Region(0) returned by
        // getItem.
        return if (position == 0) 0L else regions[position - 1].id.toLong()
    }

    /**
     * Returns mode itself for the prompt row, without the Pilih prefix that getView and
     * getDropDownView show.
     */
    fun getItemName(position: Int): String? {
        return if (position == 0) mode else regions[position - 1].regionName
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The row layout given as textViewResourceId has to be a TextView for this cast; the base
        // text is then replaced by the prompt or the region name.
        val v = super.getView(position, convertView, parent) as TextView
        if (position == 0) {
            v.text = "Pilih " + mode
        } else {
            v.text = getItem(position).regionName
        }
        return v
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = super.getDropDownView(position, convertView, parent) as TextView
        if (position == 0) {
            v.text = "Pilih " + mode
        } else {
            v.text = getItem(position).regionName
        }
        return v
    }
}
