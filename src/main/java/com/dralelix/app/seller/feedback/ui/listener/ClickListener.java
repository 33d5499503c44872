/*
 * Binds a fixed position to a view's click and forwards both to a Callback, so one handler can
 * serve many rows.
 */
package com.dralelix.app.seller.feedback.ui.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    final Callback callback;
    /**
     * Final, set at construction; it does not follow the row if it moves.
     */
    final int position;

    public ClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {

        callback.onItemClick(position, v);
    }

    public interface Callback {
        void onItemClick(final int position, final View v);
    }

}
