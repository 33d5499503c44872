package com.dralelix.app.seller.member;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.dralelix.app.module.base.event.Destination;
import com.dralelix.app.module.base.event.NavigationEvent;
import com.dralelix.app.seller.AppTest;
import com.dralelix.app.seller.member.presentation.ChangePasswordActivity;
import com.dralelix.app.seller.member.presentation.CheckAccountActivity;
import com.dralelix.app.seller.member.presentation.LoginActivity;
import com.dralelix.app.seller.member.presentation.NotificationDetailActivity;
import com.dralelix.app.seller.member.presentation.NotificationListActivity;
import com.dralelix.app.seller.member.presentation.OpenStoreActivity;
import com.dralelix.app.seller.member.presentation.RegisterSellerActivity;
import com.dralelix.app.seller.member.presentation.SendTokenActivity;
import com.dralelix.app.seller.member.presentation.VerificationActivity;
import com.dralelix.stub.Seed;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The member part's jobs: notifications, forgotten password, login's checks, store opening. */
public class MemberTest extends AppTest {

    /** The screen [from] starts next, once the app has started it. */
    private static <A extends Activity> A next(Activity from, Class<A> type) {
        waitUntil(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return nextScreen(type);
    }

    private static LoginActivity login() {
        EventBus.getDefault().post(new NavigationEvent(RuntimeEnvironment.getApplication(), Destination.LOGIN));
        return nextScreen(LoginActivity.class);
    }

    @Test
    public void notificationListOpensDetail() throws Exception {
        signIn(Seed.SELLER_USERNAME);
        NotificationListActivity list = start(NotificationListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationListActivity.class));
        waitUntil("the notifications", () -> list.listAdapter.getItemCount() > 0 && visibleTexts(list).size() > 2);
        show(list, "notification-list");
        List<String> row = visibleTexts(list);
        list.getBinding().notificationList.findViewHolderForAdapterPosition(0).itemView.performClick();
        NotificationDetailActivity detail = nextScreen(NotificationDetailActivity.class);
        waitUntil("the detail", () -> visibleTexts(detail).toString().contains(row.get(1)));
        show(detail, "notification-detail");
    }

    @Test
    public void forgotPasswordAcceptsTheCode() throws Exception {
        LoginActivity login = login();
        login.getBinding().forgotPasswordText.performClick();
        CheckAccountActivity check = nextScreen(CheckAccountActivity.class);
        check.getBinding().accountEdit.setText(Seed.SELLER_USERNAME);
        check.getBinding().nextButton.performClick();
        SendTokenActivity send = next(check, SendTokenActivity.class);
        show(send, "send-token");
        send.getBinding().radioEmail.performClick();
        send.getBinding().sendTokenButton.performClick();
        VerificationActivity verify = next(send, VerificationActivity.class);
        show(verify, "verification");
        verify.getBinding().codeInput.setText(server.accounts.codeFor(Seed.SELLER_USERNAME, "FORGET_PASSWORD"));
        next(verify, ChangePasswordActivity.class);
    }

    @Test
    public void loginWithoutPasswordShowsItsError() throws Exception {
        LoginActivity login = login();
        login.getBinding().emailField.setText(Seed.SELLER_USERNAME);
        login.getBinding().loginButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        show(login, "login-empty");
        assertTrue(visibleTexts(login).contains("Password is required"));
    }

    @Test
    public void openStoreShowsTheFirstStep() throws Exception {
        signIn(Seed.MEMBER_USERNAME);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenStoreActivity.class);
        intent.putExtra("INFORMATION_PARAMS", (String) null);
        OpenStoreActivity open = start(OpenStoreActivity.class, intent);
        show(open, "open-store");
        open.getBinding().openStoreButton.performClick();
        RegisterSellerActivity register = nextScreen(RegisterSellerActivity.class);
        show(register, "register-seller-step1");
        assertTrue(visibleTexts(register).contains("Take picture"));
    }
}
