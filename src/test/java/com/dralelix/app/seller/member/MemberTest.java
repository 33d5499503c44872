/*
 * Drives the seller app's member screens under Robolectric against the stub `server`, checking
 * both what each screen shows and what the server's account store records. Each test reaches its
 * first screen in one of three ways: through `login`, through a screen's `Companion.start`, or
 * through `signIn` followed by `start`. It then types into binding fields, taps labels and follows
 * each transition with `next` or `nextScreen`. Codes are not read from the UI but from
 * `server.accounts.codeFor`, keyed by username and purpose. The server's accounts, regions and key
 * are state that every test shares.
 */
package com.dralelix.app.seller.member;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import com.dralelix.app.seller.member.presentation.RegisterMemberActivity;
import com.dralelix.app.seller.member.presentation.RegisterSellerActivity;
import com.dralelix.app.seller.member.presentation.RegisterSellerStep1Fragment;
import com.dralelix.app.seller.member.presentation.RegisterSellerStep2Fragment;
import com.dralelix.app.seller.member.databinding.RegisterSellerStep1BindingBase;
import com.dralelix.app.seller.presentation.MainPageActivity;
import com.dralelix.app.seller.presentation.OnboardingActivity;
import com.dralelix.app.seller.member.presentation.SendTokenActivity;
import com.dralelix.app.seller.member.presentation.VerificationActivity;
import com.dralelix.stub.Accounts;
import com.dralelix.stub.Seed;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The member part's jobs: notifications, forgotten password, login's checks, store opening. */
public class MemberTest extends AppTest {

    /** The screens of earlier tests stay subscribed to the framework's event bus: this test's app starts without them. */
    /** The screen [from] starts next, once the app has started it. */
    private static <A extends Activity> A next(Activity from, Class<A> type) {
        // `peekNextStartedActivity` only looks at the queued start intent without taking it, so
        // polling here waits for a start that arrives later (for example after a server reply)
        // before `nextScreen` is asked for the screen.
        waitUntil(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return nextScreen(type);
    }

    private static LoginActivity login() {
        // LoginActivity is reached by posting a LOGIN `NavigationEvent` on the default bus, not by
        // starting it directly, so the app's own handling of that event is what opens the screen.
        EventBus.getDefault().post(new NavigationEvent(RuntimeEnvironment.getApplication(), Destination.LOGIN));
        return nextScreen(LoginActivity.class);
    }

    @Test
    public void notificationListOpensDetail() throws Exception {
        signIn(Seed.SELLER_USERNAME);
        NotificationListActivity list = start(NotificationListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationListActivity.class));
        // Both conditions are needed because `row.get(0)` and `row.get(1)` are read next; with two
        // or fewer visible texts those reads could fail or pick up unrelated labels.
        waitUntil("the notifications", () -> list.listAdapter.getItemCount() > 0 && visibleTexts(list).size() > 2);
        show(list, "notification-list");
        List<String> row = visibleTexts(list);
        tap(list, row.get(0));
        NotificationDetailActivity detail = nextScreen(NotificationDetailActivity.class);
        // The detail counts as loaded once it shows the list row's second text, the one after the
        // text that was tapped.
        waitUntil("the detail", () -> visibleTexts(detail).toString().contains(row.get(1)));
        show(detail, "notification-detail");
    }

    @Test
    public void forgotPasswordAcceptsTheCode() throws Exception {
        LoginActivity login = login();
        click(login, "Lupa password?");
        CheckAccountActivity check = nextScreen(CheckAccountActivity.class);
        check.getBinding().accountEdit.setText(Seed.SELLER_USERNAME);
        click(check, "Lanjut");
        SendTokenActivity send = next(check, SendTokenActivity.class);
        show(send, "send-token");
        click(send, "Email");
        click(send, "Kirim kode");
        VerificationActivity verify = next(send, VerificationActivity.class);
        show(verify, "verification");
        // The expected address is read from the server's seller account, so the check follows the
        // seed data rather than a fixed string.
        assertTrue(visibleTexts(verify).toString().contains("dikirim ke " + server.accounts.byUsername(Seed.SELLER_USERNAME).email));
        // Advancing the main looper by 60 seconds lets the resend countdown, which starts at
        // 01:00, run out so "Kirim ulang" can be tapped; the wait that follows proves a fresh
        // countdown began.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60));
        click(verify, "Kirim ulang");
        waitUntil("the new code's countdown from 01:00", () -> visibleTexts(verify).contains("Kirim ulang kode dalam 01:00 detik"));
        // Only the code entry follows; no button is tapped, so typing the code issued for
        // FORGET_PASSWORD must be enough to open ChangePasswordActivity.
        verify.getBinding().codeInput.setText(server.accounts.codeFor(Seed.SELLER_USERNAME, "FORGET_PASSWORD"));
        next(verify, ChangePasswordActivity.class);
    }

