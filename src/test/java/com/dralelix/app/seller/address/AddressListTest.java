package com.dralelix.app.seller.address;

import com.dralelix.app.seller.address.presentation.AddressListActivity;
import com.dralelix.app.seller.withdrawal.SignedInTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The shop's addresses, opened from the menu. */
public class AddressListTest extends SignedInTest {

    @Test
    public void showsTheShopsAddresses() throws Exception {
        AddressListActivity.Companion.start(RuntimeEnvironment.getApplication());
        AddressListActivity screen = nextScreen(AddressListActivity.class);
        String name = shop.addresses.get(0).name;
        waitOn(screen, "the addresses", () -> visibleTexts(screen).contains(name));
        show(screen, "address-list");
    }
}
