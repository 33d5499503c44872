package com.dralelix.app.chat;

import android.os.Bundle;
import com.dralelix.app.module.base.event.ArgsEvent;
import com.dralelix.app.module.base.event.ArgsTarget;
import com.dralelix.app.seller.AppTest;
import com.dralelix.stub.Seed;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** The chat jobs begin after login: the seeded seller's token and member handed over as LoginActivity does. */
public abstract class ChatAppTest extends AppTest {

    @Before
    public void signInSeller() {
        // Runs before each chat test, so every test starts with a fresh valid token.
        signIn(Seed.SELLER_USERNAME);
    }

    /** Hands over only a token, as VerificationActivity does: one that the server doesn't know makes sends fail. */
    protected static void handOver(String token) {
        // The member is not handed over again. Only the stored token changes.
        ArgsEvent event = new ArgsEvent(RuntimeEnvironment.getApplication(), ArgsTarget.PREFERENCE_RECEIVER);
        Bundle bundle = new Bundle();
        bundle.putString("ARGS_TOKEN_PARAMS", token);
        event.setArgs(bundle);
        EventBus.getDefault().post(event);
        // Runs the main looper so the receiver has stored the token before the caller goes on.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