    /** Change password, the old one asked too: a valid form is sent (it stops at CryptoUtils, as the README says). */
    @Test
    public void changePasswordSendsAValidForm() throws Exception {
        LoginActivity login = login();
        // Opens the change-password screen straight from the login screen with a code and the
        // CHANGE_PASSWORD flag, so no verification step runs; `next(login, ...)` works because the
        // start is queued on `login`.
        ChangePasswordActivity.Companion.start(login, Seed.SELLER_USERNAME, "123456", VerificationActivity.VerificationFlag.CHANGE_PASSWORD);
        ChangePasswordActivity change = next(login, ChangePasswordActivity.class);
        // The old-password field is located by its "Password lama" text through `field` instead of
        // through a binding property.
        field(change.getWindow().getDecorView(), "Password lama").setText(Seed.SELLER_PASSWORD);
        change.getBinding().newPasswordInput.setText("rahasia456");
        change.getBinding().confirmPasswordInput.setText("rahasia456");
        click(change, "Simpan");
        // Only the progress sheet is checked: the test passes if the latest dialog is showing and
        // contains "Menyimpan password", whatever the server answers.
        assertTrue("no progress sheet", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Menyimpan password") != null);
    }

    /** Only the email's name is masked: its middle "ar" also stands in the domain, which stays whole. */
    @Test
    public void sendTokenMasksOnlyTheEmailsName() throws Exception {
        // Worked example: the name "mark" keeps its first and last letters and its middle becomes
        // four stars, giving "m****k". The domain "marketplace.example" contains the same "ar" but
        // stays unchanged, which a plain replace of the substring would not leave.
        SendTokenActivity.Companion.start(RuntimeEnvironment.getApplication(), "081234567890", "mark@marketplace.example",
                true, true, VerificationActivity.VerificationFlag.FORGET_PASSWORD, null);
        SendTokenActivity send = nextScreen(SendTokenActivity.class);
        click(send, "Email");
        // The first argument is the failure message, so a failing run prints every visible text.
        assertTrue(visibleTexts(send).toString(), visibleTexts(send).contains("Email Anda : m****k@marketplace.example"));
    }

    /** An account that doesn't exist: the error shows, and when the phone is turned the form comes back, not the progress sheet. */
    @Test
    public void forgotPasswordUnknownAccountLeavesNoProgressAfterTurning() throws Exception {
        LoginActivity login = login();
        click(login, "Lupa password?");
        CheckAccountActivity check = nextScreen(CheckAccountActivity.class);
        check.getBinding().accountEdit.setText("belumterdaftar");
        click(check, "Lanjut");
        // The check must first have failed on the server, which is why the test waits for "Akun
        // tidak ditemukan" before recreating the screen.
        waitUntil("the error", () -> visibleTexts(check).contains("Akun tidak ditemukan"));
        // `recreate` is the same rebuild a rotation causes; the looper is then drained so restored
        // state and any re-shown dialogs settle before the assertion.
        check.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // `getLatestDialog` is dereferenced without a null check, so the test relies on the
        // progress sheet having been shown during the account check.
        assertFalse("the progress sheet is back", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loginWithoutPasswordShowsItsError() throws Exception {
        LoginActivity login = login();
        login.getBinding().emailField.setText(Seed.SELLER_USERNAME);
        click(login, "Masuk");
        // The username is filled in and the password left empty; draining the looper lets the
        // validation message post before the texts are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        show(login, "login-empty");
        assertTrue(visibleTexts(login).contains("Password wajib diisi"));
    }

    @Test
    public void openStoreShowsTheFirstStep() throws Exception {
        signIn(Seed.MEMBER_USERNAME);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenStoreActivity.class);
        // The cast picks the String overload of `putExtra`, so "INFORMATION_PARAMS" is present in
        // the intent but holds null.
        intent.putExtra("INFORMATION_PARAMS", (String) null);
        OpenStoreActivity open = start(OpenStoreActivity.class, intent);
        show(open, "open-store");
        click(open, "Buka toko");
        RegisterSellerActivity register = nextScreen(RegisterSellerActivity.class);
        show(register, "register-seller-step1");
        assertTrue(visibleTexts(register).contains("Ambil foto"));
    }

    /**
     * Registration goes as far as the app can: the form passes its checks and the key is fetched, then
     * CryptoUtils (its hidden SecretKeyFactory literal) throws while encrypting, so member/register is never sent.
     */
    @Test
    public void registerMemberStopsAtThePasswordEncryption() throws Exception {
        LoginActivity login = login();
        click(login, "Daftar");
        RegisterMemberActivity register = nextScreen(RegisterMemberActivity.class);
        register.getBinding().usernameInput.setText("pembelibaru");
        register.getBinding().phoneInput.setText("081322224444");
        register.getBinding().emailInput.setText("pembelibaru@marketplace.example");
        click(register, "Laki-laki");
        register.getBinding().passwordInput.setText("rahasia12");
        register.getBinding().passwordRepeatInput.setText("rahasia12");
        click(register, "Daftar");
        // A disabled register button is taken as the sign that the form passed its checks and the
        // request began.
        waitUntil("the register request", () -> !register.getBinding().btnRegister.isEnabled());
        show(register, "register-member");
        // After the looper is drained, the test asserts two things: the server holds no
        // "pembelibaru" account, and no next screen has been queued.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(server.accounts.byUsername("pembelibaru"));
        assertNull(shadowOf(register).peekNextStartedActivity());
    }

    /**
     * What LoginActivity hands SendTokenActivity for the sign-in with the code: the username and the password
     * encrypted with the server's key (the test encrypts it, as CryptoUtils can't).
     */
    private static String credentials(String username, String password) throws Exception {
        String body;
        // The server's public key arrives as JSON whose "modulus" and "exponent" are hex strings,
        // which is why both are parsed with radix 16 below.
        try (java.io.InputStream in = new java.net.URL(server.apiUrl() + "member/public/key").openStream()) {
            body = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        com.google.gson.JsonObject key = new com.google.gson.JsonParser().parse(body).getAsJsonObject();
        java.security.PublicKey publicKey = java.security.KeyFactory.getInstance("RSA").generatePublic(
                new java.security.spec.RSAPublicKeySpec(new java.math.BigInteger(key.get("modulus").getAsString(), 16),
                        new java.math.BigInteger(key.get("exponent").getAsString(), 16)));
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, publicKey);
        // The password is reversed before encryption, e.g. "rahasia456" becomes "654aisahar";
        // PKCS#1 padding makes each result differ, so only the server's private key can check it.
        byte[] encrypted = cipher.doFinal(new StringBuilder(password).reverse().toString().getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        // `%02x` prints each byte as two lowercase hex digits, with negative bytes taken modulo
        // 256 (e.g. -1 gives "ff"), so the text is twice the cipher length.
        for (byte b : encrypted) hex.append(String.format("%02x", b));
        // The username and the hex cipher text are joined with "#UNAME#".
        return username + "#UNAME#" + hex;
    }

    /** The login's need.otp.verification: the code goes by email, the sign-in carries it, a member without a store opens one. */
    @Test
    public void accountVerificationByCodeSignsIn() throws Exception {
        Accounts.Account account = server.accounts.create("penjualbaru", "081399990000", "baru@marketplace.example", 1,
                "rahasia456", false);
        // The email is confirmed on the server before the flow starts, and the `credentials`
        // string is handed to SendTokenActivity as its last argument.
        server.accounts.confirmEmail(account.email);
        SendTokenActivity.Companion.start(RuntimeEnvironment.getApplication(), account.mobilePhone, account.email, false, true,
                VerificationActivity.VerificationFlag.ACCOUNT_VERIFICATION, credentials(account.nick, "rahasia456"));
        SendTokenActivity send = nextScreen(SendTokenActivity.class);
        click(send, "Email");
        click(send, "Kirim kode");
        VerificationActivity verify = next(send, VerificationActivity.class);
        show(verify, "account-verification");
        // The code is the one the server issued for NEED_OTP_VERIFICATION; entering it alone must
        // lead on to OpenStoreActivity.
        verify.getBinding().codeInput.setText(server.accounts.codeFor(account.nick, "NEED_OTP_VERIFICATION"));
        next(verify, OpenStoreActivity.class);
        // The code went by email, yet the account's `mobileVerified` must be set by the server
        // once the sign-in succeeds.
        assertTrue(account.mobileVerified);
    }

    /** Steps 2 and 3: a new number for the shop is verified by code when createshop asks, then the shop opens. */
    @Test
    public void openStoreVerifiesTheShopPhoneAndCreatesTheShop() throws Exception {
        Accounts.Account account = server.accounts.create("tokobaru", "081366667777", "tokobaru@marketplace.example", 2,
                "rahasia789", false);
        server.accounts.confirmEmail(account.email);
        // Setting `mobileVerified` directly puts this account past the verification that the
        // previous test goes through.
        account.mobileVerified = true;
        // The region request count is recorded first, so the wait below only passes on a download
        // triggered by this onboarding start.
        int regionDownloads = server.regions.listRequests;
        start(OnboardingActivity.class, new Intent(RuntimeEnvironment.getApplication(), OnboardingActivity.class));
        waitUntil("the first open's region download", () -> server.regions.listRequests > regionDownloads);
        signIn(account.nick);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenStoreActivity.class);
        OpenStoreActivity open = start(OpenStoreActivity.class, intent);
        click(open, "Buka toko");
        RegisterSellerActivity register = nextScreen(RegisterSellerActivity.class);
        RegisterSellerStep1Fragment step1 = fragment(register, RegisterSellerStep1Fragment.class);
        RegisterSellerStep1BindingBase form = step1.getBinding();
        for (android.widget.Spinner spinner : List.of(form.spState, form.spCity, form.spDistrict)) {
            // `setSelection(1)` needs at least two entries; the looper is drained after each pick,
            // so anything a selection triggers runs before the next spinner (state, then city,
            // then district) is checked.
            waitUntil("the regions", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1);
            spinner.setSelection(1);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        form.ownerNameInput.setText("Budi Santoso");
        form.phoneInput.setText("081377778888");
        form.storeNameInput.setText("Toko Baru Jaya");
        form.idCardInput.setText("tokobarujaya");
        form.passwordInput.setText("Perlengkapan rumah tangga");
        form.emailInput.setText("Jalan Melati No. 3");
        click(register, "Simpan");
        RegisterSellerStep2Fragment step2 = fragment(register, RegisterSellerStep2Fragment.class);
        waitUntil("the review", () -> visibleTexts(register).contains("Toko Baru Jaya"));
        show(register, "register-seller-step2");
        List<String> review = visibleTexts(register);
        // The review lists each label followed by its value, so the value is read at the label's
        // index plus one; "Kode pos" must resolve to five digits although the test never typed a
        // postal code.
        assertTrue(review.get(review.indexOf("Nama toko") + 1).equals("Toko Baru Jaya") && review.get(review.indexOf("Kode pos") + 1).matches("\\d{5}"));
        // The terms box is clicked and the looper drained before "Buka toko" is tapped.
        step2.getBinding().termsCheckBox.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(register, "Buka toko");
        VerificationActivity verify = next(register, VerificationActivity.class);
        // The code is the one issued for OPEN_STORE_VERIFICATION; the test then waits until the
        // server's account has a shop.
        verify.getBinding().codeInput.setText(server.accounts.codeFor(account.nick, "OPEN_STORE_VERIFICATION"));
        waitUntil("the shop", () -> account.shop != null);
        waitUntil("the last step", () -> visibleTexts(register).contains("Toko Anda Toko Baru Jaya sudah buka"));
        show(register, "register-seller-step3");
        // The shop must carry the number typed in the form, 081377778888, not the account's own
        // 081366667777, which confirms that the new number was the one verified.
        assertTrue(account.shop.name.equals("Toko Baru Jaya") && account.shop.phone.equals("081377778888"));
        click(register, "Tambah produk");
        next(register, MainPageActivity.class);
    }

    /**
     * Returns the first support fragment of `type` in the activity's manager and fails with an
     * AssertionError if there is none; the activity must be a FragmentActivity for the cast to
     * hold.
     */
    private static <F extends android.support.v4.app.Fragment> F fragment(Activity activity, Class<F> type) {
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) activity)
                .getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
