package com.dralelix.app.seller.logisticmanagement;

import com.dralelix.app.seller.logisticmanagement.presentation.LogisticListAcivity;
import com.dralelix.app.seller.withdrawal.SignedInTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The logistic providers the shop can switch on. */
public class LogisticListTest extends SignedInTest {

    @Test
    public void showsTheProviders() throws Exception {
        LogisticListAcivity.Companion.start(RuntimeEnvironment.getApplication());
        LogisticListAcivity screen = nextScreen(LogisticListAcivity.class);
        waitOn(screen, "the providers", () -> visibleTexts(screen).contains("JNE YES"));
        show(screen, "logistic-list");
    }
}
