/*
 * Checks the logistic provider list as the seeded seller signed in by SignedInTest. The tests wait
 * for the rows to load from the stub and flip switches found through their labels. One saves the
 * changes and compares the service ids the stub keeps for the shop. Another scrolls a small window
 * down and back and checks that no text shows twice. waitOn saves a screenshot when a wait times
 * out.
 */
package com.dralelix.app.seller.logisticmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import com.dralelix.app.seller.logisticmanagement.presentation.LogisticListAcivity;
import com.dralelix.app.seller.withdrawal.SignedInTest;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The logistic providers the shop can switch on. */
public class LogisticListTest extends SignedInTest {

    @Test
    public void showsTheProviders() throws Exception {
        // Starting through the companion only records an intent on the app; nextScreen checks that
        // it names this activity and brings it up.
        LogisticListAcivity.Companion.start(RuntimeEnvironment.getApplication());
        LogisticListAcivity screen = nextScreen(LogisticListAcivity.class);
        waitOn(screen, "the providers", () -> visibleTexts(screen).contains("JNE YES"));
        show(screen, "logistic-list");
    }

    /** GoSend Instant switched on and JNE OKE off, then saved: the shop's services on the server follow. */
    @Test
    public void choosesAndSavesServices() throws Exception {
        // The stub's shop keeps its service ids across tests, so they are copied first and
        // restored in finally.
        Set<Integer> before = new LinkedHashSet<>(shop.serviceIds);
        try {
            LogisticListAcivity.Companion.start(RuntimeEnvironment.getApplication());
            LogisticListAcivity screen = nextScreen(LogisticListAcivity.class);
            waitOn(screen, "the providers", () -> visibleTexts(screen).contains("JNE OKE"));
            switchOf(screen, "JNE OKE").performClick();
            RecyclerView list = screen.getBinding().recyclerView;
            // find only sees rows that are laid out, so the list is scrolled to its last item
            // before the second service is looked for.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            waitOn(screen, "GoSend, scrolled to", () -> visibleTexts(screen).contains("GoSend Instant"));
            switchOf(screen, "GoSend Instant").performClick();
            show(screen, "logistic-chosen");
            click(screen, "Simpan");
            // The save reaches the stub in the background, so the test waits for id 41 to appear.
            // Only then does it check the whole set, {11, 12, 21, 31, 32, 41}, and that the screen
            // is finishing.
            waitOn(screen, "the services saved", () -> shop.serviceIds.contains(41));
            assertEquals(new LinkedHashSet<>(Arrays.asList(11, 12, 21, 31, 32, 41)), shop.serviceIds);
            assertTrue(screen.isFinishing());
        } finally {
            shop.serviceIds.clear();
            shop.serviceIds.addAll(before);
        }
    }

    /** In a short window (split screen), rows scrolled away and back show their own provider's services, once. */
    @Test
    @Config(qualifiers = "w320dp-h240dp")
    public void scrolledRowsShowEachServiceOnce() throws Exception {
        LogisticListAcivity.Companion.start(RuntimeEnvironment.getApplication());
        LogisticListAcivity screen = nextScreen(LogisticListAcivity.class);
        waitOn(screen, "the providers", () -> visibleTexts(screen).contains("JNE OKE"));
        RecyclerView list = screen.getBinding().recyclerView;
        // The list takes 30 steps of 40 pixels down, then the same 30 steps up, so rows are
        // recycled on the way. The looper runs after each step so rows bind between scrolls.
        for (int step = 0; step < 60; step++) {
            list.scrollBy(0, step < 30 ? 40 : -40);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> texts = visibleTexts(screen);
        show(screen, "logistic-scrolled-back");
        // A set drops repeated texts, so the two sizes differ only when some text is shown more
        // than once.
        assertEquals(texts.toString(), new LinkedHashSet<>(texts).size(), texts.size());
    }

    /** The switch in the row that names the service. */
    private static SwitchCompat switchOf(android.app.Activity screen, String service) {
        // Only the label's direct parent is searched, and only its direct children, for the first
        // SwitchCompat.
        View label = find(screen.getWindow().getDecorView(), service);
        ViewGroup row = (ViewGroup) label.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof SwitchCompat) return (SwitchCompat) row.getChildAt(i);
        }
        throw new AssertionError("no switch for " + service);
    }
}
