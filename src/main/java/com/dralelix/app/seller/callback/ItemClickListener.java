/*
 * Adapts a click on a view into a callback that also carries a list position captured when the
 * listener is created.
 */
package com.dralelix.app.seller.callback;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

  public interface ItemClickHandler {
    void onItemClick(int position, View view);
  }

  final ItemClickHandler handler;
  /**
   * Captured once, so every click reports this value no matter where the view sits later.
   */
  final int position;

  public ItemClickListener(ItemClickHandler handler, int position) {
    this.handler  = handler;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    handler.onItemClick(position,view);
  }
}
