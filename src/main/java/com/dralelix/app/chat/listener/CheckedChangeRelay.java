/*
 * Forwards a checked-state change to a Callback together with the position fixed at construction,
 * so one callback can tell rows apart.
 */
package com.dralelix.app.chat.listener;

import android.widget.CompoundButton;

public final class CheckedChangeRelay implements CompoundButton.OnCheckedChangeListener {
    public interface Callback {
        void onCheckedChanged(int position, CompoundButton compoundButton, boolean isChecked);
    }
    final Callback owner;
    /**
     * Final, so a relay reports the same position for its whole life.
     */
    final int position;

    public CheckedChangeRelay(Callback owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.owner.onCheckedChanged(this.position, compoundButton, isChecked);
    }
}
