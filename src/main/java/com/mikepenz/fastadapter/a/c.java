package com.mikepenz.fastadapter.a;

import com.mikepenz.fastadapter.AbstractAdapter;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapterExtension;
import com.mikepenz.fastadapter.IAdapterNotifier;
import com.mikepenz.fastadapter.IIdDistributor;
import com.mikepenz.fastadapter.IInterceptor;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.IItemAdapter;
import com.mikepenz.fastadapter.IItemList;
import com.mikepenz.fastadapter.utils.DefaultItemList;
import com.mikepenz.fastadapter.utils.DefaultItemListImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Item adapter whose items live in c. Models become items through the mapper d, and filtering goes
 * through g. This file holds only part of FastAdapter's ModelAdapter, so the IItemAdapter methods
 * it lacks stay abstract.
 */
public abstract class c<Model, Item extends IItem> extends AbstractAdapter<Item> implements IItemAdapter<Model, Item> {
    // holds the items of this adapter
    private final IItemList<Item> c;
    // maps a model to its item
    private IInterceptor<Model, Item> d;
    // whether new items are passed to getIdDistributor() first
    private boolean f = true;
    private IIdDistributor<Item> e;
    private b_2<Model, Item> g;

    public c(IInterceptor<Model, Item> mapper) {
        this(new DefaultItemListImpl<Item>(), mapper);
    }

    /**
     * Each adapter builds and owns exactly one filter, which holds a reference back to this
     * adapter.
     */
    public c(final IItemList<Item> listFactory, IInterceptor<Model, Item> mapper) {
        this.g = new b_2<Model, Item>(this);
        this.d = mapper;
        this.c = listFactory;
    }

    @Override
    public AbstractAdapter<Item> withFastAdapter(FastAdapter<Item> fastAdapter) {
        if (c instanceof DefaultItemList) {
            ((DefaultItemList<Item>) c).setFastAdapter(fastAdapter);
        }
        return super.withFastAdapter(fastAdapter);
    }

    /**
     * This method converts the model into the mapped Item Object
     *
     * @param model the model
     * @return the mapped Item
     */
    public Item intercept(Model model) {
        return d.intercept(model);
    }

    /**
     * This method converts the models into the mapped Item Objects
     *
     * @param models the original models
     * @return the mapped items
     */
    public List<Item> intercept(List<Model> models) {
        List<Item> items = new ArrayList<>(models.size());
        for (Model model : models) {
            Item item = intercept(model);
            // Models that map to null are dropped, so the result can be shorter. For example, 5
            // models with 2 unmapped give 3 items.
            if (item == null) {
                continue;
            }
            items.add(item);
        }
        return items;
    }

    /**
     * @return the set {@code IIdDistributor}, or the default {@code IIdDistributor.DEFAULT} if none is set
     */
    public IIdDistributor<Item> getIdDistributor() {
        if (e == null) {
            // Falls back to the shared IIdDistributor.DEFAULT when none is set, so callers of
            // getIdDistributor() never get null.
            return (IIdDistributor<Item>) IIdDistributor.DEFAULT;
        }
        return e;
    }

    /**
     * @return the filter of this adapter
     */
    public b_2<Model, Item> getItemFilter() {
        return g;
    }

    @Override
    public int getAdapterItemCount() {
        return c.size();
    }

    @Override
    public List<Item> getAdapterItems() {
        return c.getItems();
    }

    @Override
    public int getAdapterPosition(long identifier) {
        return c.getAdapterPosition(identifier);
    }

    @Override
    public Item getAdapterItem(int position) {
        return c.get(position);
    }

    /**
     * set a new list to this adapter
     *
     * @param items the items to set
     * @return this
     */
    public c<Model, Item> setInternal(List<Item> items, boolean fireEvent, IAdapterNotifier payload) {
        if (f) {
            getIdDistributor().checkIds(items);
        }
        // Only with fireEvent and an active constraint. The results are discarded. The call only
        // clears the filter's snapshot and cached constraint.
        if (fireEvent && getItemFilter().getConstraint() != null) {
            getItemFilter().performFiltering(null);
        }
        //extensions hook
        for (IAdapterExtension<Item> ext : getFastAdapter().getExtensions()) {
            ext.set(items, fireEvent);
        }

        mapPossibleTypes((Iterable) items);

        // Needs an attached fast adapter, because getFastAdapter() is used here without the null
        // check that addInternal(List) performs.
        int position = getFastAdapter().getPreItemCountByOrder(getOrder());

        c.set(items, position, payload);
        return this;
    }

    /**
     * set or replace all models and items
     *
     * @param models
     * @return this
     */
    @Override
    public c<Model, Item> add(List<Model> models) {
        return addInternal(intercept(models));
    }

    /**
     * set or replace all items
     *
     * @param items
     * @return this
     */
    @Override
    public c<Model, Item> addInternal(List<Item> items) {
        if (f) {
            getIdDistributor().checkIds(items);
        }
        FastAdapter<Item> fastAdapter = getFastAdapter();
        if (fastAdapter != null) {
            // With no fast adapter attached, the items are placed at offset 0.
            c.addAll(items, fastAdapter.getPreItemCountByOrder(getOrder()));
        } else {
            c.addAll(items, 0);
        }
        mapPossibleTypes((Iterable) items);
        return this;
    }

    /**
     * add items to the current item list
     *
     * @param position the position where to add the items
     * @param items    the items which should be added
     * @return this
     */
    @Override
    public c<Model, Item> addInternal(int position, List<Item> items) {
        if (f) {
            getIdDistributor().checkIds(items);
        }
        // An empty list leaves the items and the fast adapter untouched. It is still passed to the
        // id distributor above when f is set.
        if (items.size() > 0) {
            //add the items to the adapter
            c.addAll(position, items, getFastAdapter().getPreItemCountByOrder(getOrder()));
            mapPossibleTypes((Iterable) items);
        }
        return this;
    }

    /**
     * updates a certain item range
     *
     * @param start the global position
     * @param count the count to update
     */
    @Override
    public c<Model, Item> removeRange(int start, int count) {
        c.removeRange(start, count, getFastAdapter().getPreItemCount(start));

        return this;
    }
}
