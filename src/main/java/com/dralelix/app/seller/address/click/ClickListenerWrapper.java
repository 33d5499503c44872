/*
 * Adapts View.OnClickListener so each click reaches a ClickCallback together with the id fixed at
 * construction.
 */
package com.dralelix.app.seller.address.click;

import android.view.View;

public final class ClickListenerWrapper implements View.OnClickListener {
    final ClickCallback callback;
    final int propertyId;

    public interface ClickCallback {
        void handleClick(int i, View view);
    }

    public ClickListenerWrapper(ClickCallback callback, int propertyId) {
        this.callback = callback;
        this.propertyId = propertyId;
    }

    @Override
    public void onClick(View view) {
        // The callback is called without a null check, so it must be set.
        this.callback.handleClick(this.propertyId, view);
    }
}
