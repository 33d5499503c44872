/*
 * Follows the first open. It starts onboarding, waits for the stub to receive a region list
 * request, skips to the last page, and taps the start button. It then expects LoginActivity next,
 * with onboarding finishing.
 */
package com.dralelix.app.seller.presentation;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.dralelix.app.seller.AppTest;
import com.dralelix.app.seller.member.presentation.LoginActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** First open: the onboarding pages, the region download, then login. */
public class OnboardingTest extends AppTest {

    @Test
    public void pagesThenLogin() throws Exception {
        OnboardingActivity onboarding = start(OnboardingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnboardingActivity.class));
        // No click happens until the region request has reached the stub.
        waitUntil("the region download", () -> server.regions.listRequests > 0);
        click(onboarding, "Lewati");
        show(onboarding, "onboarding-last");
        click(onboarding, "Mulai");
        LoginActivity login = nextScreen(LoginActivity.class);
        show(login, "login");
        assertTrue(onboarding.isFinishing());
    }
}
