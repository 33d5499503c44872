/*
 * Robolectric tests of the seller's shell run against the stub server on a 480 by 1600 dp screen
 * configuration. Most tests sign in, open the main page and use its drawer. openMenu steps the
 * drawer's slide frame by frame, because no frames are drawn. The tests check the stub server's
 * accounts, orders and messages against view-model values, visible texts, started intents and
 * posted notifications. The push tests call the messaging service directly. One of them skips
 * signing in, to check that a message is dropped when no one is signed in.
 */
package com.dralelix.app.seller.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.GravityCompat;
import android.view.ViewGroup;
import android.widget.ImageButton;
import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.base.event.Destination;
import com.dralelix.app.module.base.event.NavigationEvent;
import com.dralelix.app.seller.AppTest;
import com.dralelix.app.seller.member.presentation.LoginActivity;
import com.dralelix.app.seller.ordermanagement.presentation.OrderDetailActivity;
import com.dralelix.app.seller.ordermanagement.presentation.OrderManagementActivity;
import com.dralelix.app.seller.ordermanagement.presentation.PaidOrdersFragment;
import com.dralelix.app.seller.services.DralelixFirebaseMessagingService;
import com.dralelix.framework.core.internal.ComponentRegistry;
import com.dralelix.stub.Accounts;
import com.dralelix.stub.Orders;
import com.dralelix.stub.Seed;
import com.google.firebase.messaging.RemoteMessage;
import java.time.Duration;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The seller shell after login: the main page, its drawer menu, settings, help, the map and push messages. */
@Config(qualifiers = "w480dp-h1600dp")
public class ShellTest extends AppTest {

    /** The main page, after the seller's login. */
    private MainPageActivity signedIn() {
        // Signs in before navigating, so the main page loads the seller's data.
        signIn(Seed.SELLER_USERNAME);
        navigate(Destination.MAIN_PAGE);
        return nextScreen(MainPageActivity.class);
    }

    /** Lets the app's animations and delayed work run for [millis]. */
    private static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Opens the drawer with the toolbar's menu button, as a person does. Robolectric draws no frames, and the
     * drawer slides in from its computeScroll on each drawn frame: that is called here frame by frame.
     */
    private static void openMenu(MainPageActivity main) {
        ViewGroup toolbar = main.getBinding().toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Clicks every ImageButton child of the toolbar; the menu button is one of them.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        // At most 60 steps of 16 ms, so about 960 ms of simulated time, stopping as soon as the
        // drawer is open.
        for (int frame = 0; frame < 60 && !main.getBinding().drawerLayout.isDrawerOpen(GravityCompat.START); frame++) {
            later(16);
            main.getBinding().drawerLayout.computeScroll();
        }
        assertTrue("the menu is open", main.getBinding().drawerLayout.isDrawerOpen(GravityCompat.START));
        // Gives the open drawer's remaining delayed work 100 ms before the caller taps an entry.
        later(100);
    }

