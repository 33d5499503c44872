/*
 * Forwards each click to a shared ClickHandler together with the fixed integer id given at
 * construction, so one handler can serve several views by switching on that id.
 */
package com.dralelix.app.seller.ordermanagement.listener;

public final class ClickListener implements android.view.View.OnClickListener {
    final ClickListener.ClickHandler handler;
    final int viewId;

    public ClickListener(ClickListener.ClickHandler handler, int viewId) {
        this.handler = handler;
        this.viewId = viewId;
    }

    @Override
    public void onClick(android.view.View view) {
        handler.handleClick(viewId, view);
    }

    public interface ClickHandler {
        public void handleClick(int viewId, android.view.View view);
    }
}
