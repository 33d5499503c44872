package com.mikepenz.fastadapter.a;

import com.mikepenz.fastadapter.c_2;
import com.mikepenz.fastadapter.d_2;
import com.mikepenz.fastadapter.i;
import com.mikepenz.fastadapter.k;
import com.mikepenz.fastadapter.l;
import com.mikepenz.fastadapter.m;
import com.mikepenz.fastadapter.n;
import com.mikepenz.fastadapter.utils.d;
import com.mikepenz.fastadapter.utils.e;

import java.util.ArrayList;
import java.util.List;

/**
 * Item adapter whose items live in c. Models become items through the mapper d, and filtering goes
 * through g.
 */
public class c<Model, Item extends l> extends com.mikepenz.fastadapter.a_2<Item> implements m<Model, Item> {
    // holds the items of this adapter
    private final n<Item> c;
    // maps a model to its item
    private k<Model, Item> d;
    // whether new items are passed to f() first
    private boolean f = true;
    private i<Item> e;
    private b_2<Model, Item> g;

    /**
     * Interface-typed overloads that forward to the typed b methods.
     */
    @Override
    public m a(int start, int i) {
        return b(start, i);
    }

    @Override
    public m a(int index, List items) {
        return b(index, items);
    }

    @Override
    public c_2 b(com.mikepenz.fastadapter.b_2 fastAdapter) {
        return a(fastAdapter);
    }

    public c(k<Model, Item> mapper) {
        this(new e(), mapper);
    }

    /**
     * Each adapter builds and owns exactly one filter, which holds a reference back to this
     * adapter.
     */
    public c(final n<Item> listFactory, k<Model, Item> mapper) {
        this.g = new b_2<Model, Item>(this);
        this.d = mapper;
        this.c = listFactory;
    }

    @Override
    public com.mikepenz.fastadapter.a_2<Item> a(com.mikepenz.fastadapter.b_2<Item> fastAdapter) {
        if (c instanceof d) {
            ((d) c).a(fastAdapter);
        }
        return super.a(fastAdapter);
    }

    /**
     * This method converts the model into the mapped Item Object
     *
     * @param model the model
     * @return the mapped Item
     */
    public Item a(Model model) {
        return d.a(model);
    }

    /**
     * This method converts the models into the mapped Item Objects
     *
     * @param models the original models
     * @return the mapped items
     */
    public List<Item> a(List<Model> models) {
        List<Item> items = new ArrayList<>(models.size());
        for (Model model : models) {
            Item item = a(model);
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
     * @return the set {@code i}, or the default {@code i.a} if none is set
     */
    public i<Item> f() {
        if (e == null) {
            // Falls back to the shared i.a when none is set, so callers of f() never get null.
            return (i<Item>) i.a;
        }
        return e;
    }

    /**
     * @return the filter of this adapter
     */
    public b_2<Model, Item> g() {
        return g;
    }

    @Override
    public int c() {
        return c.a();
    }

    @Override
    public List<Item> d() {
        return c.b();
    }

    @Override
    public int a(long identifier) {
        return c.a(identifier);
    }

    @Override
    public Item b(int position) {
        return c.a(position);
    }

    /**
     * set a new list to this adapter
     *
     * @param items the items to set
     * @return this
     */
    public c<Model, Item> a(List<Item> items, boolean fireEvent, com.mikepenz.fastadapter.e payload) {
        if (f) {
            f().a(items);
        }
        // Only with fireEvent and an active constraint. The results are discarded. The call only
        // clears the filter's snapshot and cached constraint.
        if (fireEvent && g().a() != null) {
            g().performFiltering(null);
        }
        //extensions hook
        for (d_2<Item> ext : a().b()) {
            ext.a(items, fireEvent);
        }

        a((Iterable) items);

        // Needs an attached fast adapter, because a() is used here without the null check that
        // c(List) performs.
        int position = a().e(b());

        c.a(items, position, payload);
        return this;
    }

    /**
     * set or replace all models and items
     *
     * @param models
     * @return this
     */
    public c<Model, Item> b(List<Model> models) {
        return c(a(models));
    }

    /**
     * set or replace all items
     *
     * @param items
     * @return this
     */
    public c<Model, Item> c(List<Item> items) {
        if (f) {
            f().a(items);
        }
        com.mikepenz.fastadapter.b_2<Item> fastAdapter = a();
        if (fastAdapter != null) {
            // With no fast adapter attached, the items are placed at offset 0.
            c.a(items, fastAdapter.e(b()));
        } else {
            c.a(items, 0);
        }
        a((Iterable) items);
        return this;
    }

    /**
     * add items to the current item list
     *
     * @param position the position where to add the items
     * @param items    the items which should be added
     * @return this
     */
    public c<Model, Item> b(int position, List<Item> items) {
        if (f) {
            f().a(items);
        }
        // An empty list leaves the items and the fast adapter untouched. It is still passed to f()
        // above when f is set.
        if (items.size() > 0) {
            //add the items to the adapter
            c.a(position, items, a().e(b()));
            a((Iterable) items);
        }
        return this;
    }

    /**
     * updates a certain item range
     *
     * @param start the global position
     * @param count the count to update
     */
    public c<Model, Item> b(int start, int count) {
        c.a(start, count, a().f(start));

        return this;
    }
}
