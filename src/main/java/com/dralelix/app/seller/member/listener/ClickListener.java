/*
 * Adapts View clicks into a callback that also receives a position fixed at construction, letting
 * one callback handle clicks from many rows.
 */
package com.dralelix.app.seller.member.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public interface ClickCallback {
        void notifyClick(int position, View view);
    }

    final ClickCallback callback;
    /**
     * Never changes after construction, so each click reports the position given when this
     * listener was created.
     */
    final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.notifyClick(position, view);
    }
}
