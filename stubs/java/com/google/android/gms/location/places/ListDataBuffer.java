// Stand-in for Google Places (play-services-places, not served): a data buffer over a list (the service's
// buffers read a DataHolder instead).
package com.google.android.gms.location.places;

import android.os.Bundle;

import com.google.android.gms.common.data.DataBuffer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

abstract class ListDataBuffer<T> implements DataBuffer<T> {

    private List<T> items;

    ListDataBuffer(List<T> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T get(int position) {
        return items.get(position);
    }

    @Override
    public Bundle getMetadata() {
        return null;
    }

    @Override
    public void close() {
        release();
    }

    @Override
    public boolean isClosed() {
        return items == null;
    }

    @Override
    public Iterator<T> iterator() {
        return new ArrayList<T>(items == null ? new ArrayList<T>() : items).iterator();
    }

    @Override
    public Iterator<T> singleRefIterator() {
        return iterator();
    }

    @Override
    public void release() {
        items = null;
    }
}
