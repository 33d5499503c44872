/*
 * Filters the items of a c adapter by a constraint and keeps the unfiltered list in b while a
 * constraint is active. performFiltering copies the adapter's items into b on the first non-empty
 * constraint and matches them against predicate e. An empty constraint returns b, clears it and
 * fires onReset. publishResults writes the result back through the adapter's setInternal.
 */
package com.mikepenz.fastadapter.a;

import android.widget.Filter;

import com.mikepenz.fastadapter.IAdapterExtension;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.IItemAdapter;
import com.mikepenz.fastadapter.listeners.ItemFilterListener;

import java.util.ArrayList;
import java.util.List;

public class b_2<Model, Item extends IItem> extends Filter {
    // the adapter whose items get filtered
    private c<?, Item> d;

    // the unfiltered items, kept while a constraint is active
    private List<Item> b;
    // listener notified about the filter results
    protected ItemFilterListener<Item> a;
    // the last used constraint
    private CharSequence c;

    // predicate every item has to match
    private IItemAdapter.Predicate<Item> e;

    public b_2(c<?, Item> adapter) {
        this.d = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();

        // With nothing cached and no constraint there is nothing to restore; values stay null, so
        // publishResults leaves the adapter alone.
        if (b == null && (constraint == null || constraint.length() == 0)) {
            return results;
        }

        for (IAdapterExtension<Item> ext : d.getFastAdapter().getExtensions()) {
            ext.performFiltering(constraint);
        }

        // cache constraint
        c = constraint;

        // The list is copied only once, so each later constraint filters the original list rather
        // than the last result: with 10 items, filter "a" keeps 4, and then "ab" is matched
        // against all 10 again.
        if (b == null) {
            b = new ArrayList<>(d.getAdapterItems());
        }

        if (constraint != null && constraint.length() != 0) {
            List<Item> filteredList = new ArrayList<>();

            if (e != null) {
                for (Item item : b) {
                    if (e.filter(item, constraint)) {
                        filteredList.add(item);
                    }
                }
            } else {
                filteredList = d.getAdapterItems();
            }

            results.values = filteredList;
            results.count = filteredList.size();
        } else {
            results.values = b;
            results.count = b.size();

            // Clearing b ends the active filter, which also keeps publishResults from calling
            // itemsFiltered for this reset.
            b = null;
            if (a != null) {
                a.onReset();
            }
        }

        return results;
    }

    /**
     * @return the current used constraint
     */
    public CharSequence getConstraint() {
        return c;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // setInternal runs with fireEvent false, so it does not call performFiltering(null) back
        // into this filter.
        if (results.values != null) {
            //set the new items
            d.setInternal((List<Item>) results.values, false, null);
        }

        if (a != null && b != null) {
            a.itemsFiltered(constraint, (List<Item>) results.values);
        }
    }
}
