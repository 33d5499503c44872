/*
 * Forwards a View click to a ClickCallback, together with the position the listener was built
 * with.
 */
package com.dralelix.app.seller.listingmanagement.listeners;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    final ClickCallback callback;
    final int           position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position= position;
    }

    @Override
    public void onClick(View view) {
        // Passes the stored position, not one looked up from the clicked view.
        callback.onItemClicked(position, view);
    }

    public interface ClickCallback {
        void onItemClicked(int position, View view);
    }
}
