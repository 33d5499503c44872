package com.dralelix.app.seller.feedback;

import com.dralelix.app.module.base.event.Destination;
import com.dralelix.app.seller.feedback.presentation.FeedbackListActivity;
import com.dralelix.app.seller.withdrawal.SignedInTest;
import org.junit.Test;

/** The buyers' reviews of the shop, reached through the router. */
public class FeedbackListTest extends SignedInTest {

    @Test
    public void showsTheReviews() throws Exception {
        navigate(Destination.FEEDBACK);
        FeedbackListActivity screen = nextScreen(FeedbackListActivity.class);
        waitOn(screen, "the reviews", () -> visibleTexts(screen).contains("Barang original, packing rapi"));
        show(screen, "feedback-list");
    }
}
