/*
 * Tests the shop's review screens against the stub server's orders: the list reached through the
 * FEEDBACK destination, a reply sent from a review's detail, and a reply the server turns down.
 * The reply tests first take their review from server.orders.all. Success is then checked on the
 * stub's feedback object, and refusal on the toast and the form staying open. A local find walks
 * the view tree for the first visible view of a given class, here used to reach the reply's
 * EditText without a text or id.
 */
package com.dralelix.app.seller.feedback;


import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.dralelix.app.module.base.event.Destination;
import com.dralelix.app.seller.feedback.presentation.FeedbackDetailActivity;
import com.dralelix.app.seller.feedback.presentation.FeedbackListActivity;
import com.dralelix.app.seller.feedback.presentation.FeedbackTestimonialActivity;
import com.dralelix.app.seller.withdrawal.SignedInTest;
import com.dralelix.stub.Orders;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The buyers' reviews of the shop, reached through the router. */
public class FeedbackListTest extends SignedInTest {

    @Test
    public void showsTheReviews() throws Exception {
        navigate(Destination.FEEDBACK);
        FeedbackListActivity screen = nextScreen(FeedbackListActivity.class);
        // The reviews load after the screen starts, so a seeded review's text is the sign that
        // they have arrived.
        waitOn(screen, "the reviews", () -> visibleTexts(screen).contains("Barang original, packing rapi"));
        show(screen, "feedback-list");
    }

    /** A review without a reply: its row opens the detail, the reply is sent, and the list comes back. */
    @Test
    public void repliesFromTheDetail() throws Exception {
        String review = "Barang original, packing rapi";
        // Takes the very feedback object the stub holds for this review; get() throws if no seeded
        // order carries it.
        Orders.Feedback feedback = server.orders.all.stream()
                .filter(o -> o.feedback != null && o.feedback.content.equals(review)).findFirst().get().feedback;
        navigate(Destination.FEEDBACK);
        FeedbackListActivity list = nextScreen(FeedbackListActivity.class);
        waitOn(list, "the reviews", () -> visibleTexts(list).contains(review));
        // tap climbs from the review's text to its clickable row, which opens the detail.
        tap(list, review);
        FeedbackDetailActivity detail = nextScreen(FeedbackDetailActivity.class);
        waitOn(detail, "the detail", () -> visibleTexts(detail).contains(review));
        show(detail, "feedback-detail");
        click(detail, "Balas");
        FeedbackTestimonialActivity reply = nextScreen(FeedbackTestimonialActivity.class);
        show(reply, "feedback-reply");
        String text = "Terima kasih sudah berbelanja di toko kami";
        find(reply.getWindow().getDecorView(), EditText.class, null).setText(text);
        click(reply, "Kirim balasan");
        // The reply is sent in the background, so the stub's feedback object is polled until it
        // holds the typed text.
        waitUntil("the reply on the server", () -> text.equals(feedback.reply));
        // After the send a fresh list is started, and it must show the answered label and no
        // longer the unanswered one.
        FeedbackListActivity back = nextScreen(FeedbackListActivity.class);
        waitOn(back, "the review answered", () -> visibleTexts(back).contains("Lihat balasan Anda")
                && !visibleTexts(back).contains("Belum ada balasan"));
    }

    /** A reply the server refuses (the review is answered already): the form stays open and shows the server's message. */
    @Test
    public void aRefusedReplyShowsItsError() throws Exception {
        // Any review that already has a reply; the stub refuses a second one with the message
        // checked below.
        Orders.Feedback answered = server.orders.all.stream()
                .filter(o -> o.feedback != null && o.feedback.reply != null).findFirst().get().feedback;
        // Opens the reply form directly with the review's id as a string, without going through
        // the list or the detail.
        FeedbackTestimonialActivity.Launcher.launch(RuntimeEnvironment.getApplication(), String.valueOf(answered.id));
        FeedbackTestimonialActivity reply = nextScreen(FeedbackTestimonialActivity.class);
        find(reply.getWindow().getDecorView(), EditText.class, null).setText("Terima kasih sudah berbelanja di toko kami");
        click(reply, "Kirim balasan");
        waitOn(reply, "the server's message", () -> "Ulasan ini sudah dibalas".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the form must still be open.
        assertFalse(reply.isFinishing());
    }

    /** The first visible view of the type (showing the text, if one is given). */
    private static <V extends View> V find(View view, Class<V> type, String text) {
        // An invisible view is skipped together with everything under it.
        if (view.getVisibility() != View.VISIBLE) return null;
        // With a null text any view of the type matches; with a text the view is cast to TextView,
        // so the type must then be a TextView kind.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
