/*
 * Adapts CompoundButton.OnCheckedChangeListener to a callback that also receives the id fixed at
 * construction, so one callback can tell several buttons apart.
 */
package com.dralelix.app.seller.address.click;

import android.widget.CompoundButton;

public final class CheckedChangeListenerWrapper implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeCallback callback;
    final int propertyId;

    public interface CheckedChangeCallback {
        void handleCheckedChanged(int i, CompoundButton compoundButton, boolean isChecked);
    }

    public CheckedChangeListenerWrapper(CheckedChangeCallback callback, int propertyId) {
        this.callback = callback;
        this.propertyId = propertyId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Each check change is forwarded with that id, the button and its new state.
        this.callback.handleCheckedChanged(this.propertyId, button, isChecked);
    }
}
