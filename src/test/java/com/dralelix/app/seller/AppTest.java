package com.dralelix.app.seller;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.dralelix.app.module.base.event.ArgsEvent;
import com.dralelix.app.module.base.event.ArgsTarget;
import com.dralelix.app.module.base.event.Destination;
import com.dralelix.app.module.base.event.NavigationEvent;
import com.dralelix.stub.Accounts;
import com.dralelix.stub.StubServer;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the job tests share: the stub seller API on this machine (in-process, unless the README's start
 * already points the app at one), screens started the way the app starts them, and waiting for the
 * app's background work.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    protected static StubServer server;

    /** The screens this test started, ended with it so that no late reply lays them out in the next test. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null && System.getProperty(StubServer.API_URL_PROPERTY) == null) {
            server = StubServer.start(0).install();
        }
    }

    /**
     * While the app's onCreate runs under Robolectric, getApplicationContext() still answers the previous test's
     * app, so the local broadcast manager that onCreate makes would hand broadcasts to that app: point it at this one.
     */
    @Before
    public void pointBroadcastsAtThisApp() throws Exception {
        Field appContext = LocalBroadcastManager.class.getDeclaredField("mAppContext");
        appContext.setAccessible(true);
        appContext.set(LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()),
                RuntimeEnvironment.getApplication());
    }

    /**
     * Ends the test's screens and app the way Android would (DralelixApp unregisters from the event bus and its
     * receivers), and drops the process-wide buses and the local broadcast manager, which would keep this
     * test's app and screens for the next test.
     */
    @After
    public void endApp() throws Exception {
        for (ActivityController<?> screen : screens) if (!screen.get().isDestroyed()) screen.destroy();
        screens.clear();
        RuntimeEnvironment.getApplication().onTerminate();
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field publishers = com.dralelix.framework.core.bus.EventBus.class.getDeclaredField("mPublisherMap");
        publishers.setAccessible(true);
        ((java.util.Map<?, ?>) publishers.get(null)).clear();
    }

    /** What LoginActivity hands over after a login: a fresh token and the member, through ArgsEvent. */
    protected static Accounts.Account signIn(String username) {
        Accounts.Account account = server.accounts.byUsername(username);
        String token = server.signIn(username);
        JsonObject member = new JsonObject();
        member.addProperty("token", token);
        member.addProperty("id", account.id);
        member.addProperty("memberNickName", account.nick);
        member.addProperty("memberEmail", account.email);
        member.addProperty("memberPhone", account.mobilePhone);
        if (account.shop != null) {
            member.addProperty("shopName", account.shop.name);
            member.addProperty("shopId", account.shop.id);
        }
        member.addProperty("emailVerified", true);
        member.addProperty("mobileVerified", true);
        member.addProperty("seller", account.shop != null);
        ArgsEvent event = new ArgsEvent(RuntimeEnvironment.getApplication(), ArgsTarget.PREFERENCE_RECEIVER);
        Bundle args = new Bundle();
        args.putString("ARGS_TOKEN_PARAMS", token);
        args.putString("ARGS_MEMBER_PARAMS", member.toString());
        event.setArgs(args);
        EventBus.getDefault().post(event);
        shadowOf(Looper.getMainLooper()).idle();
        return account;
    }

    /** Goes where the app's router goes for [destination]. */
    protected static void navigate(Destination destination) {
        EventBus.getDefault().post(new NavigationEvent(RuntimeEnvironment.getApplication(), destination));
    }

    /** Runs the main looper until the condition holds, for at most 15 seconds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The Activity that the app started last, created, started and resumed the way Android would. */
    protected static <A extends Activity> A nextScreen(Class<A> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return start(type, intent);
    }

    protected static <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent);
        screens.add(controller);
        A activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The texts a person sees on the screen, in order. */
    protected static List<String> visibleTexts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts shown inside one view (a row, a tab's page), in order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Clicks the visible view that shows [text], as a person would, and lets the app run. */
    protected static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        assertTrue(text + " can't be tapped", view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps [text] as a finger does: the touch lands on the nearest view around it that takes clicks. */
    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    protected static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing to tap at " + text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        assertTrue(text + " can't be tapped", view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view showing [text] in the dialog on top (alert or bottom sheet), and lets the app run. */
    protected static void clickInDialog(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("the dialog shows no " + text, view);
        assertTrue(text + " can't be tapped", view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible text view under [view] that shows [text], or null. */
    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible field under [view] that shows [hint], on itself or on its input layout, or null. */
    protected static EditText field(View view, String hint) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint())) return (EditText) view;
        if (view instanceof TextInputLayout && hint.contentEquals(((TextInputLayout) view).getHint())) {
            return ((TextInputLayout) view).getEditText();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Prints the visible texts of the screen and saves it as target/screens/NAME.png. */
    protected static void show(Activity activity, String name) throws Exception {
        System.out.println("[" + name + "] " + visibleTexts(activity));
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
