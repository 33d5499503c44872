package com.dralelix.app.seller.presentation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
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

    /** The main page, after the seller's login. */
    private MainPageActivity signedIn() {
        signIn(Seed.SELLER_USERNAME);
        navigate(Destination.MAIN_PAGE);
        return nextScreen(MainPageActivity.class);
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
