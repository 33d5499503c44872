package com.dralelix.app.seller.ordermanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.os.Bundle;
import com.dralelix.app.module.base.event.ArgsEvent;
import com.dralelix.app.module.base.event.ArgsTarget;
import com.dralelix.app.module.base.event.NavigationEvent;
import com.dralelix.app.module.base.event.Destination;
import com.dralelix.app.seller.AppTest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import com.dralelix.app.seller.R;
import com.dralelix.app.seller.ordermanagement.presentation.ExtendTimeActivity;
import com.dralelix.app.seller.ordermanagement.presentation.LogisticServiceActivity;
import com.dralelix.app.seller.ordermanagement.presentation.OrderDetailActivity;
import com.dralelix.app.seller.ordermanagement.presentation.PickupDriverActivity;
import com.dralelix.app.seller.ordermanagement.presentation.SearchOrderActivity;
import com.dralelix.app.seller.ordermanagement.presentation.TrackingHistoryActivity;
import java.time.Duration;
import java.util.Calendar;
import org.robolectric.shadows.ShadowDialog;
import com.dralelix.app.seller.ordermanagement.presentation.OrderManagementActivity;
import com.dralelix.stub.Orders;
import com.dralelix.stub.Seed;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The seller's orders: the status tabs, an order's detail and its actions. */
public class OrderJobsTest extends AppTest {

    @Before
    public void signInSeller() {
        signIn(Seed.SELLER_USERNAME);
    }

    private static Orders.Order order(String status, String type) {
        for (Orders.Order o : server.orders.all) if (o.status.equals(status) && o.type.equals(type)) return o;
        throw new AssertionError("no " + status + " " + type + " order");
    }

    private static String newest(String status) {
        String number = null;
        for (Orders.Order o : server.orders.all) if (o.status.equals(status)) number = o.number;
        return number;
    }

    private static OrderDetailActivity openDetail(Orders.Order order) {
        NavigationEvent event = new NavigationEvent(RuntimeEnvironment.getApplication(), Destination.ORDER_DETAIL);
        Bundle extras = new Bundle();
        extras.putString("ORDER_ID_PARAM", String.valueOf(order.id));
        event.setExtras(extras);
        EventBus.getDefault().post(event);
        OrderDetailActivity detail = nextScreen(OrderDetailActivity.class);
        try {
            waitUntil("the order's number", () -> visibleTexts(detail).contains(order.number));
        } finally {
            System.out.println("[detail] " + visibleTexts(detail));
        }
        return detail;
    }

    @Test
    public void orderListShowsEachStatusTab() throws Exception {
        EventBus.getDefault().post(new NavigationEvent(RuntimeEnvironment.getApplication(), Destination.ORDER_MANAGEMENT));
        OrderManagementActivity orders = nextScreen(OrderManagementActivity.class);
        try {
            waitUntil("each tab's newest order", () -> visibleTexts(orders).containsAll(java.util.Arrays.asList(
                    "No. Pesanan " + newest("PURCHASED"), "No. Pesanan " + newest("PAID"),
                    "No. Pesanan " + newest("CONSIGNED"), "No. Pesanan " + newest("SUCCESS"),
                    "No. Pesanan " + newest("CLOSED"))));
        } finally {
            show(orders, "orders");
        }
    }

    /** Lets the app's delayed work (the search's 300 ms debounce) run. */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void searchFindsAnOrderByItsNumber() throws Exception {
        EventBus.getDefault().post(new NavigationEvent(RuntimeEnvironment.getApplication(), Destination.ORDER_MANAGEMENT));
        OrderManagementActivity orders = nextScreen(OrderManagementActivity.class);
        shadowOf(orders).clickMenuItem(R.id.search);
        SearchOrderActivity search = nextScreen(SearchOrderActivity.class);
        Orders.Order wanted = order("CLOSED", "REGULAR");
        search.getBinding().searchEditText.setText(wanted.number);
        later();
        waitUntil("the found order", () -> visibleTexts(search).contains("No. Pesanan " + wanted.number));
        show(search, "order-search");
    }

}
