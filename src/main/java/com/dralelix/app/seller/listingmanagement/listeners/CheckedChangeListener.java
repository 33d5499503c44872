/*
 * Forwards a CompoundButton's checked-state change to a CheckedChangeCallback, together with a
 * position fixed when the listener was made.
 */
package com.dralelix.app.seller.listingmanagement.listeners;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final     CheckedChangeCallback callback;
   /**
    * Captured once, so the callback gets the position from construction, not the button's current
    * place.
    */
   final int                     position;

    public CheckedChangeListener(CheckedChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        callback.onItemChecked(position, compoundButton, isChecked);
    }

    public interface CheckedChangeCallback{
        void onItemChecked(int position, CompoundButton compoundButton, boolean isChecked);
    }
}
