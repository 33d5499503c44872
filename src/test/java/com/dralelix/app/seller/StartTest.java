/*
 * Starts the launcher screen as Android would and follows it. With the stub's default latest
 * version it moves on to onboarding. With a higher version set on the stub, it stays and shows the
 * update offer with that version's notes.
 */
package com.dralelix.app.seller;

import static org.junit.Assert.assertTrue;

import com.dralelix.app.seller.presentation.OnboardingActivity;
import com.dralelix.app.seller.presentation.SplashScreenActivity;
import org.junit.Test;
import org.robolectric.Shadows;

/** The start: the launcher checks the version with the server and goes on, or offers the update. */
public class StartTest extends AppTest {

    @Test
    public void launcherChecksVersionThenOpensOnboarding() throws Exception {
        SplashScreenActivity splash = start(SplashScreenActivity.class, null);
        show(splash, "splash");
        // The version check runs in the background, so the looper runs until the splash has
        // started something. nextScreen then checks that it is onboarding.
        waitUntil("the next screen", () -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        OnboardingActivity onboarding = nextScreen(OnboardingActivity.class);
        show(onboarding, "onboarding");
        assertTrue(visibleTexts(onboarding).size() > 0);
    }

    @Test
    public void newerVersionOffersTheUpdate() throws Exception {
        server.accounts.latestVersion = "9.0.0";
        try {
            SplashScreenActivity splash = start(SplashScreenActivity.class, null);
            waitUntil("the update offer", () -> visibleTexts(splash).containsAll(java.util.Arrays.asList(
                    "Versi baru 9.0.0 tersedia", server.accounts.latestVersionNotes)));
            show(splash, "update");
        } finally {
            // server is static and kept for every test class in the run, so the default version
            // must be put back even when the test fails.
            server.accounts.latestVersion = "1.0.12";
        }
    }
}
