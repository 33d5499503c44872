package com.dralelix.app.seller.withdrawal;

import com.dralelix.app.seller.AppTest;
import com.dralelix.stub.Seed;
import com.dralelix.stub.Shops;
import org.junit.Before;

/** Jobs that begin after login: the seeded seller's token and member handed over as LoginActivity does. */
public abstract class SignedInTest extends AppTest {

    protected Shops.Shop shop;

    @Before
    public void signInSeller() {
        // Runs before every test, so each starts signed in as the seeded seller.
        shop = signIn(Seed.SELLER_USERNAME).shop;
    }

    /** Waits like waitUntil, and on a time-out prints what the screen shows. */
    protected static void waitOn(android.app.Activity screen, String what, java.util.function.BooleanSupplier condition)
            throws Exception {
        try {
            waitUntil(what, condition);
        } catch (AssertionError e) {
            // Saves the screen for inspection, then rethrows the same error so the test still
            // fails.
            show(screen, "timeout");
            throw e;
        }
    }
}
