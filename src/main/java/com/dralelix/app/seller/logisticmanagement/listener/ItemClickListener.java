/*
 * Binds a fixed list position to a click handler: one listener per item forwards each tap,
 * together with the tapped view, to a shared callback.
 */
package com.dralelix.app.seller.logisticmanagement.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener{
    /**
     * Captured at construction, so if the item later moves, clicks still report this original
     * position.
     */
    final int position;
    final ItemClickCallback callback;

    public ItemClickListener(ItemClickCallback callback, int position){
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ItemClickCallback{
        void onItemClick(int position, View view);
    }
}
