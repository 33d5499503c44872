/*
 * Adapts CompoundButton checked-state events into a callback that also receives a list position
 * fixed when the listener was made, so one callback can serve many rows.
 */
package com.dralelix.app.seller.member.listener;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public interface CheckedChangeCallback {
        void notifyChecked(int position, CompoundButton button, boolean isChecked);
    }

    final CheckedChangeCallback callback;
    /**
     * Final and set once, so a view that is reused for another row needs a new listener to report
     * the new position.
     */
    final int position;

    public CheckedChangeListener(CheckedChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        callback.notifyChecked(position, button, isChecked);
    }

}
