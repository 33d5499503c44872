package com.dralelix.app.seller.withdrawal;

import android.os.Bundle;
import com.dralelix.app.module.base.event.ArgsEvent;
import com.dralelix.app.module.base.event.ArgsTarget;
import com.dralelix.app.module.base.event.Destination;
import com.dralelix.app.module.base.event.NavigationEvent;
import com.dralelix.app.seller.AppTest;
import com.dralelix.stub.Accounts;
import com.dralelix.stub.Seed;
import com.dralelix.stub.Shops;
import com.google.gson.JsonObject;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Jobs that begin after login: the seeded seller's token and member handed over as LoginActivity does. */
public abstract class SignedInTest extends AppTest {

    protected Shops.Shop shop;

    /**
     * EventBus.getDefault() and LocalBroadcastManager.getInstance() are process-wide: without a reset the
     * Application of an earlier test class would still receive this test's hand-over.
     */
    @org.junit.BeforeClass
    public static void forgetEarlierApps() throws Exception {
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        java.lang.reflect.Field broadcasts =
                android.support.v4.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
    }

    @Before
    public void signIn() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Accounts.Account seller = server.accounts.byUsername(Seed.SELLER_USERNAME);
        shop = seller.shop;
        String token = server.signIn(Seed.SELLER_USERNAME);
        JsonObject member = new JsonObject();
        member.addProperty("token", token);
        member.addProperty("id", seller.id);
        member.addProperty("memberNickName", seller.nick);
        member.addProperty("memberEmail", seller.email);
        member.addProperty("memberPhone", seller.mobilePhone);
        member.addProperty("shopName", shop.name);
        member.addProperty("shopId", shop.id);
        member.addProperty("emailVerified", true);
        member.addProperty("mobileVerified", true);
        member.addProperty("seller", true);
        ArgsEvent event = new ArgsEvent(RuntimeEnvironment.getApplication(), ArgsTarget.PREFERENCE_RECEIVER);
        Bundle args = new Bundle();
        args.putString("ARGS_TOKEN_PARAMS", token);
        args.putString("ARGS_MEMBER_PARAMS", member.toString());
        event.setArgs(args);
        EventBus.getDefault().post(event);
        waitUntil("the hand-over", () -> true);
    }

    /** Waits like waitUntil, and on a time-out prints what the screen shows. */
    protected static void waitOn(android.app.Activity screen, String what, java.util.function.BooleanSupplier condition)
            throws Exception {
        try {
            waitUntil(what, condition);
        } catch (AssertionError e) {
            show(screen, "timeout");
            throw e;
        }
    }

    /** Goes where the app's router goes for [destination]. */
    protected static void navigate(Destination destination) {
        EventBus.getDefault().post(new NavigationEvent(RuntimeEnvironment.getApplication(), destination));
    }
}
