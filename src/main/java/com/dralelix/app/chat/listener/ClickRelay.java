/*
 * Forwards a view click to a Callback together with the position given at construction.
 */
package com.dralelix.app.chat.listener;

import android.view.View;

public final class ClickRelay implements View.OnClickListener {
    final Callback owner;
    /**
     * Final, so a relay always reports the position it was created with.
     */
    final int position;

    public interface Callback {
        void onItemClick(int position, View view);
    }

    public ClickRelay(Callback owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.owner.onItemClick(this.position, v);
    }
}
