package com.dralelix.app.chat;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dralelix.app.module.base.event.ArgsEvent;
import com.dralelix.app.module.base.event.ArgsTarget;
import com.dralelix.app.seller.AppTest;
import com.dralelix.stub.Seed;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** The chat jobs begin after login: the seeded seller's token and member handed over as LoginActivity does. */
public abstract class ChatAppTest extends AppTest {

    @Before
    public void signInSeller() {
        signIn(Seed.SELLER_USERNAME);
    }

    /** Hands over only a token, as VerificationActivity does: one that the server doesn't know makes sends fail. */
    protected static void handOver(String token) {
        ArgsEvent event = new ArgsEvent(RuntimeEnvironment.getApplication(), ArgsTarget.PREFERENCE_RECEIVER);
        Bundle bundle = new Bundle();
        bundle.putString("ARGS_TOKEN_PARAMS", token);
        event.setArgs(bundle);
        EventBus.getDefault().post(event);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The texts shown inside one view (a tab's page). */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
