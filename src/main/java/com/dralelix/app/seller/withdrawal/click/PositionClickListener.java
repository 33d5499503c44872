package com.dralelix.app.seller.withdrawal.click;

import android.view.View;

/**
 * Forwards a click to the callback together with the position it was bound to.
 */
public final class PositionClickListener implements View.OnClickListener {

	/**
	 * The position is fixed when the listener is constructed, so a listener reused after the item
	 * moves reports the old position.
	 */
	final Callback callback;

	final int position;

	public PositionClickListener(final Callback callback, final int position) {
		this.callback = callback;
		this.position = position;
	}

	@Override
	public void onClick(final View view) {
		callback.onItemClick(position, view);
	}

	public interface Callback {

		void onItemClick(int position, final View view);
	}

}