    /** The screen [from] starts next, once the app has started it. */
    private static <A extends Activity> A next(Activity from, Class<A> type) {
        // Waits until from has started another screen, since the start comes only after the app's
        // own work; nextScreen would otherwise find nothing.
        waitUntil(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return nextScreen(type);
    }

    /** Taps the drawer's entry showing [text]. */
    private static void tapMenu(Activity activity, String text) {
        // Searches only inside the navigation view, so the same text elsewhere on the page is not
        // tapped.
        tap(activity.findViewById(com.dralelix.app.seller.R.id.navView), text);
    }

    private static MainGraph mainGraph() {
        // The application is a ComponentRegistry, and its MainGraph gives access to repositories
        // such as preferences.
        return ((ComponentRegistry) RuntimeEnvironment.getApplication()).getComponent(MainGraph.class);
    }

    @Test
    public void mainPageShowsDashboardAndUnreadCounts() throws Exception {
        MainPageActivity main = signedIn();
        Accounts.Account seller = server.accounts.byUsername(Seed.SELLER_USERNAME);
        waitUntil("the dashboard and counts", () -> main.getViewModel().getDashboard().getValue() != null
                && main.getViewModel().getConversationCount().getValue() != null);
        show(main, "main-page");
        // The expected paid count comes from the server's orders of the seller's shop.
        long paid = server.orders.of(seller.shop).stream().filter(o -> o.status.equals("PAID")).count();
        List<String> texts = visibleTexts(main);
        assertTrue(texts.contains(seller.shop.name));
        // The count text comes just before the label in visible order, so it sits at the label's
        // index minus one.
        assertEquals(String.valueOf(paid), texts.get(texts.indexOf("Dibayar") - 1));
        // Unread notices of this account and unread conversations of its shop must match the view
        // model's counts.
        long notices = server.messages.notices.stream().filter(n -> n.account == seller && !n.read).count();
        long chats = server.messages.conversations.stream().filter(c -> c.shop == seller.shop && c.unread).count();
        assertEquals(notices, (long) main.getViewModel().getNotificationCount().getValue());
        assertEquals(chats, (long) main.getViewModel().getConversationCount().getValue());
    }

    @Test
    public void dashboardPaidCountOpensPaidOrders() throws Exception {
        MainPageActivity main = signedIn();
        waitUntil("the dashboard", () -> main.getViewModel().getDashboard().getValue() != null);
        tap(main.getBinding().getRoot(), "Dibayar");
        OrderManagementActivity orders = nextScreen(OrderManagementActivity.class);
        // PAGE_SELECTION_PARAMS carries the simple class name of the tab fragment to select.
        assertEquals(PaidOrdersFragment.class.getSimpleName(), orders.getIntent().getStringExtra("PAGE_SELECTION_PARAMS"));
    }

    @Test
    public void menuEntryOpensPaidOrders() throws Exception {
        MainPageActivity main = signedIn();
        openMenu(main);
        show(main, "main-menu");
        // The first entry opens its group, so the paid entry becomes tappable.
        tapMenu(main, "Transaksi");
        tapMenu(main, "Sudah Dibayar");
        // Lets the drawer's delayed work finish before the next screen is read.
        later(300);
        OrderManagementActivity orders = nextScreen(OrderManagementActivity.class);
        assertEquals(PaidOrdersFragment.class.getSimpleName(), orders.getIntent().getStringExtra("PAGE_SELECTION_PARAMS"));
    }

    @Test
    public void logoutSignsOutAndGoesToLogin() throws Exception {
        MainPageActivity main = signedIn();
        Accounts.Account seller = server.accounts.byUsername(Seed.SELLER_USERNAME);
        Settings.Secure.putString(main.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c0e1b2d4a67");
        // Counts the seller's sessions before logout; exactly one must be gone afterwards.
        int sessions = server.accounts.sessionsOf(seller).size();
        openMenu(main);
        tapMenu(main, "Keluar");
        clickInDialog("Ya");
        LoginActivity login = next(main, LoginActivity.class);
        show(login, "after-logout");
        assertEquals(sessions - 1, server.accounts.sessionsOf(seller).size());
        // Logout also clears the remember-me preference and finishes the main page.
        assertFalse(mainGraph().preferenceRepository().isRememberMe());
        assertTrue(main.isFinishing());
    }

    /** The phone turns while the logout question is up: the main page comes back, without an emptied sheet. */
    @Test
    public void logoutQuestionLetsThePhoneTurn() throws Exception {
        MainPageActivity main = signedIn();
        openMenu(main);
        tapMenu(main, "Keluar");
        // recreate rebuilds the activity as a rotation would, while the logout question is
        // showing.
        main.recreate();
        later(100);
        assertFalse("a sheet came back", org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void notificationSettingIsSaved() throws Exception {
        MainPageActivity main = signedIn();
        Accounts.Account seller = server.accounts.byUsername(Seed.SELLER_USERNAME);
        // Both settings start on, so tapping the account entry must turn only that one off.
        seller.accountActivityNotice = true;
        seller.orderStatusNotice = true;
        openMenu(main);
        tapMenu(main, "Notifikasi");
        NotificationSettingActivity settings = nextScreen(NotificationSettingActivity.class);
        waitUntil("the settings", () -> settings.getViewModel().getNotificationSetting().getValue() != null);
        show(settings, "notification-settings");
        click(settings, "Masuk, perubahan kata sandi dan keamanan akun");
        click(settings, "Simpan");
        // The screen finishes once the save is done, so the server's values are read after it.
        waitUntil("the save", settings::isFinishing);
        assertFalse(seller.accountActivityNotice);
        assertTrue(seller.orderStatusNotice);
    }

    @Test
    public void helpOpensItsWebPage() throws Exception {
        MainPageActivity main = signedIn();
        openMenu(main);
        tapMenu(main, "Bantuan");
        WebviewActivity help = nextScreen(WebviewActivity.class);
        show(help, "help");
        assertEquals("Bantuan", help.getTitle().toString());
        // Robolectric's WebView shadow records the last URL loaded, which must be the help page.
        assertEquals("http://m.shop.example/foot/hubungiKami", shadowOf(help.getBinding().webView).getLastLoadedUrl());
    }

    @Test
    public void bugReportCallsInstabug() throws Exception {
        MainPageActivity main = signedIn();
        openMenu(main);
        tapMenu(main, "Laporkan Masalah");
        // Waits 1100 ms of simulated time, then checks the Instabug log tag for the report
        // request.
        later(1100);
        assertTrue(ShadowLog.getLogsForTag("Instabug").stream().anyMatch(l -> l.msg.startsWith("bug report asked for")));
    }

    @Test
    public void pushMessageOpensItsOrder() throws Exception {
        Accounts.Account seller = signIn(Seed.SELLER_USERNAME);
        Orders.Order order = server.orders.of(seller.shop).get(0);
        DralelixFirebaseMessagingService service = Robolectric.setupService(DralelixFirebaseMessagingService.class);
        // Data-only message whose click_action and order_id ask the app to open that order.
        service.onMessageReceived(new RemoteMessage.Builder("seller@fcm.example")
                .addData("title", "Pesanan dibayar").addData("body", "Pesanan " + order.number + " telah dibayar")
                .addData("click_action", "OPEN_ORDER_DETAIL").addData("order_id", String.valueOf(order.id)).build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification's id is the hashCode of the order id as a string, so this key finds it.
        Notification notification = shadowOf(manager).getNotification(String.valueOf(order.id).hashCode());
        assertNotNull(notification);
        // The saved intents form the back stack: the main page second to last and the order detail
        // last.
        Intent[] tap = shadowOf(notification.contentIntent).getSavedIntents();
        Intent target = tap[tap.length - 1];
        assertEquals(OrderDetailActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(MainPageActivity.class.getName(), tap[tap.length - 2].getComponent().getClassName());
        // Starting the detail from the notification's last intent shows that the intent alone
        // loads the order.
        OrderDetailActivity detail = start(OrderDetailActivity.class, target);
        waitUntil("the order", () -> visibleTexts(detail).toString().contains(order.number));
    }

    @Test
    public void pushMessageWithoutBodyShowsNothing() throws Exception {
        signIn(Seed.SELLER_USERNAME);
        DralelixFirebaseMessagingService service = Robolectric.setupService(DralelixFirebaseMessagingService.class);
        // No body key, so no notification may be posted.
        service.onMessageReceived(new RemoteMessage.Builder("seller@fcm.example")
                .addData("title", "Promo").addData("click_action", "OPEN_WEB").addData("url", "http://m.shop.example/promo").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void pushMessageWhenSignedOutIsDropped() throws Exception {
        // No sign-in before this message, so it must be dropped.
        DralelixFirebaseMessagingService service = Robolectric.setupService(DralelixFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("seller@fcm.example").addData("title", "Promo")
                .addData("body", "Diskon hari ini").addData("click_action", "OPEN_WEB").addData("url", "http://m.shop.example/promo").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void newPushTokenIsSent() throws Exception {
        Accounts.Account seller = signIn(Seed.SELLER_USERNAME);
        DralelixFirebaseMessagingService service = Robolectric.setupService(DralelixFirebaseMessagingService.class);
        // A new token must reach the server and be stored on the signed-in account.
        service.onNewToken("fcm-token-7b1e");
        waitUntil("the token on the server", () -> "fcm-token-7b1e".equals(seller.pushToken));
    }

    @Test
    public void mapShowsTheAddressOfItsPoint() throws Exception {
        MainPageActivity main = signedIn();
        NavigationEvent event = new NavigationEvent(main, Destination.MAP);
        Bundle extras = new Bundle();
        // The coordinates are passed as strings in the event's extras.
        extras.putString("LATITUDE", "-6.2");
        extras.putString("LONGITUDE", "106.8");
        event.setExtras(extras);
        EventBus.getDefault().post(event);
        MapActivity map = nextScreen(MapActivity.class);
        waitUntil("the address", () -> map.getViewModel().getAddress().get() != null);
        show(map, "map");
        assertTrue(visibleTexts(map).contains(map.getViewModel().getAddress().get()));
    }

    /** A point with no known address near it: the map shows no address, and no server error either. */
    @Test
    public void mapAtAPointWithoutAnAddressShowsNoError() throws Exception {
        MainPageActivity main = signedIn();
        NavigationEvent event = new NavigationEvent(main, Destination.MAP);
        Bundle extras = new Bundle();
        extras.putString("LATITUDE", "-8.65");
        extras.putString("LONGITUDE", "115.2");
        event.setExtras(extras);
        EventBus.getDefault().post(event);
        MapActivity map = nextScreen(MapActivity.class);
        // Waits for the geocoding list, then 500 ms more. The only visible text may then be the
        // button label, with no address and no error.
        waitUntil("the geocoding answer", () -> map.getViewModel().getGeocodeList().getValue() != null);
        later(500);
        show(map, "map-no-address");
        assertEquals(java.util.Collections.singletonList("Pilih lokasi ini"), visibleTexts(map));
    }
}
