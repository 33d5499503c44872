/*
 * Declares one injection method for OrderListFragment, and extends ResponseMarker so every
 * implementation also has that marker type.
 */
package com.dralelix.app.seller.ordermanagement.component;

import com.dralelix.app.seller.ordermanagement.presentation.OrderListFragment;
import com.dralelix.framework.core.markers.ResponseMarker;

public interface OrderInjector extends ResponseMarker {

  void inject(OrderListFragment fragment);
}
