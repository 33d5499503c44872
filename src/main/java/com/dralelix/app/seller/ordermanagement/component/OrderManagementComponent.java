/*
 * Declares the injection entry points for the order management and order history activities and
 * PreferenceReceiver, one method for each, as a ResponseMarker.
 */
package com.dralelix.app.seller.ordermanagement.component;

import com.dralelix.app.seller.ordermanagement.presentation.OrderHistoryActivity;
import com.dralelix.app.seller.ordermanagement.presentation.OrderManagementActivity;
import com.dralelix.app.seller.ordermanagement.receiver.PreferenceReceiver;
import com.dralelix.framework.core.markers.ResponseMarker;

public interface OrderManagementComponent extends ResponseMarker {
  void injectOrderManagement(OrderManagementActivity instance);

  void injectOrderHistory(OrderHistoryActivity instance);

  void injectPreferenceReceiver(PreferenceReceiver instance);
}
