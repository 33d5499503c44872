package com.dralelix.app.seller.presentation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import com.dralelix.app.module.base.event.ArgsEvent;
import com.dralelix.app.module.base.event.ArgsTarget;
import com.dralelix.app.module.base.event.Destination;
import com.dralelix.app.module.base.event.NavigationEvent;
import com.dralelix.app.seller.AppTest;
import com.dralelix.stub.Seed;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The seller shell after login: picking a location on the map. */
@Config(qualifiers = "w480dp-h1600dp")
public class ShellTest extends AppTest {

    private String token;

    /** Hands a fresh stub token and the seller's member over the way LoginActivity does, then opens the main page. */
    private MainPageActivity signedIn() {
        Application app = RuntimeEnvironment.getApplication();
        token = server.signIn(Seed.SELLER_USERNAME);
        ArgsEvent event = new ArgsEvent(app, ArgsTarget.PREFERENCE_RECEIVER);
        Bundle args = new Bundle();
        args.putString("ARGS_TOKEN_PARAMS", token);
        args.putString("ARGS_MEMBER_PARAMS", "{\"token\":\"" + token + "\",\"memberNickName\":\"" + Seed.SELLER_USERNAME
                + "\",\"memberEmail\":\"" + Seed.SELLER_EMAIL + "\",\"shopName\":\"Toko Sinar Jaya\",\"seller\":true,"
                + "\"emailVerified\":true,\"mobileVerified\":true}");
        event.setArgs(args);
        EventBus.getDefault().post(event);
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().post(new NavigationEvent(app, Destination.MAIN_PAGE));
        MainPageActivity main = nextScreen(MainPageActivity.class);
        return main;
    }

    @Test
    public void mapShowsTheAddressOfItsPoint() throws Exception {
        MainPageActivity main = signedIn();
        NavigationEvent event = new NavigationEvent(main, Destination.MAP);
        Bundle extras = new Bundle();
        extras.putString("LATITUDE", "-6.2");
        extras.putString("LONGITUDE", "106.8");
        event.setExtras(extras);
        EventBus.getDefault().post(event);
        MapActivity map = nextScreen(MapActivity.class);
        waitUntil("the address", () -> map.getViewModel().getAddress().get() != null);
        show(map, "map");
        assertTrue(visibleTexts(map).contains(map.getViewModel().getAddress().get()));
    }
}
